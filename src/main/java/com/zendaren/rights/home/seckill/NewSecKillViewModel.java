/*
 * Holds the flash-sale screen's network results for the activity. Each request goes through the
 * repository and SchedulerProvider's schedulers, and BaseObserver calls onSuccess with the decoded
 * bean. The bean is written to a private MutableLiveData that the activity observes through a
 * read-only LiveData.
 */
package com.zendaren.rights.home.seckill;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridario.lib_common.java.bean.SeckillBean;
import com.bridario.lib_common.java.bean.WatchBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;

public class NewSecKillViewModel extends ViewModel {
    private final NewSecKillRepository repository;
    private final MutableLiveData<SeckillBean> _seckillBean = new MutableLiveData<>();
    /**
     * Exposes the same object as read-only, so only this class can publish values.
     */
    public LiveData<SeckillBean> seckillBean = _seckillBean;
    private final MutableLiveData<WatchBean> _watchBean = new MutableLiveData<>();
    public LiveData<WatchBean> watchBean = _watchBean;

    public NewSecKillViewModel(NewSecKillRepository repository) {
        this.repository = repository;
    }

    public void getSecKillData(String type) {
        repository
                .getSecKillData(type)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<SeckillBean>() {
                    @Override
                    protected void onSuccess(SeckillBean bean) {
                        // setValue is legal only on the main thread; delivery to that thread is
                        // left to the composed schedulers.
                        _seckillBean.setValue(bean);
                    }

                    @Override
                    protected void onRefresh() {
                        // onRefresh repeats the request with the same type, so a retry reruns the
                        // identical call.
                        getSecKillData(type);
                    }
                });
    }

    public void getDebrisAfterWatch(int productId, int adLastTime) {
        repository
                .getDebrisAfterWatch(productId, adLastTime)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<WatchBean>() {
                    @Override
                    protected void onSuccess(WatchBean bean) {
                        _watchBean.setValue(bean);
                    }

                    @Override
                    protected void onRefresh() {
                        // The retry reuses the captured product id and watch seconds, so the
                        // resent request matches the first.
                        getDebrisAfterWatch(productId, adLastTime);
                    }
                });
    }
}
