/*
 * Holds the search state that the results activity and both result tabs share: the typed keyword,
 * one goods stream per tab, the last submitted keyword and an error flag. The search button checks
 * the keyword, publishes it, then requests page 1 for each tab with shop types 1 and 2. The tabs
 * call the two fetch methods directly for paging. Each fetch posts to its own stream, and a
 * failure in either one sets the shared dismissDialog flag.
 */
package com.zendaren.rights.home.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendaren.rights.R;
import com.zendaren.rights.repository.CommonRepository;
import com.bridario.lib_common.java.bean.SearchGoodBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.util.ViewClickUtil;

import java.util.List;

public class SearchResultViewModel extends ViewModel {
    /**
     * Written by mSearchTextWatcher on each edit and read when the search button is pressed.
     */
    public final MutableLiveData<String> mEditSearchContent = new MutableLiveData<>();

    private final CommonRepository repository;

    private int type = 1;

    @ViewModelInject
    public SearchResultViewModel(CommonRepository repository) {
        this.repository = repository;
    }

    private final MutableLiveData<List<SearchGoodBean>> _searchTBGoodList = new MutableLiveData<>();
    public LiveData<List<SearchGoodBean>> searchTBGoodList = _searchTBGoodList;

    private final MutableLiveData<List<SearchGoodBean>> _searchJDGoodList = new MutableLiveData<>();
    public LiveData<List<SearchGoodBean>> searchJDGoodList = _searchJDGoodList;

    private final MutableLiveData<String> _searchContent = new MutableLiveData<>();
    public LiveData<String> searchContent = _searchContent;

    private final MutableLiveData<Boolean> _dismissDialog = new MutableLiveData<>(false);
    public LiveData<Boolean> dismissDialog = _dismissDialog;


    public View.OnClickListener viewClick = view -> {

        // Ignores the click whenever singleClick returns false.
        if (!ViewClickUtil.singleClick()) return;
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityUtils.finishActivity(SearchResultActivity.class);
                break;
            case R.id.tv_search:
                // The first check also guards against null before trim is called. Text made only
                // of spaces is refused, but the untrimmed text is what gets sent.
                if (!TextUtils.isEmpty(mEditSearchContent.getValue()) && !TextUtils.isEmpty(mEditSearchContent.getValue().trim())) {
                    // Published before the requests so that each tab has reset its page to 1 by
                    // the time the results arrive.
                    _searchContent.setValue(mEditSearchContent.getValue());
                    getSearchTBGoodList(mEditSearchContent.getValue(), 1, 1);
                    getSearchJDGoodList(mEditSearchContent.getValue(), 1, 2);
                } else {
                    ToastUtils.showLong("请输入商品名称");
                }
                break;
            default:
        }
    };


    public TextWatcher mSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mEditSearchContent.setValue(s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after beforeTextChanged for the same edit, so the value ends up as the new
            // text.
            mEditSearchContent.setValue(s.toString());
        }
    };


    public void getSearchTBGoodList(String keyWord, int page, int shopType) {
        L.i("wwb_TB", keyWord + "page---" + page + "shopType---" + shopType);
        repository.getSearchGoodList(keyWord, page, shopType).subscribe(new BaseObserver<List<SearchGoodBean>>() {
            @Override
            protected void onSuccess(List<SearchGoodBean> data) {
                // setValue must run on the main thread, so these callbacks have to be delivered
                // there.
                _searchTBGoodList.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both tabs observe this one flag, so a failure in either fetch stops the dialog
                // and spinners in both tabs.
                _dismissDialog.setValue(true);
            }

            @Override
            protected void onRefresh() {
                // Repeats the request with the same keyword, page and shop type.
                getSearchTBGoodList(keyWord, page, shopType);
            }
        });
    }

    public void getSearchJDGoodList(String keyWord, int page, int shopType) {
        L.i("wwb_JD", keyWord + "page---" + page + "shopType---" + shopType);
        repository.getSearchGoodList(keyWord, page, shopType).subscribe(new BaseObserver<List<SearchGoodBean>>() {
            @Override
            protected void onSuccess(List<SearchGoodBean> data) {
                _searchJDGoodList.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                _dismissDialog.setValue(true);
            }

            @Override
            protected void onRefresh() {
                getSearchJDGoodList(keyWord, page, shopType);
            }
        });
    }

    public void setSearchType(int type) {
        this.type = type;
    }
}
