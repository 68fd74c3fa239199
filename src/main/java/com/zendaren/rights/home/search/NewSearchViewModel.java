/*
 * Holds the search screen's state and requests. getBanner and getHotSearchList subscribe to
 * CommonRepository calls and publish their results through private MutableLiveData fields, which
 * the activity observes through their public LiveData views. viewClick and mSearchTextWatcher are
 * public fields that the views can attach; the watcher keeps mSearchContent in step with the
 * search box, and the search button reads that value.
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
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ViewClickUtil;

import java.util.List;

public class NewSearchViewModel extends ViewModel {
    /**
     * Latest search box text, set only by mSearchTextWatcher and null until the first edit.
     */
    private final MutableLiveData<String> mSearchContent = new MutableLiveData<>();

    private final CommonRepository repository;

    private final MutableLiveData<List<BannerBean>> _bannerList = new MutableLiveData<>();
    public LiveData<List<BannerBean>> bannerList = _bannerList;

    /**
     * Starts false so that the activity ignores it; set to true once the hot word request ends
     * with either outcome.
     */
    private final MutableLiveData<Boolean> _dismissDialog = new MutableLiveData<>(false);
    public LiveData<Boolean> dismissDialog = _dismissDialog;

    private final MutableLiveData<List<String>> _hotWordList = new MutableLiveData<>();
    public LiveData<List<String>> hotWordList = _hotWordList;
    /**
     * Set to true by the trash button; the activity clears its history when it sees true.
     */
    private final MutableLiveData<Boolean> _clearHistory = new MutableLiveData<>(false);
    public LiveData<Boolean> clearHistory = _clearHistory;

    @ViewModelInject
    public NewSearchViewModel(CommonRepository repository) {
        this.repository = repository;
    }

    /**
     * 获取首页幻灯片
     */
    public void getBanner() {
        // On success it publishes the list; whenever BaseObserver calls onRefresh, the same
        // request is sent again.
        repository.getBanner().subscribe(new BaseObserver<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> bannerBeans) {
                _bannerList.setValue(bannerBeans);
            }

            @Override
            protected void onRefresh() {
                getBanner();
            }
        });
    }

    /**
     * 获取热搜词
     */
    public void getHotSearchList() {
        repository.getHotWordsList().subscribe(new BaseObserver<List<String>>() {
            @Override
            protected void onSuccess(List<String> hotWords) {
                // Success and failure both set dismissal to true, so the dialog closes either way,
                // but only success publishes words.
                _dismissDialog.setValue(true);
                _hotWordList.setValue(hotWords);
            }

            @Override
            protected void onFailed(int code, String message) {
                _dismissDialog.setValue(true);
            }

            @Override
            protected void onRefresh() {
                getHotSearchList();
            }
        });
    }

    /**
     * Ignores clicks that ViewClickUtil.singleClick rejects, then acts on the view id: back
     * finishes the search screen, search opens the results, and trash raises the clear flag.
     */
    public View.OnClickListener viewClick = view -> {
        if (!ViewClickUtil.singleClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_back) {
            ActivityUtils.finishActivity(NewSearchActivity.class);
        } else if (id == R.id.tv_search) {
            // Text that is empty or only whitespace shows a toast asking for a product name;
            // otherwise the trimmed text, for example "  shoes " becoming "shoes", is passed as
            // searchContent.
            if (!TextUtils.isEmpty(mSearchContent.getValue()) && !TextUtils.isEmpty(mSearchContent.getValue().trim())) {
                ActivityUtil.startActivity(view.getContext(), SearchResultActivity.class, "searchContent", mSearchContent.getValue().trim());
            } else
                ToastUtils.showLong("请输入商品名称");
        } else if (id == R.id.iv_trash) {
            _clearHistory.setValue(true);
        }
    };
    /**
     * Only afterTextChanged acts, copying the full text after each edit.
     */
    public TextWatcher mSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mSearchContent.setValue(s.toString());
        }
    };
}
