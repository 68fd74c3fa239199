package com.bridario.lib_common.java.bean;

/**
 * A prize won on the lucky wheel.
 */
public class WheelPrizeBean {
    private String prizeName;
    private String prizeIcon;

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeIcon() {
        return prizeIcon;
    }
}
