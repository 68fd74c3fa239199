/*
 * Holds one collected item as read-only text and an int shop flag; fields have no setters, so Gson
 * fills them by name, and price stays the string sent.
 */
package com.bridario.lib_common.java.bean;

/**
 * A collected goods item; shopType 1 is Taobao, 2 is JD.
 */
public class CollectionBean {
    private String goodsId;
    private int shopType;
    private String title;
    private String price;
    private String coverPic;

    public String getGoodsId() {
        return goodsId;
    }

    public int getShopType() {
        return shopType;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getCoverPic() {
        return coverPic;
    }
}
