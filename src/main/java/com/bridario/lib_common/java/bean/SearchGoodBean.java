/*
 * Holds one searched product as public fields named in snake_case: ids, titles, prices, coupon
 * data, sales volume and commission.
 */
package com.bridario.lib_common.java.bean;

public class SearchGoodBean {

    public String item_id;
    public String shop_title;
    //是否天猫：1 是，0 否
    public int user_type;
    /**
     * Prices are strings. No arithmetic between original, current and final price is done here.
     */
    public String original_price;
    public String current_price;
    public String zk_final_price;
    //商品短标题
    public String short_title;
    //商品标题
    public String title;
    //商品主图
    public String pict_url;
    //商品描述
    public String item_description;
    //优惠券面额
    public String coupon_amount;
    //优惠券使用条件，无优惠券则为 0
    public String coupon_start_fee;
    /**
     * Sales volume as an int. It is 0 when not set.
     */
    public int volume;
    //佣金比例
    public String commission_rate;
    //预估总佣金，为商品在当前机器人账号可获得的总佣金
    //（总佣金=预估技术服务费+预估收益）
    public String commission_amount;
}
