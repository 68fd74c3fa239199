/*
 * Holds red-packet rain data: today's total, the user's total and this round's amounts, rule text,
 * hourly amounts, the current hour, and reward ad codes for one neutral and four per-platform
 * slots. The class only stores values, with getters and setters for the private fields.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

public class RedBagLimitData {


    /**
     * todayTotalAmount : 63.20
     * myTotalGetAmount : 128.80
     * rules : sdfsdffggfhgfg'fdg'fhggh'fg
     * todayEveryHourGetAmount : ["4","5","6","7","8","7","8","7","8","6","5","6"]
     */

    private String todayTotalAmount;
    /**
     * Amounts are strings that keep two decimals, such as 63.20 and 128.80 in the sample.
     */
    private String myTotalGetAmount;
    private String rules;
    private String rewardAdCode;

    //kuaishou、youlianghui、topon、gromore
    public int selectedAdPlatform;
    /**
     * Holds every platform's reward code. The int selectedAdPlatform is stored here, but the
     * choice between codes is not made in this class.
     */
    public String youlianghuiRewardAdCode;
    public String kuaishouRewardAdCode;
    public String toponRewardAdCode;
    public String gromoreRewardAdCode;

    public String getTodayTotalAmount() {
        return todayTotalAmount;
    }

    /**
     * 当前时间的整数部分
     */
    private int nowHour;

    public int getNowHour() {
        return nowHour;
    }

    public void setNowHour(int nowHour) {
        this.nowHour = nowHour;
    }

    public void setTodayTotalAmount(String todayTotalAmount) {
        this.todayTotalAmount = todayTotalAmount;
    }

    public String getMyTotalGetAmount() {
        return myTotalGetAmount;
    }

    public String getThisGameAmount() {
        return thisGameAmount;
    }

    public void setThisGameAmount(String thisGameAmount) {
        this.thisGameAmount = thisGameAmount;
    }

    /**
     * Declared after its accessors. Field order has no effect on behaviour.
     */
    private String thisGameAmount;

    public void setMyTotalGetAmount(String myTotalGetAmount) {
        this.myTotalGetAmount = myTotalGetAmount;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    /**
     * One string per entry. The sample holds 12 values, from "4" to "8". Nothing here checks the
     * list length or links it to nowHour.
     */
    private List<String> todayEveryHourGetAmount;

    public List<String> getTodayEveryHourGetAmount() {
        return todayEveryHourGetAmount;
    }

    public void setTodayEveryHourGetAmount(List<String> todayEveryHourGetAmount) {
        this.todayEveryHourGetAmount = todayEveryHourGetAmount;
    }

    public String getRewardAdCode() {
        return rewardAdCode;
    }

    public void setRewardAdCode(String rewardAdCode) {
        this.rewardAdCode = rewardAdCode;
    }

    /**
     * A boxed Double that stays null when not set, rather than 0.0. It is separate from the String
     * thisGameAmount.
     */
    public Double myThisGameGetAmount;
}
