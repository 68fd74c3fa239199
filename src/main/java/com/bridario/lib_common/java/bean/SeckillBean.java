/*
 * Holds one flash-sale page as Gson fills it. Every field but the two public ad fields is reached
 * through a getter, and only ProductsBean.status can be changed after parsing. The goods list and
 * broadcast lines may be null if the reply omits them.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * The hourly flash sale: broadcast lines, page art, rules, the server hour and the goods.
 */
public class SeckillBean {
    /**
     * Public and without a getter, like gromoreRewardAdCode, so callers read both directly.
     */
    public int selectedAdPlatform;
    public String gromoreRewardAdCode;
    private List<String> broadcast;
    private String bgPic;
    private String rules;
    private String successRateDesc;
    /**
     * A whole hour as an int, taken from the reply rather than the phone's clock.
     */
    private int nowHour;
    private List<ProductsBean> products;

    public List<String> getBroadcast() {
        return broadcast;
    }

    public String getBgPic() {
        return bgPic;
    }

    public String getRules() {
        return rules;
    }

    public String getSuccessRateDesc() {
        return successRateDesc;
    }

    public int getNowHour() {
        return nowHour;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * status: 0 running, 1 upcoming, 2 ended; set by the screen from the chosen slot.
     */
    public static class ProductsBean {
        private int id;
        private String shortName;
        private String coverPic;
        private String realPrice;
        private int status;

        public int getId() {
            return id;
        }

        public String getShortName() {
            return shortName;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter in the bean: the screen rewrites status when the chosen slot changes, so
         * a row keeps whatever value was written last.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
