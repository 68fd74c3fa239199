/*
 * Carries the server-made WeChat pay parameters under a params object, matching the reply's
 * nesting. Each field maps to the WeChat pay request field of the same meaning, and because sign
 * covers the other values, they must be passed on as received.
 */
package com.bridario.lib_common.java.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay request parameters made by the server.
 */
public class WXPayBean {
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field takes another name and this annotation maps the
         * JSON key onto it; without it, newPackage stays null.
         */
        @SerializedName("package")
        private String newPackage;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNewPackage() {
            return newPackage;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
