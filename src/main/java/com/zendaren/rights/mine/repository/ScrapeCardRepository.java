/*
 * Exposes the two scrape-card network calls as RxJava observables and holds no state, so each call
 * just returns a new request from the shared network client.
 */
package com.zendaren.rights.mine.repository;

import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.ScrapeCardData;
import com.bridario.lib_common.java.bean.ScrapeCardLimitData;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class ScrapeCardRepository  {

    @Inject
    public ScrapeCardRepository() { }

    public Observable<ResponseModel<ScrapeCardLimitData>> getScrapeCardLimitData() {
        return NetWorkManager.getRequest().getScrapeCardLimitData();
    }

    public Observable<ResponseModel<ScrapeCardData>> getScrapeCardRes(Map<String, String> params) {
        // The map is turned into a request body by HttpUtil before sending; the view model passes
        // the type and transId keys.
        return NetWorkManager.getRequest().getScrapeCardRes(HttpUtil.getRequestBody(params));
    }

}
