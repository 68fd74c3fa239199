/*
 * Declares the Retrofit service for the backend: every method is bound to one POST path and
 * returns an RxJava Observable of ResponseModel wrapping that endpoint's data type. Methods with a
 * parameter send the caller-built RequestBody unchanged; the others post no body. The endpoints
 * span goods search and detail, payments, login and user data, rights, tasks and rewards, account
 * logs, ads and flash-sale activity.
 */
package com.bridario.lib_common.java.http;

import com.google.gson.JsonObject;
import com.bridario.lib_common.java.bean.AlertViewInfo;
import com.bridario.lib_common.java.bean.AliPayBean;
import com.bridario.lib_common.java.bean.AmountLogBean;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.bean.ClassifyBean;
import com.bridario.lib_common.java.bean.CoinLogBean;
import com.bridario.lib_common.java.bean.CollectionBean;
import com.bridario.lib_common.java.bean.CouponLimitBean;
import com.bridario.lib_common.java.bean.GoodBean;
import com.bridario.lib_common.java.bean.GoodsDetailBean;
import com.bridario.lib_common.java.bean.HomeInfoBean;
import com.bridario.lib_common.java.bean.InitInfo;
import com.bridario.lib_common.java.bean.LimitDataBean;
import com.bridario.lib_common.java.bean.LoginSubmitInfo;
import com.bridario.lib_common.java.bean.MaterialUrlBean;
import com.bridario.lib_common.java.bean.NewRegBean;
import com.bridario.lib_common.java.bean.NewsBean;
import com.bridario.lib_common.java.bean.PhoneFeeBean;
import com.bridario.lib_common.java.bean.QuickWithdrawLimitData;
import com.bridario.lib_common.java.bean.RecommendRightsListBean;
import com.bridario.lib_common.java.bean.RedBagLimitData;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.ScrapeCardData;
import com.bridario.lib_common.java.bean.ScrapeCardLimitData;
import com.bridario.lib_common.java.bean.ScrapeCardPrizeBean;
import com.bridario.lib_common.java.bean.SearchGoodBean;
import com.bridario.lib_common.java.bean.SeckillBean;
import com.bridario.lib_common.java.bean.SeckillPrizeBean;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;
import com.bridario.lib_common.java.bean.ShopGoodListBean;
import com.bridario.lib_common.java.bean.SignBean;
import com.bridario.lib_common.java.bean.SignDataBean;
import com.bridario.lib_common.java.bean.TbOrderBean;
import com.bridario.lib_common.java.bean.TokenInfo;
import com.bridario.lib_common.java.bean.TurnBean;
import com.bridario.lib_common.java.bean.TurnResultBean;
import com.bridario.lib_common.java.bean.UpaiyunInfo;
import com.bridario.lib_common.java.bean.WXPayBean;
import com.bridario.lib_common.java.bean.WatchBean;
import com.bridario.lib_common.java.bean.WheelPrizeBean;
import com.bridario.lib_common.java.bean.WithdrawLimitData;
import com.bridario.lib_common.kotlin.bean.H5AliPayInfoBean;
import com.bridario.lib_common.kotlin.bean.H5WxPayInfoBean;
import com.bridario.lib_common.kotlin.bean.NewSecKillLimitDataBean;
import com.bridario.lib_common.kotlin.bean.SecKillLimitDataBean;
import com.bridario.lib_common.kotlin.bean.SecKillListBean;
import com.bridario.lib_common.kotlin.bean.SecKillProductDetailBean;
import com.bridario.lib_common.kotlin.bean.SubmitSecKillBean;
import com.bridario.lib_common.kotlin.phoneFeeCoupon.model.PhoneFeeCouponModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation from these annotations; with an RxJava call adapter the
 * request is sent only when the returned Observable is subscribed, and every new subscription
 * sends it again.
 */
public interface Api {

    /**
     * Because the parameter is an OkHttp RequestBody, Retrofit writes it as-is, so the caller
     * alone decides the content type and JSON shape.
     */
    @POST("/v1/tbk/searchMaterial")
    Observable<ResponseModel<List<GoodBean>>> searchMaterial(@Body RequestBody body);

    @POST("/v1/tbk/getMaterialList")
    Observable<ResponseModel<HomeInfoBean>> getMaterialList(@Body RequestBody body);

