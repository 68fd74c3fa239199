/*
 * Holds the signed-in user's profile and balances exactly as the reply sends them. Every field is
 * private with only a getter, so values come only from Gson filling the fields by name, and
 * renaming a field stops its key from being read. Flags such as isVip and serviceType arrive as
 * ints rather than booleans. The amount fields stay text, so parse them before doing any
 * arithmetic.
 */
package com.bridario.lib_common.java.bean;

/**
 * The signed-in user from /v1/user/baseInfo. Amounts are decimal strings such as "12.50".
 */
public class BaseInfoBean {
    private int id;
    private String phone;
    private String avatar;
    private int isVip;
    private int serviceType;
    /**
     * coin is a string here, while CoinLogBean carries coin changes as int, so convert before
     * comparing the two.
     */
    private String coin;
    private String totalAmount;
    private String waitingShoppingAmount;
    private String historyShoppingAmount;
    private String phoneFeeAmount;
    private String shoppingAmount;
    private String redBagAmount;
    private boolean isShowPhoneFeeAmountWithdraw;
    private boolean isShowShoppingAmountWithdraw;
    private boolean isShowRedBagAmountWithdraw;
    private boolean isShowPhoneFeeCoupon;
    private int redBagThisGameEndMinute;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getCoin() {
        return coin;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWaitingShoppingAmount() {
        return waitingShoppingAmount;
    }

    public String getHistoryShoppingAmount() {
        return historyShoppingAmount;
    }

    public String getPhoneFeeAmount() {
        return phoneFeeAmount;
    }

    public String getShoppingAmount() {
        return shoppingAmount;
    }

    public String getRedBagAmount() {
        return redBagAmount;
    }

    /**
     * The getter keeps the field's own "is" prefix, which gives isIsShow…; isShowPhoneFeeCoupon
     * below keeps the single form, and the field names must stay as they are to match the reply
     * keys.
     */
    public boolean isIsShowPhoneFeeAmountWithdraw() {
        return isShowPhoneFeeAmountWithdraw;
    }

    public boolean isIsShowShoppingAmountWithdraw() {
        return isShowShoppingAmountWithdraw;
    }

    public boolean isIsShowRedBagAmountWithdraw() {
        return isShowRedBagAmountWithdraw;
    }

    public boolean isShowPhoneFeeCoupon() {
        return isShowPhoneFeeCoupon;
    }

    public int getRedBagThisGameEndMinute() {
        return redBagThisGameEndMinute;
    }
}
