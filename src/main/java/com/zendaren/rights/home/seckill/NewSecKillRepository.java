/*
 * Builds request parameter maps for the flash-sale screen and passes them as request bodies to
 * NetWorkManager's request interface, returning the Observables unsubscribed.
 */
package com.zendaren.rights.home.seckill;

import android.util.ArrayMap;

import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.SeckillBean;
import com.bridario.lib_common.java.bean.WatchBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class NewSecKillRepository {

    @Inject
    public NewSecKillRepository() {

    }

    /**
     * Sends the tab type under the key "type"; the activity passes "1".
     */
    public Observable<ResponseModel<SeckillBean>> getSecKillData(String type) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("type", type);
        return NetWorkManager.getRequest().getSeckillData(HttpUtil.getRequestBody(map));
    }
    public Observable<ResponseModel<WatchBean>> getDebrisAfterWatch(int productId, int adLastTime) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("productId",Integer.toString(productId));
        // The watch duration is sent under "adLaseTime" only when it is positive, so a zero or
        // negative duration leaves the key out.
        if(adLastTime > 0) {
            map.put("adLaseTime", "" + adLastTime);
        }
        return NetWorkManager.getRequest().getDebrisAfterWatch(HttpUtil.getRequestBody(map));
    }
}
