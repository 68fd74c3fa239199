// Stand-in for the Baichuan trade SDK's AlibcTradeResult.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