    /**
     * GoodsDetailBean also backs getNewProductDetail at /v1/shop/goodsDetail, so data from both
     * paths has to fit one model; a field change here affects both.
     */
    @POST("/v1/tbk/getMaterialDetail")
    Observable<ResponseModel<GoodsDetailBean>> getGoodsDetailData(@Body RequestBody body);

    @POST("/v1/tbk/materialToUrl")
    Observable<ResponseModel<MaterialUrlBean>> materialToUrl(@Body RequestBody body);

    /**
     * Payment endpoints come in pairs per provider: a .../xxxPay request typed with its own bean,
     * and a .../xxxSyncNotice request that also sends a body but whose data stays loosely typed.
     */
    @POST("/v1/pay/wxpayPay")
    Observable<ResponseModel<WXPayBean>> getWXInfo(@Body RequestBody body);

    /**
     * ResponseModel<JsonObject> leaves the data field as an untyped Gson tree; this form is used
     * wherever no model class is declared, and callers must read fields by name.
     */
    @POST("/v1/pay/wxpaySyncNotice")
    Observable<ResponseModel<JsonObject>> sendWXPayInfo(@Body RequestBody body);

    @POST("/v1/pay/alipayPay")
    Observable<ResponseModel<AliPayBean>> getAliInfo(@Body RequestBody body);

    @POST("/v1/pay/alipaySyncNotice")
    Observable<ResponseModel<JsonObject>> sendAliPayInfo(@Body RequestBody body);

    @POST("/v1/tbk/getCollectList")
    Observable<ResponseModel<List<CollectionBean>>> getCollectList(@Body RequestBody body);

    @POST("/v1/tbk/collectGoods")
    Observable<ResponseModel<JsonObject>> collectGoods(@Body RequestBody body);

    @POST("/v1/tbk/removeCollect")
    Observable<ResponseModel<JsonObject>> removeCollect(@Body RequestBody body);

    @POST("/v1/init/getInitData")
    Observable<ResponseModel<InitInfo>> getInitData(@Body RequestBody body);

    @POST("/v1/login/sendPhoneCode")
    Observable<ResponseModel<JsonObject>> sendPhoneCode(@Body RequestBody body);

    @POST("/v1/login/submit")
    Observable<ResponseModel<LoginSubmitInfo>> submit(@Body RequestBody body);

    @POST("/v1/user/changeInfo")
    Observable<ResponseModel<JsonObject>> changeInfo(@Body RequestBody body);

    /**
     * The only path under /outer rather than /v1 or h5Pay; its leading slash still resolves it
     * from the host root, like the /v1 paths.
     */
    @POST("/outer/tbk/bindTbId")
    Observable<ResponseModel<JsonObject>> bindTbId(@Body RequestBody body);

    @POST("/v1/user/baseInfo")
    Observable<ResponseModel<BaseInfoBean>> baseInfo();

    @POST("/v1/login/refreshToken")
    Observable<ResponseModel<TokenInfo>> refreshToken();

    @POST("/v1/user/loginOut")
    Observable<ResponseModel<List<String>>> loginOut();

    @POST("/v1/user/deleteSelf")
    Observable<ResponseModel<JsonObject>> deleteSelf();

    /**
     * Shares the name getSignData with the no-argument /v1/task/getSignData call below; Java picks
     * the endpoint by whether a RequestBody is passed, so adding or dropping the argument at a
     * call site silently switches endpoint and result type.
     */
    @POST("/v1/upyun/getSignData")
    Observable<ResponseModel<UpaiyunInfo>> getSignData(@Body RequestBody body);

    @POST("/v1/rights/getRecommendRightsList")
    Observable<ResponseModel<List<RecommendRightsListBean>>> getRecommendRightsList();

    @POST("/v1/rights/getRightsList")
    Observable<ResponseModel<List<ClassifyBean>>> getRightsList();

    @POST("/v1/rights/toRightsDetail")
    Observable<ResponseModel<JsonObject>> toRightsDetail(@Body RequestBody body);

    @POST("/v1/rights/toRightsOrder")
    Observable<ResponseModel<JsonObject>> toRightsOrder(@Body RequestBody body);

    /**
     * Returns the same element type as getAmountLog, so both logs parse into one model.
     */
    @POST("/v1/rights/getOilOrder")
    Observable<ResponseModel<List<AmountLogBean>>> getOilOrder(@Body RequestBody body);

    @POST("/v1/account/getRedBagForNewReg")
    Observable<ResponseModel<NewRegBean>> getRedBagForNewReg();

    @POST("/v1/task/getSignData")
    Observable<ResponseModel<List<SignDataBean>>> getSignData();

