/*
 * Callback pair delivering either a list of URL strings or a failure message.
 */
package com.bridario.lib_common.java.callback;

import java.util.List;

public interface PostToUPaiYunListCallback {

    void onSuccess(List<String> url);

    void onFail(String msg);
}
