package com.bridario.lib_common.java.bean;

/**
 * The result of today's sign-in. type 0 offers a video for more coins, type 1 the doubled coins.
 */
public class SignBean {
    public boolean isPopup;
    public int type;
    public int rewardCoin;
    public int watchAdRewardCoin;
}