    @POST("/v1/task/submitSign")
    Observable<ResponseModel<SignBean>> submitSign();

    /**
     * The ...AfterWatch calls in this interface each take a RequestBody, unlike the ...LimitData
     * reads beside them, which mostly post nothing.
     */
    @POST("/v1/task/signDoubleAfterWatch")
    Observable<ResponseModel<JsonObject>> signDoubleAfterWatch(@Body RequestBody body);

    @POST("/v1/task/getRedBagLimitData")
    Observable<ResponseModel<RedBagLimitData>> getRedBagLimitData();

    @POST("/v1/task/getRedBagAfterWatch")
    Observable<ResponseModel<JsonObject>> getRedBagAfterWatch(@Body RequestBody body);

    @POST("/v1/account/getAmountLog")
    Observable<ResponseModel<List<AmountLogBean>>> getAmountLog(@Body RequestBody body);

    @POST("/v1/account/getCoinLog")
    Observable<ResponseModel<List<CoinLogBean>>> getCoinLog(@Body RequestBody body);

    @POST("/v1/account/submitWithdraw")
    Observable<ResponseModel<JsonObject>> submitWithdraw(@Body RequestBody body);
    /**
     * One of only two ...LimitData reads here that take a body; the other is getSeckillData at
     * /v1/activity/getSeckillLimitData.
     */
    @POST("/v1/account/getWithdrawLimitData")
    Observable<ResponseModel<WithdrawLimitData>> getWithdrawLimitData(@Body RequestBody body);

    @POST("/v1/activity/getPhoneFeeCouponLimitData")
    Observable<ResponseModel<CouponLimitBean>> getPhoneFeeCouponLimitData();

    /**
     * Method name and path differ: this reads getPhoneFeeCouponList, and the result type is
     * PhoneFeeBean.
     */
    @POST("/v1/activity/getPhoneFeeCouponList")
    Observable<ResponseModel<PhoneFeeBean>> getPhoneFeeCouponData(@Body RequestBody body);

    @POST("/v1/activity/fullPhoneFeeCouponAfterWatch")
    Observable<ResponseModel<JsonObject>> fullPhoneFeeCouponAfterWatchUrl(@Body RequestBody body);

    @POST("/v1/activity/getNewPhoneFeeCouponLimitData")
    Observable<ResponseModel<PhoneFeeCouponModel>> getNewPhoneFeeCouponLimitDataUrl();

    @POST("/v1/task/getScrapeCardLimitData")
    Observable<ResponseModel<ScrapeCardLimitData>> getScrapeCardLimitData();

    @POST("/v1/account/getExchangeLimitData")
    Observable<ResponseModel<LimitDataBean>> getExchangeLimitData();

    @POST("/v1/account/submitExchange")
    Observable<ResponseModel<JsonObject>> submitExchange();

    /**
     * getTurnData and getTurnResult map to the turn-table LimitData and ResAfterWatch paths;
     * getMyPrizeList below likewise reads only the turn-table prize list.
     */
    @POST("/v1/task/getTurnTableLimitData")
    Observable<ResponseModel<TurnBean>> getTurnData();

    @POST("/v1/task/getTurnTableResAfterWatch")
    Observable<ResponseModel<TurnResultBean>> getTurnResult(@Body RequestBody body);

    @POST("/v1/task/getScrapeCardRes")
    Observable<ResponseModel<ScrapeCardData>> getScrapeCardRes(@Body RequestBody body);

    @POST("/v1/task/getMyTurnTablePrizeList")
    Observable<ResponseModel<List<WheelPrizeBean>>> getMyPrizeList();

    @POST("/v1/task/rewardCoinAfterWatch")
    Observable<ResponseModel<JsonObject>> rewardCoinAfterWatch(@Body RequestBody body);

    @POST("/v1/innerAd/getPopupData")
    Observable<ResponseModel<AlertViewInfo>> getPopupData(@Body RequestBody body);

    /**
     * getBannerData and getOpSiteData hit different innerAd paths but both yield List<BannerBean>.
     */
    @POST("/v1/innerAd/getBannerData")
    Observable<ResponseModel<List<BannerBean>>> getBannerData(@Body RequestBody body);

    @POST("/v1/shop/shopBannerConst")
    Observable<ResponseModel<ShopBannerConstBean>> getBannerConst(@Body RequestBody body);

