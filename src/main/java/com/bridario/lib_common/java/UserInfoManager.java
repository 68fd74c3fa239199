/*
 * Static accessors over one preference store, reached through SPStaticUtils. Values live on disk,
 * so every screen that reads or writes them shares them without passing objects around. Each
 * accessor pairs one constant key with one typed get or put, so a getter has to use the same type
 * as its setter. setInitInfo writes a batch of values from the init data in one call, and
 * removeAllData clears the session keys while the device, app, location and ad keys stay.
 */
package com.bridario.lib_common.java;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bridario.lib_common.java.bean.InitInfo;

/**
 * The signed-in user, the request header values, the ad codes and the app flags, all kept in
 * SharedPreferences. Missing strings read as "", missing numbers as 0.
 */
public class UserInfoManager {
    /**
     * The key strings are how stored values are found again; renaming one leaves the value saved
     * under the old name unreachable.
     */
    private static final String USER_TOKEN = "user_token";
    private static final String USER_NIM_ACCID = "user_nim_accid";
    private static final String USER_NIM_TOKEN = "user_nim_token";
    private static final String USER_ID = "user_id";
    private static final String TOP_ON_USER_ID = "top_on_user_id";
    private static final String GRO_MORE_USER_ID = "gro_more_user_id";
    private static final String VIP = "vip";
    private static final String SERVICE_TYPE = "service_type";
    private static final String APP_CODE = "app_code";
    private static final String APP_CHANNEL = "app_channel";
    private static final String IMEI = "imei";
    private static final String IMEI_ORIGIN = "imei_origin";
    private static final String OAID = "oaid";
    private static final String CUR_TIME_STAMP = "cur_time_stamp";
    private static final String CUR_TAB_INDEX = "cur_tab_index";
    private static final String IS_AUDIT = "is_audit";
    private static final String IS_YING_YONG_BAO = "is_ying_yong_bao";
    private static final String IS_SHOW_USER_PROTOCOL_DIALOG = "is_show_user_protocol_dialog";
    private static final String SPLASH_AD_FLAG = "splash_ad_flag";
    private static final String WECHAT_PAY_APP_ID = "wechat_pay_app_id";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String ADDRESS_INFO = "address_info";
    private static final String HOME_TOP_URL = "home_top_url";
    private static final String HOME_URL_SKIP = "home_url_skip";
    private static final String KEY_GROMORE_OPEN_APP_AD_CODE = "gromore_open_app_ad_code";
    private static final String KEY_GROMORE_REWARD_AD_CODE = "gromore_reward_ad_code";
    private static final String KEY_GROMORE_BANNER_AD_CODE = "gromore_banner_ad_code";
    private static final String KEY_GROMORE_BANNER_AD_CODE_SECOND = "gromore_banner_ad_code_second";
    private static final String KEY_GROMORE_SCREEN_AD_CODE = "gromore_screen_ad_code";
    private static final String TOP_ON_REWARD_AD_CODE = "top_on_reward_ad_code";
    private static final String TOP_ON_BANNER_AD_CODE = "top_on_banner_ad_code";
    private static final String KS_REWARD_AD = "ks_reward_ad";

