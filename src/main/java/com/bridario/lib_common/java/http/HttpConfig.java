/*
 * Keeps network settings as public static fields: timeouts, response codes, tab counts, the inner
 * version sent by NetHeaderInfo, and a base URL from which the H5 page URLs are built.
 */
package com.bridario.lib_common.java.http;

public class HttpConfig {
    /**
     * Plain numbers with no unit attached; the unit comes from wherever the HTTP client reads
     * them.
     */
    public static int CONNECT_TIMEOUT = 10;
    public static int READ_TIMEOUT = 10;
    public static int WRITE_TIMEOUT = 10;

    /**
     * The converter and the observers compare response codes against this field to tell success
     * from failure.
     */
    public static int SUCCESS_CODE = 0;
    public static int SHOT_OFF = -100;
    public static int SHOT_OFF_YUN = -102;

    public static int REC_TAB_NUM = 1;
    public static int MY_TAB_NUM = 1;
    public static int TASK_TAB_NUM = 1;
    public static int MALL_TAB_NUM = 1;
    public static int RIGHTS_TAB_NUM = 1;

    public static String INNERVERSION = "20220606";

    /**
     * Read from the rights.baseUrl system property once, when the class initializes, with the
     * given default otherwise; the final URLs below are concatenated at that same moment, so
     * assigning BASEURL_CUR later changes none of them.
     */
    public static String BASEURL_CUR = System.getProperty("rights.baseUrl", "https://api.example");
    //用户协议
    public static final String UserAgreementUrl = BASEURL_CUR + "/h5/userAgreement";
    /**
     * Holds only the path; PhoneFeeChargePayResUrl below is the same path already joined to
     * BASEURL_CUR.
     */
    public static final String PhoneFeeChargePayResShortUrl = "/h5/phoneFeeChargePayRes";
    //    福利隐私协议
    public static final String PrivacyAgreementUrl = BASEURL_CUR + "/h5/privacyAgreement";
    //用户授权
    public static final String UnicomAuthAgreementUrl = BASEURL_CUR + "/h5/unicomAuthAgreement";
    //    授权油卡会员协议
    public static final String BuyVipUrl = BASEURL_CUR + "/h5/buyVip";
    //用户协议
    public static final String UserAgreementtUrl = BASEURL_CUR + "/h5/userAgreementt";
    //    客服
    public static final String ServicePageUrl = BASEURL_CUR + "/h5/serviceChat2";
    //    自助退款页面
    public static final String SelfHelpRefund = BASEURL_CUR + "/h5/selfHelpRefund";
    //    话费订单列表
    public static final String PhoneFeeOrderList = BASEURL_CUR + "/h5/phoneFeeOrderList";
    //    话费先领后充
    public static final String PhoneFeeChargeIndexUrl = BASEURL_CUR + "/h5/phoneFeeChargeIndex";
    //    话费支付页面
    public static final String PhoneFeeChargePayResUrl = BASEURL_CUR + "/h5/phoneFeeChargePayRes";
    //    查看中奖列表
    public static final String SecKillPrizeListUrl = BASEURL_CUR + "/h5/seckillPrizeList";
}
