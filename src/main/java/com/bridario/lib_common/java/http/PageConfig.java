package com.bridario.lib_common.java.http;

public class PageConfig {
    public static String SIGN_URL_GIF = "https://img.cdn.example/rights/backend/69d5ab4e9ad4a26421627ab30f28d87c.gif";
    public static String Third_SIGN_URL_GIF = "https://img.cdn.example/rights/backend/aba809dfb47fd21ca84b7f2b33b1a9a1.gif";
    /**
     * Each route is the "rights" scheme followed by a page name, and the trailing comment gives
     * the screen it stands for.
     */
    public static String RIGHT_HOME = "rights://home";//首页
    public static String RIGHT_MY_NEWS = "rights://myNews";//消息
    public static String RIGHT_MY_TAKE_RED_BAG = "rights://myTakeRedBag";//充值
    public static String RIGHT_MY_INCOME = "rights://myIncome"; //收益
    public static String RIGHT_MY_COINS = "rights://myCoins";//金币
    public static String RIGHT_MY_COLLECTION = "rights://myCollection";//收藏
    public static String RIGHT_MY_SCRAPE_CARD = "rights://myScrapeCard";//刮刮乐
    public static String RIGHT_GOODS_DETAILS = "rights://goodsDetails";//商品详情
    public static String RIGHT_MY_SIGN_IN = "rights://mySignIn";//签到
    public static String RIGHT_MY_SHOP_ORDER = "rights://myShopOrder";//抽奖号
    public static String RIGHT_HOME_SEARCH = "rights://homeSearch";//首页商品搜索
    public static String RIGHT_HOME_LUCKY_WHEEL = "rights://myLuckyWheel";//首页幸运大转盘
    public static String RIGHT_HOME_PRIZE = "rights://homePrize";//商品列表
    public static String RIGHT_HOME_CALL_TICKET = "rights://homeCallTicket"; //叫号科普
    public static String RIGHT_HOME_SECKILL = "rights://homeSeckill";//秒杀
    public static String RIGHT_SEC_KILL_COMMENT = "rights://secKillComment";//秒杀爆米花
    public static String RIGHT_SEC_KILL_ACTIVITY = "rights://secKillActivity";//秒杀活动
    public static String RIGHT_SEC_KILL_DETAILS = "rights://secKillDetails";//秒杀商品详情
    public static String RIGHT_MY_WITHDRAW = "rights://myWithdraw"; //提现
    public static String RIGHT_HOME_COUPON = "rights://homeCoupon"; //优惠券

}
