package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * The shop tab's fixed entries: the top row and the middle cards.
 */
public class ShopBannerConstBean {
    public List<TopBean> top;
    public List<middleBean> middle;

    public static class TopBean {
        public String title;
        public String picUrl;
        public int openType;
        public String linkUrl;
    }

    public static class middleBean {
        public String title;
        public String descri;
        public String tag;
        public String picUrl;
        public int openType;
        public String linkUrl;
    }
}
