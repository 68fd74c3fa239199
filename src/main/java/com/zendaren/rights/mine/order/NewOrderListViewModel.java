/*
 * Loads one page of order records through CommonRepository and exposes the result and a
 * dialog-dismiss signal as read-only LiveData. Callers observe orderBean and dismissDialog, then
 * call getOrderList; success posts both values, failure posts only the dismiss signal, so
 * orderBean observers hear nothing on failure.
 */
package com.zendaren.rights.mine.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zendaren.rights.repository.CommonRepository;
import com.bridario.lib_common.java.bean.TbOrderBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;

import java.util.List;

public class NewOrderListViewModel extends ViewModel {

    private final CommonRepository repository;

    /**
     * Starts false and becomes true once any request finishes, success or failure; nothing here
     * resets it to false.
     */
    private final MutableLiveData<Boolean> _dismissDialog = new MutableLiveData<>(false);
    public LiveData<Boolean> dismissDialog = _dismissDialog;

    public NewOrderListViewModel(CommonRepository repository) {
        this.repository = repository;
    }

    private final MutableLiveData<List<TbOrderBean>> _orderBean = new MutableLiveData<>();
    public LiveData<List<TbOrderBean>> orderBean = _orderBean;

    /**
     * 获取订单列表
     */
    public void getOrderList(int page, int orderState, int type) {
        // Each call subscribes a new observer, and its onRefresh callback simply repeats the
        // request with the same page, state and type.
        repository.getOrderList(page, orderState, type)
                .subscribe(new BaseObserver<List<TbOrderBean>>() {
                    @Override
                    protected void onSuccess(List<TbOrderBean> data) {
                        _dismissDialog.setValue(true);
                        _orderBean.setValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        _dismissDialog.setValue(true);
                    }

                    @Override
                    protected void onRefresh() {
                        getOrderList(page, orderState, type);
                    }
                });
    }
}
