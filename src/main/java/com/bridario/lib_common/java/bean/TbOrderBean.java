/*
 * Holds one shop order for display. shopType and statusDesc are public and read directly, while
 * the rest go through getters. The payment, rebate and subsidy amounts stay decimal strings as
 * sent, such as "12.50", so parse them before adding.
 */
package com.bridario.lib_common.java.bean;

/**
 * A Taobao or JD order; shopType 1 is Taobao, otherwise JD. Amounts are decimal strings.
 */
public class TbOrderBean {
    public int shopType;
    public String statusDesc;
    private String itemTitle;
    private String itemImg;
    private String shopTitle;
    private String payAmount;
    private String paidTime;
    /**
     * rebatePreAmount and rebateAmount are separate reply keys, so show each from its own field.
     */
    private String rebatePreAmount;
    private String rebateAmount;
    private String subsidyAmount;

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public String getRebatePreAmount() {
        return rebatePreAmount;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }
}