    /**
     * Keeps the ad codes and switches of /v1/init/getInitData for the screens that read them.
     */
    public static void setInitInfo(InitInfo info) {
        SPStaticUtils.put(IS_AUDIT, info.isAudit());
        // A null IMEI is stored as "" instead of being passed to the store.
        SPStaticUtils.put(IMEI, info.getIMEI() == null ? "" : info.getIMEI());
        SPStaticUtils.put(KEY_GROMORE_OPEN_APP_AD_CODE, info.gromoreOpenAppAdCode);
        SPStaticUtils.put(KEY_GROMORE_REWARD_AD_CODE, info.gromoreRewardAdCode);
        SPStaticUtils.put(KEY_GROMORE_BANNER_AD_CODE, info.gromoreBannerAdCode);
        SPStaticUtils.put(KEY_GROMORE_BANNER_AD_CODE_SECOND, info.gromoreBannerAdCode600150);
        SPStaticUtils.put(KEY_GROMORE_SCREEN_AD_CODE, info.gromoreScreenAdCode);
        SPStaticUtils.put(TOP_ON_REWARD_AD_CODE, info.toponRewardAdCode);
        SPStaticUtils.put(KS_REWARD_AD, info.kuaishouRewardAdCode);
        // The header picture and its link are read back through getHomeTopUrl and getHomeUrlSkip.
        SPStaticUtils.put(HOME_TOP_URL, info.recTabBgPic);
        SPStaticUtils.put(HOME_URL_SKIP, info.recTabBgLink);
        // This key is a literal with no constant or getter in this class, so any reader has to use
        // the exact same string.
        SPStaticUtils.put("isShowTabTopAd", info.isShowTabTopAd);
    }

    /**
     * Ends the session: the token, the ids and the member state are dropped.
     */
    public static void removeAllData() {
        // Only these seven keys are removed, so the next sign-in has to set the token, ids and
        // member state again.
        for (String key : new String[]{USER_TOKEN, USER_NIM_ACCID, USER_NIM_TOKEN, USER_ID, TOP_ON_USER_ID, VIP, SERVICE_TYPE}) {
            SPStaticUtils.remove(key);
        }
    }

    public static String getUserToken() {
        return SPStaticUtils.getString(USER_TOKEN);
    }

    public static void setUserToken(String token) {
        SPStaticUtils.put(USER_TOKEN, token);
    }

    public static String getUserNimAccid() {
        return SPStaticUtils.getString(USER_NIM_ACCID);
    }

    public static void setUserNimAccid(String accid) {
        SPStaticUtils.put(USER_NIM_ACCID, accid);
    }

    public static String getUserNimToken() {
        return SPStaticUtils.getString(USER_NIM_TOKEN);
    }

    public static void setUserNimToken(String token) {
        SPStaticUtils.put(USER_NIM_TOKEN, token);
    }

    /**
     * Must be read as an int, as setUserId stores it; SharedPreferences throws ClassCastException
     * when a key is read as a different type.
     */
    public static int getUserId() {
        return SPStaticUtils.getInt(USER_ID);
    }

    public static void setUserId(int userId) {
        SPStaticUtils.put(USER_ID, userId);
    }

    /**
     * Stored as an int; there is no getter in this class, and removeAllData drops it.
     */
    public static void setTopOnUserId(int userId) {
        SPStaticUtils.put(TOP_ON_USER_ID, userId);
    }

    /**
     * Unlike setTopOnUserId, this id is stored as a String.
     */
    public static void setGroMoreUserId(String userId) {
        SPStaticUtils.put(GRO_MORE_USER_ID, userId);
    }

    public static int getVip() {
        return SPStaticUtils.getInt(VIP);
    }

    public static void setVip(int vip) {
        SPStaticUtils.put(VIP, vip);
    }

    /**
     * No getter in this class; removeAllData drops it along with the member state.
     */
    public static void setServiceType(int serviceType) {
        SPStaticUtils.put(SERVICE_TYPE, serviceType);
    }

    public static String getAppCode() {
        return SPStaticUtils.getString(APP_CODE);
    }

    public static void setAppCode(String appCode) {
        SPStaticUtils.put(APP_CODE, appCode);
    }

    public static String getAppChannel() {
        return SPStaticUtils.getString(APP_CHANNEL);
    }

    public static void setAppChannel(String channel) {
        SPStaticUtils.put(APP_CHANNEL, channel);
    }

    public static String getImei() {
        return SPStaticUtils.getString(IMEI);
    }

    public static String getUserImeiOrigin() {
        return SPStaticUtils.getString(IMEI_ORIGIN);
    }

    public static String getAppOaid() {
        return SPStaticUtils.getString(OAID);
    }

