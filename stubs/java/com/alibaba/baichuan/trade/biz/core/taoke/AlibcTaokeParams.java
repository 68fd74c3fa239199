// Stand-in for the Baichuan trade SDK's affiliate (taoke) parameters: accepted and ignored.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }

    public void setPid(String pid) {
    }
}
