/*
 * Backs a product detail screen: getProductDetail loads the goods detail into a LiveData, maps it
 * to display strings, and caches the id, shop type, price, picture and title that later requests
 * reuse. Taps arrive through viewClick, which either requests a purchase link, shows the rules, or
 * toggles the collect state through the repository. getGoodToUrl routes the returned link by shop
 * type and bind state, and for an unbound account may start an authorization whose code bindTbId
 * binds before the link is requested again. _dismissDialog becomes true when detail, bind and
 * collect requests finish, and false when bind or collect requests start, so the view can drive a
 * loading dialog from it.
 */
package com.zendaren.rights.home.detail;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.zendaren.rights.repository.CommonRepository;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.bridario.lib_common.java.bean.GoodsDetailBean;
import com.bridario.lib_common.java.bean.MaterialUrlBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.util.ViewClickUtil;

import java.util.List;

public class NewProductViewModel extends ViewModel {
    private final CommonRepository repository;
    private Handler mHandler;
    private String mMainPic;
    private String mPrice;
    private String mGoodsId;
    private String mProductTitle;
    private KelperTask mKelperTask;
    private KeplerAttachParameter mKeplerAttachParameter;
    private int mShopType;
    /**
     * Time in milliseconds of the last authorization attempt; 0 means none yet, so the first
     * isBindTime check passes because the elapsed time is the whole epoch.
     */
    private long bindTime = 0;

    public NewProductViewModel(
            CommonRepository repository
    ) {
        // The repository is the only injected dependency, and every network call in this class
        // goes through it.
        this.repository = repository;
        this.mHandler = new Handler();
        mKeplerAttachParameter = new KeplerAttachParameter();
    }

    /**
     * Set only by a successful getProductDetail; each mapped string below reads through
     * getDetail() with no null check, so a published bean must carry a detail object.
     */
    private final MutableLiveData<GoodsDetailBean> _goodDetailBean = new MutableLiveData<>();
    public LiveData<GoodsDetailBean> goodDetailBean = _goodDetailBean;

    private final MutableLiveData<Boolean> _dismissDialog = new MutableLiveData<>(false);
    public LiveData<Boolean> dismissDialog = _dismissDialog;

    //优惠券价格
    public LiveData<String> mCouponPrice = Transformations.map(goodDetailBean, input -> {
        return input.getDetail().getCouponPrice() + "元优惠券";
    });
    //优惠券时间
    public LiveData<String> mCouponTime = Transformations.map(goodDetailBean, input -> {
        return input.getDetail().getCouponStartTime() + "~" + input.getDetail().getCouponEndTime();
    });
    public LiveData<String> mCommissionAmountYuan = Transformations.map(goodDetailBean, input -> {
        return "再返" + input.getDetail().getCommission_amount() + "元";
    });
    //原价标识
    public LiveData<String> mOriginalTag = Transformations.map(goodDetailBean, input -> {
        // Shop type 2 selects the second reference-price label; any other value, including 0,
        // selects the first.
        return input.getDetail().getShopType() != 2 ? "淘宝参考价" : "京东参考价";
    });
    //原价
    public LiveData<String> mZeroOriginalPrice = Transformations.map(goodDetailBean, input -> {
        return "¥" + input.getDetail().getOriginalPrice();
    });
    //销量
    public LiveData<String> mZeroSales = Transformations.map(goodDetailBean, input -> {
        return "已售" + input.getDetail().getMonthSales();
    });
    //现价
    public LiveData<String> mCurrentPrice = Transformations.map(goodDetailBean, input -> {
        return input.getDetail().getCurrent_price();
    });
    //原价
    public LiveData<String> mOriginalPrice = Transformations.map(goodDetailBean, input -> {
        // Here only shop type 1 gets the first label and every other type gets the second.
        return "¥" + input.getDetail().getOriginalPrice() + (input.getDetail().getShopType() == 1 ? "淘宝参考价" : "京东参考价");
    });
    //销量
    public LiveData<String> mSales = Transformations.map(goodDetailBean, input -> {
        return input.getDetail().getMonthSales();
    });
    //返利
    public LiveData<String> mCommissionAmount = Transformations.map(goodDetailBean, input -> {
        return "下单返¥" + input.getDetail().getCommission_amount();
    });
    //商品标题
    public LiveData<String> mTitle = Transformations.map(goodDetailBean, input -> {
        return "       " + input.getDetail().getTitle();
    });
    //底部再返
    public LiveData<String> mThrift = Transformations.map(goodDetailBean, input -> {
        return "再返¥" + input.getDetail().getCommission_amount();
    });


