/*
 * Runs the shop tab's two requests through ShopChildRepository and publishes each result on
 * LiveData for ShopChildFragment to observe: the goods page, the banner bundle, and a flag telling
 * the view to close its loading dialog. Each mutable holder is private and exposed only as
 * read-only LiveData.
 */
package com.zendaren.rights.shop.child;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridario.lib_common.java.bean.ShopBannerConstBean;
import com.bridario.lib_common.java.bean.ShopGoodListBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;

public class ShopChildViewModel extends ViewModel {
    private final ShopChildRepository repository;

    private final MutableLiveData<ShopGoodListBean> _shopGoodListBean = new MutableLiveData<>();
    public LiveData<ShopGoodListBean> shopGoodListBean = _shopGoodListBean;

    private final MutableLiveData<ShopBannerConstBean> _shopBannerConstBean = new MutableLiveData<>();
    public LiveData<ShopBannerConstBean> shopBannerConstBean = _shopBannerConstBean;

    /**
     * Starts false so observers see no dismissal before a banner response.
     */
    private final MutableLiveData<Boolean> _dismissDialog=new MutableLiveData<>(false);
    public LiveData<Boolean> dismissDialog =_dismissDialog;

    public ShopChildViewModel(ShopChildRepository repository) {
        this.repository = repository;
    }

    public void getGoodList(int shopType, int page) {
        repository.getGoodList(shopType, page)
                .subscribe(new BaseObserver<ShopGoodListBean>() {
                    @Override
                    protected void onSuccess(ShopGoodListBean shopGoodListBean) {
                        // A failed goods request publishes nothing and does not close the dialog.
                        _shopGoodListBean.setValue(shopGoodListBean);
                    }

                    @Override
                    protected void onRefresh() {
                        // When BaseObserver calls onRefresh, the same request is sent again with
                        // the same shop type and page.
                        getGoodList(shopType,page);
                    }
                });

    }

    public void getTopBannerConst(int shopType) {
        repository.getBannerConst(shopType)
                .subscribe(new BaseObserver<ShopBannerConstBean>() {
                    @Override
                    protected void onSuccess(ShopBannerConstBean shopBannerConstBean) {
                        // The dismiss flag is set before the banner value, and on failure as well,
                        // so the dialog closes whatever the banner outcome.
                        _dismissDialog.setValue(true);
                        _shopBannerConstBean.setValue(shopBannerConstBean);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        _dismissDialog.setValue(true);
                    }

                    @Override
                    protected void onRefresh() {
                        getTopBannerConst(shopType);
                    }
                });
    }


}
