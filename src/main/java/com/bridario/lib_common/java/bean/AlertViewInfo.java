package com.bridario.lib_common.java.bean;

/**
 * The popup configured for a scene; popup is null when the scene has none.
 */
public class AlertViewInfo {
    private PopupBean popup;

    public PopupBean getPopup() {
        return popup;
    }

    public static class PopupBean {
        //0 广告弹窗 1 全屏插屏广告 2 金币弹窗
        public int popType;
        public int coinNum;
        private boolean isShow;
        private String picUrl;
        private String linkUrl;
        private String title;
        private int openType;

        public boolean isShow() {
            return isShow;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getOpenType() {
            return openType;
        }
    }
}
