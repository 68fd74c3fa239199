/*
 * Holds the click handler bound to the shop screen's layout. It sends clicks on ll_shop_search to
 * the search activity and clicks on iv_sign to the sign activity.
 */
package com.zendaren.rights.shop;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.zendaren.rights.R;
import com.zendaren.rights.repository.CommonRepository;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ViewClickUtil;

import javax.inject.Singleton;

@Singleton
public class ThirdShopViewModel extends ViewModel {
    private CommonRepository repository;

    public ThirdShopViewModel(CommonRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * When ViewClickUtil.singleClick() returns false, the click is dropped before the view id is
     * read.
     */
    public View.OnClickListener viewClick = (v) -> {
        if (!ViewClickUtil.singleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_shop_search) {
            // The search route gets an empty searchName query value appended.
            ActivityUtil.toSearchActivity(PageConfig.RIGHT_HOME_SEARCH+"?searchName=");
        } else if (id == R.id.iv_sign) {
            ActivityUtil.toMySignActivity();
        }
    };

    public void getShopTabData() {

    }
}
