// Stand-in for the GroMore ad SDK's per-network slot options (Baidu, GDT): accepted and ignored.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdOptionUtil {
    private GMAdOptionUtil() {
    }

    public static Option getGMAdSlotBaiduOption() {
        return new Option();
    }

    public static Option getGMAdSlotGDTOption() {
        return new Option();
    }

    /** A network option and its own builder. */
    public static final class Option {
        public Option build() {
            return this;
        }
    }
}
