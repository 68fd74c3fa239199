/*
 * Callback pair delivering either a result URL string or a failure message.
 */
package com.bridario.lib_common.java.callback;

public interface PostToUPaiYunCallback {

    void onSuccess(String url);

    void onFail(String msg);
}
