/*
 * Holds one day's entry for the sign-in week: its label, the coins given and three flags,
 * read-only after parsing. The getters drop the fields' "is" prefix, so isToday() returns isToday.
 */
package com.bridario.lib_common.java.bean;

/**
 * One day of the sign-in week.
 */
public class SignDataBean {
    private String dayName;
    private int rewardedCoin;
    private boolean isToday;
    private boolean isSign;
    private boolean isDouble;

    public String getDayName() {
        return dayName;
    }

    public int getRewardedCoin() {
        return rewardedCoin;
    }

    public boolean isToday() {
        return isToday;
    }

    public boolean isSign() {
        return isSign;
    }

    public boolean isDouble() {
        return isDouble;
    }
}
