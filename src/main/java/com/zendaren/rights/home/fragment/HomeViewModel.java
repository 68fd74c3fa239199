/*
 * Holds the home screen's server data as LiveData streams, each exposed read-only and fed by its
 * own private MutableLiveData. Every fetch method subscribes to one CommonRepository call through
 * a BaseObserver and overrides only onSuccess. A stream therefore changes only when its request
 * succeeds, and otherwise keeps its last value. Fragments call a fetch method and observe the
 * matching stream. viewClick is a shared click handler that routes taps on home views to other
 * screens.
 */
package com.zendaren.rights.home.fragment;

import android.app.Activity;
import android.view.View;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zendaren.rights.R;
import com.zendaren.rights.repository.CommonRepository;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.HomeInfoBean;
import com.bridario.lib_common.java.bean.InitInfo;
import com.bridario.lib_common.java.bean.RecommendRightsListBean;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.util.ViewClickUtil;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class HomeViewModel extends ViewModel {
    private final MutableLiveData<List<InitInfo.TypeBean>> _tabList = new MutableLiveData<>();
    /**
     * Each public field aliases a private mutable one, so callers can observe values but cannot
     * set them.
     */
    public LiveData<List<InitInfo.TypeBean>> tabList = _tabList;

    private final MutableLiveData<HomeInfoBean> _homeInfoBean = new MutableLiveData<>();
    public LiveData<HomeInfoBean> homeInfoBean = _homeInfoBean;

    private final MutableLiveData<HomeInfoBean> _homeSelectedBean = new MutableLiveData<>();
    public LiveData<HomeInfoBean> homeSelectedBean = _homeSelectedBean;

    private final MutableLiveData<HomeInfoBean> _homeZeroBean = new MutableLiveData<>();
    public LiveData<HomeInfoBean> homeZeroBean = _homeZeroBean;

    private final MutableLiveData<List<BannerBean>> _homeBannerList = new MutableLiveData<>();
    public LiveData<List<BannerBean>> homeBannerList = _homeBannerList;

    private final MutableLiveData<List<RecommendRightsListBean>> _recommendListBean = new MutableLiveData<>();
    public LiveData<List<RecommendRightsListBean>> recommendListBean = _recommendListBean;

    private final MutableLiveData<List<BannerBean>> _homeTopListBean = new MutableLiveData<>();
    public LiveData<List<BannerBean>> homeTopListBean = _homeTopListBean;


    private final CommonRepository repository;

    @ViewModelInject
    public HomeViewModel(CommonRepository repository) {
        this.repository = repository;
    }

    public void getInitData() {
        repository.getInitData().subscribe(new BaseObserver<InitInfo>() {
            @Override
            protected void onSuccess(InitInfo initInfo) {
                // The InitInfo is stored in UserInfoManager before the tab list is published, so
                // tabList observers run after it is saved.
                UserInfoManager.setInitInfo(initInfo);
                // setValue must run on the main thread, so these onSuccess callbacks depend on
                // being delivered there.
                _tabList.setValue(initInfo.getMaterialType());
            }
        });
    }

    /**
     * isHome picks the destination stream: true feeds homeSelectedBean and false feeds
     * homeInfoBean. Both come from the same repository request.
     */
    public void getMaterialData(String id, int page, boolean isHome) {
        repository.getMaterialData(id, page).subscribe(new BaseObserver<HomeInfoBean>() {
            @Override
            protected void onSuccess(HomeInfoBean bean) {
                if (isHome) {
                    _homeSelectedBean.setValue(bean);
                    L.i("wwb_home", bean.getList().size() + "");
                } else {
                    _homeInfoBean.setValue(bean);
                }
            }
        });
    }

    /**
     * Makes the same repository request as getMaterialData but publishes to homeZeroBean, which
     * keeps its observers apart from the other two streams.
     */
    public void getZeroData(String id, int page) {
        repository.getMaterialData(id, page).subscribe(new BaseObserver<HomeInfoBean>() {
            @Override
            protected void onSuccess(HomeInfoBean bean) {
                _homeZeroBean.setValue(bean);
            }
        });
    }


    /**
     * Publishes the banner list for a scene to homeBannerList. getOpSiteData below returns the
     * same BannerBean type, but through its own repository call and into homeTopListBean.
     */
    public void getBannerList(String scene) {
        repository.getBannerList(scene).subscribe(new BaseObserver<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> bannerBeans) {
                _homeBannerList.setValue(bannerBeans);
            }
        });
    }

    /**
     * Takes no arguments and publishes the whole recommendation list to recommendListBean.
     */
    public void getRecommendRightsList() {
        repository.getRecommendRightsList().subscribe(new BaseObserver<List<RecommendRightsListBean>>() {
            @Override
            protected void onSuccess(List<RecommendRightsListBean> recommendList) {
                _recommendListBean.setValue(recommendList);
            }
        });
    }

    public void getOpSiteData(String scene) {
        repository.getOpSiteData(scene).subscribe(new BaseObserver<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> bannerBeans) {
                _homeTopListBean.setValue(bannerBeans);
            }
        });
    }

    public View.OnClickListener viewClick = view -> {
        // Taps that singleClick rejects are dropped, and view ids that match no branch do nothing.
        if (!ViewClickUtil.singleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_home_search) {
            // Opens search with an empty searchName query parameter.
            ActivityUtil.toSearchActivity(PageConfig.RIGHT_HOME_SEARCH + "?searchName=");
        } else if (id == R.id.iv_message) {
            ActivityUtil.toMyNewsActivity();
        } else if (id == R.id.iv_sign || id == R.id.iv_red || id == R.id.iv_get) {
            ActivityUtil.toMySignActivity();
        } else if (id == R.id.iv_home_banner || id == R.id.iv_home_get_bike) {
            // Casts the view's context to Activity, so the view must sit in an Activity context or
            // the cast throws.
            ActivityUtil.startAppActivity((Activity) view.getContext(), 0, UserInfoManager.getHomeUrlSkip(), "");
        }
    };

}
