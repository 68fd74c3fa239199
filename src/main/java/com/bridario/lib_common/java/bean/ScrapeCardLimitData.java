package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * Holds scratch-card limits and costs: available coins, cost per scratch, daily scratch count,
 * rules, top prize name and picture, possible coin amounts, and reward ad codes. The class only
 * stores values; it never compares coins with the cost.
 */
public class ScrapeCardLimitData {

    /**
     * 用户当前可用金币
     */
    private int coin;

    /**
     * 默认刮此卡金币
     */
    private int eachJoinCost;

    /**
     * 每天可刮次数
     */
    private int canJoinCount;

    /**
     * Rule text shown as is. Nothing here formats it.
     */
    private String rules;

    private String bigPrizeName;

    private String bigPrizeCoverPic;


    /**
     * List of coin amounts. It is null until set, and its length is not checked.
     */
    private List<Integer> canGetCoinNum;
    private String rewardAdCode;

    //kuaishou、youlianghui、topon、gromore
    public int selectedAdPlatform;
    /**
     * Holds each platform's reward code. The int selectedAdPlatform is stored too, and the choice
     * between codes is not made here.
     */
    public String youlianghuiRewardAdCode;
    public String kuaishouRewardAdCode;
    public String toponRewardAdCode;
    public String gromoreRewardAdCode;

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getEachJoinCost() {
        return eachJoinCost;
    }

    public void setEachJoinCost(int eachJoinCost) {
        this.eachJoinCost = eachJoinCost;
    }

    public int getCanJoinCount() {
        return canJoinCount;
    }

    public void setCanJoinCount(int canJoinCount) {
        this.canJoinCount = canJoinCount;
    }

    public String getBigPrizeName() {
        return bigPrizeName;
    }

    public void setBigPrizeName(String bigPrizeName) {
        this.bigPrizeName = bigPrizeName;
    }

    public String getBigPrizeCoverPic() {
        return bigPrizeCoverPic;
    }

    public void setBigPrizeCoverPic(String bigPrizeCoverPic) {
        this.bigPrizeCoverPic = bigPrizeCoverPic;
    }

    public List<Integer> getCanGetCoinNum() {
        return canGetCoinNum;
    }

    public void setCanGetCoinNum(List<Integer> canGetCoinNum) {
        this.canGetCoinNum = canGetCoinNum;
    }

    public String getRewardAdCode() {
        return rewardAdCode;
    }

    public void setRewardAdCode(String rewardAdCode) {
        this.rewardAdCode = rewardAdCode;
    }
}