    //是否收藏
    private final MutableLiveData<Boolean> _isCollect = new MutableLiveData<>();
    public LiveData<Boolean> isCollect = _isCollect;

    //显示规则
    private final MutableLiveData<Boolean> _showRule = new MutableLiveData<>();
    public LiveData<Boolean> showRule = _showRule;


    public View.OnClickListener viewClick = (v) -> {
        // When ViewClickUtil.singleClick() returns false the tap is ignored before any view id is
        // checked.
        if (!ViewClickUtil.singleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_ticket_right:
            case R.id.ll_buy:
                // Both the coupon area and the buy button request the link with the values cached
                // by getProductDetail; before that load succeeds mGoodsId is null and mShopType is
                // 0, so 0 + "" sends "0".
                getGoodToUrl(mGoodsId, mShopType + "");
                break;
            case R.id.tv_rule:
                // This class only ever sets the rule flag to true and never resets it.
                _showRule.setValue(true);
                break;
            case R.id.ll_collect:
                // Shows the loading dialog before the request, and both callbacks dismiss it.
                // Whether to remove or add follows the last known collect state, none counting as
                // not collected.
                _dismissDialog.setValue(false);
                if (Boolean.TRUE.equals(_isCollect.getValue())) {
                    removeCollect();
                } else {
                    setCollectGoods();
                }
                break;
        }
    };

    /*
    获取商品信息
    * */
    public void getProductDetail(String goodsId, String shopType) {
        // The arguments serve only this request and its retry; later calls use the ids taken from
        // the returned detail instead.
        repository.getNewProductDetail(goodsId, shopType).subscribe(new BaseObserver<GoodsDetailBean>() {
            @Override
            protected void onSuccess(GoodsDetailBean bean) {
                // The dialog is dismissed first, then the bean is published, which recomputes
                // every observed mapped string, and only then are the fields cached for clicks,
                // collect and bind calls.
                _dismissDialog.setValue(true);
                _goodDetailBean.setValue(bean);
                _isCollect.setValue(bean.getDetail().getIsCollect());
                mGoodsId = bean.getDetail().getGoodsId();
                mShopType = bean.getDetail().getShopType();
                mPrice = bean.getDetail().getOriginalPrice();
                mMainPic = bean.getDetail().getMainPic();
                mProductTitle = bean.getDetail().getTitle();
            }

            @Override
            protected void onFailed(int code, String msg) {
                // On failure the bean and cached fields keep their previous values, so clicks
                // still use whatever the last successful load stored.
                _dismissDialog.setValue(true);
            }

            @Override
            protected void onRefresh() {
                // When BaseObserver calls onRefresh, the same request is sent again with the
                // original arguments.
                getProductDetail(goodsId, shopType);
            }
        });
    }

