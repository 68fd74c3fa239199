/*
 * Holds one amount-change log entry: a numeric type code, its description, the changed amount and
 * the creation date, all exposed through plain getters and setters.
 */
package com.bridario.lib_common.java.bean;

public class AmountLogBean {

    /**
     * amountType : 5
     * typeDesc : 架构图悬空秒图片轮播4
     * changeAmount : 55.40
     * createdTime : 2019-10-14
     */

    /**
     * 1-邀请用户获取的金币 2-邀请未作任务用户获取的金币 3-手机费金币兑换的红包 4-刮奖提现 5-幸运大转盘提现 6-红包雨抢到的金额 7-普通用户提现金额 8-客户提现 9-邀请奖励提现
     */
    private int amountType;
    private String typeDesc;
    /**
     * Kept as text, such as 55.40 in the sample, so its two decimal places reach the view
     * unchanged.
     */
    private String changeAmount;
    /**
     * A date string such as 2019-10-14. Nothing here parses it.
     */
    private String createdTime;

    public int getAmountType() {
        return amountType;
    }

    public void setAmountType(int amountType) {
        this.amountType = amountType;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(String changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
