/*
 * Builds the app's network requests, each returned as an RxJava Observable. Most methods follow
 * one path. They put their arguments into a String-to-String map, turn the map into an OkHttp
 * RequestBody with HttpUtil.getRequestBody, call the matching endpoint on
 * NetWorkManager.getRequest(), and apply SchedulerProvider's shared transformer. Endpoints that
 * take no arguments skip the map step. The class keeps no state between calls, so its methods can
 * be called in any order and each request depends only on its arguments and, for bindTbId, on
 * UserInfoManager.
 */
package com.zendaren.rights.repository;

import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.bean.GoodsDetailBean;
import com.bridario.lib_common.java.bean.HomeInfoBean;
import com.bridario.lib_common.java.bean.InitInfo;
import com.bridario.lib_common.java.bean.MaterialUrlBean;
import com.bridario.lib_common.java.bean.NewRegBean;
import com.bridario.lib_common.java.bean.QuickWithdrawLimitData;
import com.bridario.lib_common.java.bean.RecommendRightsListBean;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.SearchGoodBean;
import com.bridario.lib_common.java.bean.TbOrderBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommonRepository {

    @Inject
    public CommonRepository() {
    }

    /**
     * 搜索页banner
     */
    public Observable<ResponseModel<List<BannerBean>>> getBanner() {
        // Fixed scene value; getBannerList posts to the same getBannerData endpoint but lets the
        // caller choose the scene.
        Map<String, String> mMap = new ArrayMap<>();
        mMap.put("scene", "searchTop");
        RequestBody body = HttpUtil.getRequestBody(mMap);

        // Each method returns this chain without subscribing to it; the caller decides when and
        // where to subscribe.
        return NetWorkManager.getRequest()
                .getBannerData(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 获取搜索页热词
     */
    public Observable<ResponseModel<List<String>>> getHotWordsList() {
        // No request body here: the endpoint method takes no arguments, so nothing from the caller
        // reaches the server.
        return NetWorkManager.getRequest()
                .getHotWords()
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 搜索页搜索商品列表
     */
    public Observable<ResponseModel<List<SearchGoodBean>>> getSearchGoodList(String keyWord, int page, int shopType) {
        // Numbers go in as decimal text: page 2 and shopType 1 become "2" and "1". keyWord is
        // put in unchanged, including when it is null.
        Map<String, String> mMap = new ArrayMap<>();
        mMap.put("keyWord", keyWord);
        mMap.put("page", page + "");
        mMap.put("shopType", shopType + "");
        RequestBody body = HttpUtil.getRequestBody(mMap);
        return NetWorkManager.getRequest()
                .getSearchGoodList(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 获取商品详情数据
     */
    public Observable<ResponseModel<GoodsDetailBean>> getNewProductDetail(String goodsId, String shopType) {
        Map<String, String> mMap = new ArrayMap<>();
        // Appending "" leaves a String unchanged, but a null goodsId becomes the text "null"
        // instead of a null entry.
        mMap.put("goodsId", goodsId + "");
        // shopType is already a String here, unlike the int shopType of getSearchGoodList, so the
        // concatenation only matters for null.
        mMap.put("shopType", shopType + "");
        RequestBody body = HttpUtil.getRequestBody(mMap);
        return NetWorkManager.getRequest()
                .getNewProductDetail(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 获取商品链接
     */
    public Observable<ResponseModel<MaterialUrlBean>> getGoodToUrl(String goodsId, String shopType) {
        Map<String, String> mMap = new ArrayMap<>();
        // Same two fields and conversions as getNewProductDetail, posted to getGoodToUrl instead.
        mMap.put("goodsId", goodsId + "");
        mMap.put("shopType", shopType + "");
        RequestBody body = HttpUtil.getRequestBody(mMap);
        return NetWorkManager.getRequest()
                .getGoodToUrl(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 绑定淘宝Id
     */
    public Observable<ResponseModel<JsonObject>> bindTbId(String tbCode) {
        Map<String, String> mMap = new ArrayMap<>();
        // The user id is read from UserInfoManager when this method runs, not passed in; appending
        // "" turns it into text.
        mMap.put("uid", UserInfoManager.getUserId() + "");
        // The code is put in unchanged; unlike uid it gets no string conversion, so null stays
        // null.
        mMap.put("code", tbCode);

        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .bindTbId(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 取消收藏
     */
    public Observable<ResponseModel<JsonObject>> removeCollect(String goodsId) {
        Map<String, String> mMap = new ArrayMap<>();
        // Only goodsId is sent, with no shopType, unlike collectGoods.
        mMap.put("goodsId", goodsId);

        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .removeCollect(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 收藏商品
     *
     * @param goodsId  商品ID
     * @param price    商品价格
     */
    public Observable<ResponseModel<JsonObject>> collectGoods(String goodsId, String price, String picPath, String itemTitle, String shopType) {
        Map<String, String> mMap = new ArrayMap<>();
        mMap.put("goodsId", goodsId);
        // The goods price, sent as the "price" field.
        mMap.put("price", price);
        // picPath, title and shopType are put in as given; the itemTitle parameter travels under
        // the key "title".
        mMap.put("picPath", picPath);
        mMap.put("title", itemTitle);
        mMap.put("shopType", shopType);

        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .collectGoods(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 获取订单列表
     */
    public Observable<ResponseModel<List<TbOrderBean>>> getOrderList(int page, int orderState, int shopType) {
        Map<String, String> mMap = new ArrayMap<>();
        mMap.put("page", page + "");
        // The orderState argument is sent under the key "status"; page 1, orderState 2 and
        // shopType 0 become "1", "2" and "0".
        mMap.put("status", orderState + "");
        mMap.put("shopType", shopType + "");
        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .getOrderList(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }


    /**
     * 获取init数据
     */
    public Observable<ResponseModel<InitInfo>> getInitData() {
        Map<String, String> mMap = new ArrayMap<>();
        // Both coordinate keys are always present with empty values; no location is read here.
        mMap.put("lng", "");
        mMap.put("lat", "");
        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .getInitData(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 首页列表接口
     */
    public Observable<ResponseModel<HomeInfoBean>> getMaterialData(String typeId, int page) {
        Map<String, String> mMap = new ArrayMap<>();
        // typeId is put in as given; page 3 becomes "3".
        mMap.put("typeId", typeId);
        mMap.put("page", page + "");

        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .getMaterialList(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 获取用户基础信息
     */
    public Observable<ResponseModel<BaseInfoBean>> getUserInfo() {
        return NetWorkManager.getRequest()
                .baseInfo()
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 获取运营配置
     */
    public Observable<ResponseModel<List<BannerBean>>> getOpSiteData(String scene) {
        Map<String, String> mMap = new ArrayMap<>();
        // Same single-key body as getBannerList, but posted to getOpSiteData.
        mMap.put("scene", scene);
        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .getOpSiteData(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }


    /**
     * 我的暂时显示喜欢列表
     */
    public Observable<ResponseModel<HomeInfoBean>> getMineGoodList() {
        Map<String, String> mMap = new ArrayMap<>();
        // Reuses the getMaterialList endpoint of getMaterialData with a fixed typeId and the first
        // page, so the body equals that of getMaterialData("998", 1).
        mMap.put("typeId", "998");
        mMap.put("page", 1 + "");

        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .getMaterialList(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 获取banner列表
     */
    public Observable<ResponseModel<List<BannerBean>>> getBannerList(String scene) {
        Map<String, String> mMap = new ArrayMap<>();
        // Unlike getBanner, the scene comes from the caller; getBannerList("searchTop") sends the
        // same body to the same endpoint as getBanner().
        mMap.put("scene", scene);

        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .getBannerData(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }


    /**
     * 新人注册发放金币红包
     */
    public Observable<ResponseModel<NewRegBean>> getRedBagForNewReg() {
        return NetWorkManager.getRequest()
                .getRedBagForNewReg()
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }


    /**
     * 获取金币提现限额
     */
    public Observable<ResponseModel<QuickWithdrawLimitData>> getQuickWithdrawLimitData() {
        return NetWorkManager.getRequest()
                .getQuickWithdrawLimitData()
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 看视频奖励金币
     */
    public Observable<ResponseModel<JsonObject>> rewardCoinAfterWatch(String transId) {
        // Built with androidx.collection.ArrayMap instead of the android.util.ArrayMap used
        // elsewhere; both are Map implementations, so HttpUtil.getRequestBody receives the same
        // kind of argument.
        Map<String, String> mMap = new androidx.collection.ArrayMap<>();
        // rewardCoinNum is always sent as an empty string; the caller cannot set it.
        mMap.put("rewardCoinNum", "");
        // transId is the caller's, used unchanged.
        mMap.put("transId", transId);

        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .rewardCoinAfterWatch(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 看视频获得金币提现的资质
     */
    public Observable<ResponseModel<JsonObject>> getQuickWithdrawResAfterWatch(String transId) {
        Map<String, String> mMap = new ArrayMap<>();
        // Carries only transId, taken from the caller as in rewardCoinAfterWatch.
        mMap.put("transId", transId);
        RequestBody body = HttpUtil.getRequestBody(mMap);

        return NetWorkManager.getRequest()
                .getQuickWithdrawResAfterWatch(body)
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 获取推荐权益列表
     */
    public Observable<ResponseModel<List<RecommendRightsListBean>>> getRecommendRightsList() {
        return NetWorkManager.getRequest()
                .getRecommendRightsList()
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }
}
