/*
 * Holds today's hourly amount text and a count for today.
 */
package com.bridario.lib_common.java.bean;

public class RedBagData {


    /**
     * todayTime : 9
     */

    private String todayEveryHourGetAmount;
    private int todayTime;

    public String getTodayEveryHourGetAmount() {
        return todayEveryHourGetAmount;
    }

    public void setTodayEveryHourGetAmount(String todayEveryHourGetAmount) {
        this.todayEveryHourGetAmount = todayEveryHourGetAmount;
    }

    /**
     * The int field is boxed on read. Passing null to setTodayTime throws a NullPointerException
     * during unboxing.
     */
    public Integer getTodayTime() {
        return todayTime;
    }

    public void setTodayTime(Integer todayTime) {
        this.todayTime = todayTime;
    }
}
