// Stand-in for the JD Kepler SDK: the JD app is not on this host, so opening a page reports status 3 (app not installed) with the URL.
package com.kepler.jd.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public final class KeplerApiManager {
    /** Status given to OpenAppAction when the JD app is missing. */
    public static final int STATUS_APP_NOT_INSTALLED = 3;
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    private KeplerApiManager() {
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        new Handler(Looper.getMainLooper()).post(() -> action.onStatus(STATUS_APP_NOT_INSTALLED, url));
        return new KelperTask();
    }
}
