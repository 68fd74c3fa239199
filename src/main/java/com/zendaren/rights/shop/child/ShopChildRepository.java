/*
 * Builds the two shop requests: each puts its parameters as strings into a map, turns the map into
 * a request body with HttpUtil, calls the matching endpoint from NetWorkManager.getRequest(), and
 * applies the shared schedulers from SchedulerProvider before returning the Observable for
 * ShopChildViewModel to subscribe to.
 */
package com.zendaren.rights.shop.child;

import androidx.collection.ArrayMap;

import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;
import com.bridario.lib_common.java.bean.ShopGoodListBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;

import io.reactivex.Observable;

import java.util.Map;

public class ShopChildRepository {

    public Observable<ResponseModel<ShopGoodListBean>> getGoodList(int shopType, int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("shopType", "" + shopType);
        // The page is 1-based, as the fragment counts it, and both numbers are sent as decimal
        // strings, so page 2 becomes "2".
        map.put("page", page + "");
        return NetWorkManager.getRequest()
                .getGoodList(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }


    public Observable<ResponseModel<ShopBannerConstBean>> getBannerConst(int shopType) {
        Map<String, String> map = new ArrayMap<>();
        map.put("shopType", "" + shopType);
        return NetWorkManager.getRequest()
                .getBannerConst(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

}
