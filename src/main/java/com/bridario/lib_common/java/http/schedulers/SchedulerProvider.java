/*
 * Supplies a shared transformer that subscribes requests on the IO scheduler and sends their
 * results to the main thread, so subscribers may touch views directly.
 */
package com.bridario.lib_common.java.http.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the IO scheduler and deliver their results on the main thread.
 */
public class SchedulerProvider {
    /**
     * volatile lets the double-checked locking below publish a fully built instance to other
     * threads.
     */
    private static volatile SchedulerProvider mInstance;

    public static SchedulerProvider getInstance() {
        if (mInstance == null) {
            synchronized (SchedulerProvider.class) {
                if (mInstance == null) {
                    mInstance = new SchedulerProvider();
                }
            }
        }
        return mInstance;
    }

    /**
     * Apply with compose(); each call returns a new lambda, and any later subscribeOn further down
     * the chain is ignored.
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
