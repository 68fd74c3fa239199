/*
 * Holds the state of the mine screen. Each fetch method subscribes to a repository call and, on
 * success, publishes the result through a LiveData that the screen observes. getUserInfo also
 * caches the user's id, VIP flag, phone and service type. A shared click listener branches on the
 * tapped view's id to open screens or web pages, building web URLs from those cached values, so
 * taps made before user info has loaded use the defaults.
 */
package com.zendaren.rights.mine.fragment;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zendaren.rights.R;
import com.zendaren.rights.repository.CommonRepository;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.bean.HomeInfoBean;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ViewClickUtil;

import java.util.List;

public  class MineViewModel extends ViewModel {
    /**
     * Each private MutableLiveData is written only in this class and exposed read-only through the
     * public LiveData next to it. setValue is used, so each success callback must run on the main
     * thread.
     */
    private final MutableLiveData<BaseInfoBean> _userInfoBean = new MutableLiveData<>();
    public LiveData<BaseInfoBean> userInfoBean = _userInfoBean;
    private final CommonRepository repository;
    private final MutableLiveData<List<BannerBean>> _middleListBean = new MutableLiveData<>();
    public LiveData<List<BannerBean>> middleListBean  = _middleListBean;
    private final MutableLiveData<HomeInfoBean> _mineGoodList = new MutableLiveData<>();
    public LiveData<HomeInfoBean> mineGoodList  = _mineGoodList;
    private final MutableLiveData<List<BannerBean>> _myBannerList = new MutableLiveData<>();
    public LiveData<List<BannerBean>> myBannerList = _myBannerList;
    /**
     * These are cached from the last successful getUserInfo and read by viewClick at tap time.
     * Before that they keep the Java defaults, 0 and null.
     */
    private int uId;


    private int mVip;

    private String mPhone;

    private int mServiceType;

    public MineViewModel(CommonRepository repository){
        this.repository = repository;
    }

    public void getUserInfo(){
        repository.getUserInfo().subscribe(new BaseObserver<BaseInfoBean>(){
            @Override
            protected void onSuccess(BaseInfoBean data) {
                _userInfoBean.setValue(data);
                // The cache is updated only in the success path, so when no success arrives the
                // earlier values stay.
                uId = data.getId();
                mVip = data.getIsVip();
                mPhone = data.getPhone();
                mServiceType = data.getServiceType();
                // Also copies the VIP flag and id into UserInfoManager, so code outside this model
                // can read them.
                UserInfoManager.setVip(data.getIsVip());
                UserInfoManager.setUserId(data.getId());
            }
        });
    }

    /**
     * getOpSiteData and getMineBannerList pass the same key, myTabMiddle, to different repository
     * calls and publish to separate LiveData fields.
     */
    public void getOpSiteData(){
        repository.getOpSiteData("myTabMiddle").subscribe(new BaseObserver<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> data) {
                _middleListBean.setValue(data);
            }
        });
    }

    public void getMineGoodList(){
        repository.getMineGoodList().subscribe(new BaseObserver<HomeInfoBean>(){
            @Override
            protected void onSuccess(HomeInfoBean data) {
                _mineGoodList.setValue(data);
            }
        });
    }

    public void getMineBannerList(){
        repository.getBannerList("myTabMiddle").subscribe(new BaseObserver<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> data) {
                _myBannerList.setValue(data);
            }
        });
    }

    /**
     * A field, so the lambda reads uId, mVip, mPhone and mServiceType when the tap happens, not
     * when the listener is created.
     */
    public View.OnClickListener viewClick = view -> {
        // Returns early when ViewClickUtil.singleClick() returns false, so nothing is opened.
        if (!ViewClickUtil.singleClick()){
            return;
        }
        int vid = view.getId();
        if (vid  == R.id.tv_income){//我的收益
            ActivityUtil.toMyIncomeActivity();
        }else if (vid == R.id.iv_setting){//设置
            ActivityUtil.startSettingActivity();
        }else if (vid == R.id.tv_my_order){//我的订单
            ActivityUtil.toMyOrderListActivity();
        }else if (vid == R.id.tv_online_service){//在线客服
            // For example, with uId 42 and mServiceType 1 the URL ends with &uid=42&serviceType=1.
            // Before user info loads it ends with &uid=0&serviceType=0.
            ActivityUtil.startUserWebViewActivity("在线客服", HttpConfig.ServicePageUrl + "?yunxinAccid="
                    + UserInfoManager.getUserNimAccid() + "&yunxinToken="+ UserInfoManager.getUserNimToken()+"&uid="
                    + uId + "&serviceType=" +mServiceType);
        }else if (vid == R.id.tv_return){//自助服务
            ActivityUtil.startUserWebViewActivity("自助服务", HttpConfig.SelfHelpRefund + "?yunxinAccid="
                    + UserInfoManager.getUserNimAccid() + "&yunxinToken="+ UserInfoManager.getUserNimToken()+"&uid="
                    + uId + "&serviceType=" +mServiceType);
        }else if (vid == R.id.tv_coins){//我的金币详情
            ActivityUtil.toMyCoinsDetailsActivity();
        }else if (vid == R.id.tv_about_us){
            ActivityUtil.startSettingActivity();
        }else if (vid == R.id.tv_every_sign || vid == R.id.iv_sign){
            ActivityUtil.toMySignActivity();
        }else if (vid == R.id.tv_my_collect){
            ActivityUtil.toMyCollectionListActivity();
        }else if (vid == R.id.ll_open_vip){
            // When mVip is 0, the user goes to the purchase page with phone and uid in the query,
            // and phone reads as the text null if user info has not loaded. Any other value opens
            // the seckill page with type=0.
            if (mVip == 0){//非VIP会员
                ActivityUtil.startUrlActivity(view.getContext(), HttpConfig.BuyVipUrl + "?phone="
                        + mPhone + "&uid="+uId, "");
            }else {
                ActivityUtil.toSecKillActivity(PageConfig.RIGHT_HOME_SECKILL  + "?type=" + 0);
            }
        }else if (vid == R.id.rl_open_vip){//会员中心
            // Unlike ll_open_vip, a tap here by a user whose mVip is not 0 does nothing.
            if (mVip == 0){//非VIP会员
                ActivityUtil.startUrlActivity(view.getContext(), HttpConfig.BuyVipUrl + "?phone="
                        + mPhone + "&uid="+uId, "");
            }
        }
    };
}
