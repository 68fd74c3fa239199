/*
 * Reads typed values from the Bundle returned by getBundle(), with each getter first checking for
 * a null Bundle. Numeric getters fall back to a default, 0 unless one is given. Object and list
 * getters fall back to null.
 */
package com.bridario.lib_common.java.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bundle 存取扩展接口
 */
public interface BundleAction {

    /**
     * {@link Bundle}
     */
    Bundle getBundle();

    /**
     * The one-argument numeric getters pass 0 to the two-argument form, so a missing key and a
     * stored 0 both read as 0.
     */
    default int getInt(String key) {
        return getInt(key, 0);
    }

    default int getInt(String key, int defaultValue) {
        // getBundle() is called twice, once for the null check and once for the read, so the
        // implementation should return the same Bundle each time.
        return getBundle() != null ? getBundle().getInt(key, defaultValue) : defaultValue;
    }

    default long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * The default is taken as an int and widened to long, so getLong("k", 5) returns 5L when "k"
     * is absent.
     */
    default long getLong(String key, int defaultValue) {
        return getBundle() == null ? defaultValue : getBundle().getLong(key, defaultValue);
    }

    default float getFloat(String key) {
        return getFloat(key, 0);
    }

    default float getFloat(String key, int defaultValue) {
        return getBundle() == null ? defaultValue : getBundle().getFloat(key, defaultValue);
    }

    default double getDouble(String key) {
        return getDouble(key, 0);
    }

    default double getDouble(String key, int defaultValue) {
        return getBundle() == null ? defaultValue : getBundle().getDouble(key, defaultValue);
    }

    /**
     * Returns null when there is no Bundle or the key is absent.
     */
    default String getString(String key) {
        return getBundle() == null ? null : getBundle().getString(key);
    }

    default  <P extends Parcelable> P getParcelable(String key) {
        return getBundle() == null ? null : getBundle().getParcelable(key);
    }

    default <S extends Serializable> S getSerializable(String key) {
        // The cast to S is unchecked, so the result type is fixed by what the caller assigns it
        // to.
        return getBundle() == null ? null : (S) getBundle().getSerializable(key);
    }

    default ArrayList<String> getStringArrayList(String key) {
        return getBundle() == null ? null : getBundle().getStringArrayList(key);
    }

    default ArrayList<Integer> getIntegerArrayList(String key) {
        return getBundle() == null ? null : getBundle().getIntegerArrayList(key);
    }
}