    @POST("/v1/innerAd/getOpSiteData")
    Observable<ResponseModel<List<BannerBean>>> getOpSiteData(@Body RequestBody body);

    @POST("/v1/notice/getList")
    Observable<ResponseModel<List<NewsBean>>> getNewsList(@Body RequestBody body);

    @POST("/v1/task/getMyScrapeCardPrizeList")
    Observable<ResponseModel<List<ScrapeCardPrizeBean>>> getMyScrapeCardPrizeList(@Body RequestBody body);

    /**
     * Names and paths cross here: getSeckillData reads getSeckillLimitData, while the method named
     * getSeckillLimitData further down reads getSeckillProductData. Match calls by path, not by
     * method name, when changing either.
     */
    @POST("/v1/activity/getSeckillLimitData")
    Observable<ResponseModel<SeckillBean>> getSeckillData(@Body RequestBody body);

    @POST("/v1/shop/getGoodsList")
    Observable<ResponseModel<ShopGoodListBean>> getGoodList(@Body RequestBody body);

    @POST("/v1/shop/searchGoods")
    Observable<ResponseModel<List<SearchGoodBean>>> getSearchGoodList(@Body RequestBody body);

    @POST("/v1/shop/getShopOrderList")
    Observable<ResponseModel<List<TbOrderBean>>> getOrderList(@Body RequestBody body);

    @POST("/v1/tbk/getHotWords")
    Observable<ResponseModel<List<String>>> getHotWords();

    @POST("/v1/shop/goodsToUrl")
    Observable<ResponseModel<MaterialUrlBean>> getGoodToUrl(@Body RequestBody body);

    @POST("/v1/activity/getSeckillPrizeList")
    Observable<ResponseModel<List<SeckillPrizeBean>>> getSeckillPrizeData(@Body RequestBody body);

    @POST("/v1/tbk/getTbOrderList")
    Observable<ResponseModel<List<TbOrderBean>>> getTbOrderList(@Body RequestBody body);

    @POST("/v1/task/getQuickWithdrawLimitData")
    Observable<ResponseModel<QuickWithdrawLimitData>> getQuickWithdrawLimitData();

    @POST("/v1/task/getQuickWithdrawResAfterWatch")
    Observable<ResponseModel<JsonObject>> getQuickWithdrawResAfterWatch(@Body RequestBody body);

    /**
     * Named getPhoneFeeWatch but posts to unlockPhoneFeeCouponAfterWatch.
     */
    @POST("/v1/activity/unlockPhoneFeeCouponAfterWatch")
    Observable<ResponseModel<JsonObject>> getPhoneFeeWatch(@Body RequestBody body);

    @POST("/v1/activity/getDebrisAfterWatch")
    Observable<ResponseModel<WatchBean>> getDebrisAfterWatch(@Body RequestBody body);

    /**
     * Named getSeckillPrize but posts to seckillPrizeExchange, returning no typed data.
     */
    @POST("/v1/activity/seckillPrizeExchange")
    Observable<ResponseModel<JsonObject>> getSeckillPrize(@Body RequestBody body);

    @POST("/v1/shop/goodsDetail")
    Observable<ResponseModel<GoodsDetailBean>> getNewProductDetail(@Body RequestBody body);

    @POST("v1/activity/getSeckillProductData")
    Observable<ResponseModel<SecKillLimitDataBean>> getSeckillLimitData();

    @POST("v1/shop/getSeckillGoods")
    Observable<ResponseModel<SecKillListBean>> getSecKillGoods(@Body RequestBody body);

    @POST("v1/activity/seckillProductDetail")
    Observable<ResponseModel<SecKillProductDetailBean>> getSecKillProductDetail(@Body RequestBody body);

    @POST("v1/activity/submitSeckill")
    Observable<ResponseModel<SubmitSecKillBean>> submitSecKill(@Body RequestBody body);

    @POST("v1/activity/getSeckillProductDataNew")
    Observable<ResponseModel<NewSecKillLimitDataBean>> getNewSecKillProductData();

    /**
     * The h5Pay paths sit outside /v1 and return H5-specific beans; unlike the /v1/pay calls
     * above, no matching sync-notice endpoint is declared for them.
     */
    @POST("h5Pay/alipayPay")
    Observable<ResponseModel<H5AliPayInfoBean>> getH5AliPayInfo(@Body RequestBody body);

    @POST("h5Pay/wxpayPay")
    Observable<ResponseModel<H5WxPayInfoBean>> getH5WxPayInfo(@Body RequestBody body);
}
