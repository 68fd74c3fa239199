/*
 * Holds one scratch-card prize record: its creation time and prize name, as strings.
 */
package com.bridario.lib_common.java.bean;

public class ScrapeCardPrizeBean {
    private String createdTime;
    private String prizeName;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getPrizeName() {
        return prizeName;
    }
}
