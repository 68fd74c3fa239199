package com.bridario.lib_common.java.bean;

/**
 * Pieces gained by one watched video and how many the prize needs.
 */
public class WatchBean {
    private int rewardNum;
    private int exchangeNeedNum;
    private int recentSuccessUserCount;
    private String successRateDesc;

    public int getRewardNum() {
        return rewardNum;
    }

    public int getExchangeNeedNum() {
        return exchangeNeedNum;
    }

    public int getRecentSuccessUserCount() {
        return recentSuccessUserCount;
    }

    public String getSuccessRateDesc() {
        return successRateDesc;
    }
}
