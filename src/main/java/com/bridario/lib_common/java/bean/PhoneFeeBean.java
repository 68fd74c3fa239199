/*
 * Holds phone-fee exchange data: a total amount, rule text, a platform-neutral reward ad code,
 * per-platform reward ad codes and a list of voucher rows. Rows are Serializable so one can be
 * passed on by itself. The class only stores values; each field is null, 0 or false until set.
 */
package com.bridario.lib_common.java.bean;

import java.io.Serializable;
import java.util.List;

public class PhoneFeeBean {

    /**
     * totalAmount : 32
     * rows : [{"amount":3,"id":96,"isLook":false,"useDesc":"广西能用，但不支持优惠专属套餐","validTimeDesc":"0-0天内有效","watchDayCount":0,"needDayCount":0,"status":1},{"amount":7,"id":104,"useDesc":"广西能用，但不支持优惠专属套餐","isLook":true,"validTimeDesc":"490.0天内有效","watchDayCount":5,"needDayCount":7,"status":3}]
     * rewardAdCode : www.example.com
     * rules : 1、兑换前请完善个人信息，以便于能及时收到兑换的话费。\n2、所有兑换的话费，赠费均不可进行资金转移。\n3、兑换的话费，如果到账有误或不到账，请联系客服协助转账。
     */

    private String totalAmount;
    /**
     * Platform-neutral reward ad code, kept next to the public per-platform codes declared below.
     */
    private String rewardAdCode;
    /**
     * Rule text with "\n" separators between numbered items in the sample, so it is displayed as
     * several lines.
     */
    private String rules;
    private List<RowsBean> rows;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }


    //kuaishou、youlianghui
    public int selectedAdPlatform;
    /**
     * Holds both platforms' reward codes. The int selectedAdPlatform is stored alongside them, and
     * no choice between them is made here.
     */
    public String youlianghuiRewardAdCode;
    public String kuaishouRewardAdCode;
    public String getRewardAdCode() {
        return rewardAdCode;
    }

    public void setRewardAdCode(String rewardAdCode) {
        this.rewardAdCode = rewardAdCode;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Implements Serializable so a row can go into a Bundle or Intent extra as one object. All of
     * its fields are String, int or boolean.
     */
    public static class RowsBean implements Serializable {
        /**
         * amount : 3
         * id : 96
         * isLook : false
         * useDesc : 广西能用，但不支持优惠专属套餐
         * validTimeDesc : 0-0天内有效
         * watchDayCount : 0
         * needDayCount : 0
         * status : 1
         */
        private String useDesc;
        private boolean isLook;
        /**
         * Not present in the sample rows, so it stays null when the data lacks it.
         */
        private String useUrl;
        /**
         * Kept as a string although the sample sends the number 96.
         */
        private String id;
        /**
         * Kept as a string although the samples send numbers such as 3 and 7.
         */
        private String amount;
        /**
         * Sample rows pair these two counts as 5 and 7 for id 104, and 0 and 0 for id 96. Nothing
         * here compares them.
         */
        private int watchDayCount;
        private int needDayCount;
        private String validTimeDesc;
        /**
         * Sample values are 1 and 3. Their meaning is not defined in this class.
         */
        private int status;

        public String getUseDesc() {
            return useDesc;
        }

        public void setUseDesc(String useDesc) {
            this.useDesc = useDesc;
        }

        public boolean isLook() {
            return isLook;
        }

        public void setLook(boolean look) {
            isLook = look;
        }

        public String getUseUrl() {
            return useUrl;
        }

        public void setUseUrl(String useUrl) {
            this.useUrl = useUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getWatchDayCount() {
            return watchDayCount;
        }

        public void setWatchDayCount(int watchDayCount) {
            this.watchDayCount = watchDayCount;
        }

        public int getNeedDayCount() {
            return needDayCount;
        }

        public void setNeedDayCount(int needDayCount) {
            this.needDayCount = needDayCount;
        }

        public String getValidTimeDesc() {
            return validTimeDesc;
        }

        public void setValidTimeDesc(String validTimeDesc) {
            this.validTimeDesc = validTimeDesc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