    /**
     * Kept as text; the string given to setCurTimeStamp comes back unchanged.
     */
    public static String getCurTimeStamp() {
        return SPStaticUtils.getString(CUR_TIME_STAMP);
    }

    public static void setCurTimeStamp(String timeStamp) {
        SPStaticUtils.put(CUR_TIME_STAMP, timeStamp);
    }

    /**
     * Not in the removeAllData list, so the tab index survives the end of a session.
     */
    public static int getCurTabIndex() {
        return SPStaticUtils.getInt(CUR_TAB_INDEX);
    }

    public static void setCurTabIndex(int index) {
        SPStaticUtils.put(CUR_TAB_INDEX, index);
    }

    /**
     * Only setInitInfo writes this key, so it reads the missing-key default until init data has
     * been saved.
     */
    public static boolean getIsAudit() {
        return SPStaticUtils.getBoolean(IS_AUDIT);
    }

    public static boolean getIsYingYongBao() {
        return SPStaticUtils.getBoolean(IS_YING_YONG_BAO);
    }

    /**
     * Writes the same key that getIsYingYongBao reads, even though the two names are capitalised
     * differently.
     */
    public static void setIsYingyongbao(boolean isYingYongBao) {
        SPStaticUtils.put(IS_YING_YONG_BAO, isYingYongBao);
    }

    public static void setIsShowUserProtocolDialog(boolean isShow) {
        SPStaticUtils.put(IS_SHOW_USER_PROTOCOL_DIALOG, isShow);
    }

    public static void setSplashAdFlag(int flag) {
        SPStaticUtils.put(SPLASH_AD_FLAG, flag);
    }

    public static void setWechatPayAppId(String appId) {
        SPStaticUtils.put(WECHAT_PAY_APP_ID, appId);
    }

    /**
     * Coordinates are stored as strings, so their precision is whatever text the caller wrote.
     */
    public static String getLatitudeStr() {
        return SPStaticUtils.getString(LATITUDE);
    }

    public static void setLatitudeStr(String latitude) {
        SPStaticUtils.put(LATITUDE, latitude);
    }

    public static String getLongitudeStr() {
        return SPStaticUtils.getString(LONGITUDE);
    }

    public static void setLongitudeStr(String longitude) {
        SPStaticUtils.put(LONGITUDE, longitude);
    }

    public static void setAddressInfo(String address) {
        SPStaticUtils.put(ADDRESS_INFO, address);
    }

    public static String getHomeTopUrl() {
        return SPStaticUtils.getString(HOME_TOP_URL);
    }

    public static String getHomeUrlSkip() {
        return SPStaticUtils.getString(HOME_URL_SKIP);
    }

    /**
     * The ad-code getters read what setInitInfo stored under the matching keys.
     */
    public static String getKeyGromoreOpenAppAdCode() {
        return SPStaticUtils.getString(KEY_GROMORE_OPEN_APP_AD_CODE);
    }

    public static String getKeyGromoreRewardAdCode() {
        return SPStaticUtils.getString(KEY_GROMORE_REWARD_AD_CODE);
    }

    public static String getKeyGromoreBannerAdCode() {
        return SPStaticUtils.getString(KEY_GROMORE_BANNER_AD_CODE);
    }

    public static String getKeyGromoreBannerAdCodeSecond() {
        return SPStaticUtils.getString(KEY_GROMORE_BANNER_AD_CODE_SECOND);
    }

    public static String getKeyGromoreScreenAdCode() {
        return SPStaticUtils.getString(KEY_GROMORE_SCREEN_AD_CODE);
    }

    public static String getTopOnRewardAdCode() {
        return SPStaticUtils.getString(TOP_ON_REWARD_AD_CODE);
    }

    public static String getTopOnBannerAdCode() {
        return SPStaticUtils.getString(TOP_ON_BANNER_AD_CODE);
    }

    public static String getKsRewardAd() {
        return SPStaticUtils.getString(KS_REWARD_AD);
    }
}
