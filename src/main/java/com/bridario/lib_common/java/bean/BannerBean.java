package com.bridario.lib_common.java.bean;

/**
 * A banner or operation entry. openType 0 opens linkUrl in the app, 1 outside; needVip 1 keeps it
 * for VIP users.
 */
public class BannerBean {
    private String title;
    private String picUrl;
    private String linkUrl;
    private int openType;
    private int needVip;

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getOpenType() {
        return openType;
    }

    public int getNeedVip() {
        return needVip;
    }
}
