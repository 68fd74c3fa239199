// Stand-in for the JD Kepler SDK's string table: the SDK's strings are not here, so a key stands for itself.
package com.jd.kepler.res;

public final class ApkResources {
    private static final ApkResources INSTANCE = new ApkResources();

    private ApkResources() {
    }

    public static ApkResources getSingleton() {
        return INSTANCE;
    }

    public String getString(String key) {
        return key;
    }
}
