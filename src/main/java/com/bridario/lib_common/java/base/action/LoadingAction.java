/*
 * Callbacks for showing and hiding a loading state and for reporting a Throwable.
 */
package com.bridario.lib_common.java.base.action;

public interface LoadingAction {
    void showLoading();
    void hideLoading();
    void onError(Throwable throwable);
}
