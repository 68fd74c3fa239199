/*
 * Wraps the goods detail reply in a detail object that Gson fills by field name. Keys mix
 * snake_case (current_price, commission_amount) and camelCase, and each field must keep its
 * spelling to be read. Prices, sales and coupon times stay strings as sent.
 */
package com.bridario.lib_common.java.bean;

public class GoodsDetailBean {
    private DetailBean detail;

    /**
     * null when the reply has no detail object, so check it before reading any field.
     */
    public DetailBean getDetail() {
        return detail;
    }

    /**
     * shopType is 1 for Taobao and 2 for JD.
     */
    public static class DetailBean {
        private String goodsId;
        private int shopType;
        private String title;
        private String mainPic;
        /**
         * Named with an underscore to match its JSON key; a camelCase rename would leave it null.
         */
        private String current_price;
        private String originalPrice;
        private String monthSales;
        private String couponPrice;
        private String couponStartTime;
        private String couponEndTime;
        private String commission_amount;
        /**
         * Boxed Boolean, so it is null when the key is missing, and unboxing getIsCollect() into a
         * boolean would then throw a NullPointerException.
         */
        private Boolean isCollect;

        public String getGoodsId() {
            return goodsId;
        }

        public int getShopType() {
            return shopType;
        }

        public String getTitle() {
            return title;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getMonthSales() {
            return monthSales;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCommission_amount() {
            return commission_amount;
        }

        public Boolean getIsCollect() {
            return isCollect;
        }
    }
}
