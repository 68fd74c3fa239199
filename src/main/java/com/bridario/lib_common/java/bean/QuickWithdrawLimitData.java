package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * The four quick-withdrawal red bags. A DetailBean status 0 is still closed, 1 opened, 2 ready to
 * withdraw.
 */
public class QuickWithdrawLimitData {
    //kuaishou、youlianghui、topon、gromore
    public int selectedAdPlatform;
    public String toponRewardAdCode;
    private int openNum;
    private List<DetailBean> detail;

    public int getOpenNum() {
        return openNum;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {
        private int status;
        private String amount;

        public int getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }
    }
}
