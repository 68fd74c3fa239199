package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * One class of rights on the rights tab: its name and the rights in it.
 */
public class ClassifyBean {
    private String classifyType;
    private List<RecommendRightsListBean.RecommendRightsListChildBean> list;

    public String getClassifyType() {
        return classifyType;
    }

    public List<RecommendRightsListBean.RecommendRightsListChildBean> getList() {
        return list;
    }
}
