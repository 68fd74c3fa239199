package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * One page of a goods category: its sub-categories (the navigation grid) and its goods.
 */
public class HomeInfoBean {
    private List<SubTypeBean> subType;
    private List<ListBean> list;

    public List<SubTypeBean> getSubType() {
        return subType;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class SubTypeBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * A goods row carries the same fields as a search result.
     */
    public static class ListBean extends SearchGoodBean {
        public String getItem_id() {
            return item_id;
        }

        public int getUser_type() {
            return user_type;
        }
    }
}
