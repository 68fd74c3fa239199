// Stand-in for the Baichuan trade SDK's show settings: accepted and ignored.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {
    public void setOpenType(OpenType openType) {
    }

    public void setClientType(String clientType) {
    }

    public void setBackUrl(String backUrl) {
    }

    public void setNativeOpenFailedMode(AlibcFailModeType failMode) {
    }
}
