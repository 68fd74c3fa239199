/*
 * Holds a new-user red-packet result: a display description and the amount as a double.
 */
package com.bridario.lib_common.java.bean;

public class NewRegBean {

    /**
     * getAmount : 28.85
     * getAmountDesc : 您从108位新手蛋糕店店主的红包赠送中获取到金额 ￥28.85
     */

    private String getAmountDesc;
    /**
     * Stored as a double, such as 28.85 in the sample. The accessor names gain a second "Get", as
     * in getGetAmount.
     */
    private double getAmount;

    public String getGetAmountDesc() {
        return getAmountDesc;
    }

    public void setGetAmountDesc(String getAmountDesc) {
        this.getAmountDesc = getAmountDesc;
    }

    public double getGetAmount() {
        return getAmount;
    }

    public void setGetAmount(double getAmount) {
        this.getAmount = getAmount;
    }
}
