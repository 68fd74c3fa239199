/*
 * Callback pair for success or failure, each carrying an isClick flag.
 */
package com.bridario.lib_common.java.callback;

public interface RewardVideoCallback {
    void onSuccess(boolean isClick);

    void onFail(boolean isClick);
}
