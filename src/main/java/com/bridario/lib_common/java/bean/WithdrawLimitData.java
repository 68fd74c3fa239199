/*
 * Holds the withdrawal page data: the total and three separate balances, a notice, and the list of
 * offered amounts for each balance, all as decimal strings such as "5.00". Gson fills the private
 * fields by name, and each is reached only through its getter.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * Balances and the withdrawal amounts offered for each balance. Amounts are decimal strings.
 */
public class WithdrawLimitData {
    /**
     * Public with no getter, so callers read it directly.
     */
    public String quickWithdrawAmount;
    private boolean isPopupQuickWithdraw;
    private String totalAmount;
    private String shoppingAmount;
    private String redBagAmount;
    private String phoneFeeAmount;
    private String notice;
    /**
     * A list may be null when its key is missing, so check it before iterating.
     */
    private List<String> shoppingLimitAmounts;
    private List<String> redBagLimitAmounts;
    private List<String> phoneFeeLimitAmounts;

    public boolean isPopupQuickWithdraw() {
        return isPopupQuickWithdraw;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getShoppingAmount() {
        return shoppingAmount;
    }

    public String getRedBagAmount() {
        return redBagAmount;
    }

    public String getPhoneFeeAmount() {
        return phoneFeeAmount;
    }

    public String getNotice() {
        return notice;
    }

    public List<String> getShoppingLimitAmounts() {
        return shoppingLimitAmounts;
    }

    public List<String> getRedBagLimitAmounts() {
        return redBagLimitAmounts;
    }

    public List<String> getPhoneFeeLimitAmounts() {
        return phoneFeeLimitAmounts;
    }
}
