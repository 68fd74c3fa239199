package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * One page of a shop channel. user_type 0 and 1 are Taobao goods, 2 JD goods.
 */
public class ShopGoodListBean {
    public List<ListBean> list;

    public static class ListBean {
        public String item_id;
        public int user_type;
        public String title;
        public String shop_title;
        public String pict_url;
        public String coupon_amount;
        public String commission_amount;
        public String current_price;
        public String original_price;
    }
}
