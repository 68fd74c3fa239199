package com.bridario.lib_common.java.bean;

/**
 * The buy link of a goods item; isBind is 1 once the user's Taobao account is bound.
 */
public class MaterialUrlBean {
    private String couponClickUrl;
    private int isBind;
    private String pid;

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getPid() {
        return pid;
    }
}