    /*
     * 获取商品链接
     * */
    public void getGoodToUrl(String goodsId, String shopType) {

        repository.getGoodToUrl(goodsId, shopType)
                .subscribe(new BaseObserver<MaterialUrlBean>() {
                    @Override
                    protected void onSuccess(MaterialUrlBean bean) {
                        L.i("wwb", shopType + bean.getCouponClickUrl() + "---" + bean.getIsBind());

                        // Routing order matters: shop type "2" always opens the link through
                        // skipJd, a bound account (isBind 1) opens it with its pid through
                        // skipShop, and only an unbound account reaches the cooldown check;
                        // shopType must be non-null, and click callers pass mShopType + "", so 2
                        // becomes "2".
                        if (shopType.equals("2")) {
                            ActivityUtil.skipJd(ActivityUtils.getTopActivity(),bean.getCouponClickUrl());
                            return;
                        }

                        if (bean.getIsBind() == 1) {//已经绑定
                            ActivityUtil.skipShop(ActivityUtils.getTopActivity(),bean.getCouponClickUrl(), bean.getPid());
                            return;
                        }

                        // Within 60 seconds of the last authorization attempt isBindTime shows a
                        // wait toast and nothing opens.
                        if (isBindTime()) {
                            // When the stored flag init_bai_chuan is false or absent, the link
                            // opens in the in-app web view instead of starting authorization.
                            if (!SPStaticUtils.getBoolean("init_bai_chuan", false)) {
                                ActivityUtil.startUserWebViewActivity("", bean.getCouponClickUrl());
                            } else {
                                setAuthorization(bean.getCouponClickUrl(), bean.getPid());
                            }
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        getGoodToUrl(goodsId, shopType);
                    }
                });
    }

    //判断apk是否安装
    public boolean isMobile_spExist(Context context) {
        // Scans every installed package and compares names ignoring case, returning true on the
        // first match; an empty list gives false.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase("com.taobao.taobao")) {
                return true;
            }
        }
        return false;
    }

    /*
     * 授权
     * */
    private void setAuthorization(final String url, final String pid) {

        // The attempt time is stored before auth is called, so the 60-second window in isBindTime
        // starts now whether authorization succeeds, fails or no service exists; it is also
        // written to preferences, though isBindTime reads only the field.
        bindTime = System.currentTimeMillis();
        SPStaticUtils.put("bindTime", bindTime);

        LoginService service = MemberSDK.getService(LoginService.class);
        // With no LoginService available nothing further happens, but the cooldown has already
        // started.
        if (service != null) {
            service.auth(new LoginCallback() {
                @Override
                public void onSuccess(Session session) {
                    ToastUtils.showLong("授权成功");
                    // 只记录是否拿到授权码，不记录授权码本身
                    L.i("wwb_code", String.valueOf(session.topAuthCode != null));
                    // With an auth code the account is bound first; without one the link opens
                    // directly when the checked app is installed, otherwise a toast asks the user
                    // to install it.
                    if (session.topAuthCode != null) {
                        bindTbId(session.topAuthCode);
                    } else {
                        if (isMobile_spExist(ActivityUtils.getTopActivity())) {
                            ActivityUtil.skipShop(ActivityUtils.getTopActivity(),url, pid);
                        } else {
                            ToastUtils.showLong("请您先安装淘宝软件");
                        }
                    }
                }

                //code：错误码，msg：错误信息
                @Override
                public void onFailure(int code, String msg) {
                    // Debug builds show the SDK's own message; other builds show a fixed cancel
                    // text.
                    if (AppUtils.isAppDebug()) {
                        ToastUtils.showLong(msg);
                    } else {
                        ToastUtils.showLong("授权取消");
                    }
                }
            });
        }
    }

    /*
     * 绑定淘宝id
     * */
    private void bindTbId(String topAuthCode) {
        // Shows the loading dialog for the bind request; both outcomes dismiss it.
        _dismissDialog.setValue(false);
        repository.bindTbId(topAuthCode)
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject bean) {
                        _dismissDialog.setValue(true);
                        // Requests the link again with the cached goods id and shop type so
                        // getGoodToUrl re-routes against the new bind state; if the server still
                        // reports unbound, the cooldown started in setAuthorization makes
                        // isBindTime show the wait toast.
                        getGoodToUrl(mGoodsId, mShopType + "");
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        _dismissDialog.setValue(true);
                    }
                });
    }

    private boolean isBindTime() {
        // Elapsed time is truncated to whole seconds: 15,500 ms gives 15, which is under 60, so
        // the toast says 45 seconds and false is returned; 60,000 ms or more returns true.
        long agoTime = System.currentTimeMillis() - bindTime;
        if (agoTime / 1000 < 60) {
            ToastUtils.showLong("登录授权失败，请" + (60 - agoTime / 1000) + "秒后再试");
            return false;
        }
        return true;
    }

    /*
    * 取消收藏
    * */
    private void removeCollect() {
        // Sends the goods id cached by getProductDetail; the collect state turns false only on
        // success.
        repository.removeCollect(mGoodsId)
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject bean) {
                        _dismissDialog.setValue(true);
                        ToastUtils.showLong("收藏已取消");
                        _isCollect.setValue(false);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Failure leaves the collect state unchanged, so the next tap tries
                        // removal again.
                        _dismissDialog.setValue(true);
                    }

                    @Override
                    protected void onRefresh() {
                        // The retry reads mGoodsId again at call time rather than reusing a
                        // captured value.
                        removeCollect();
                    }
                });
    }


    /*
     * 收藏商品
     * */
    private void setCollectGoods() {
        // Sends the cached id, original price, main picture, title and shop type, all set by the
        // last successful detail load; the collect state turns true only on success.
        repository.collectGoods(mGoodsId, mPrice, mMainPic, mProductTitle, mShopType + "")
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject bean) {
                        _dismissDialog.setValue(true);
                        ToastUtils.showLong("商品已收藏");
                        _isCollect.setValue(true);

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        _dismissDialog.setValue(true);
                    }

                    @Override
                    protected void onRefresh() {
                        setCollectGoods();
                    }
                });
    }
}
