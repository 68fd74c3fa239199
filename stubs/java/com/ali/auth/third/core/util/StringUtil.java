// Stand-in for the Baichuan (Taobao) login SDK's StringUtil.
package com.ali.auth.third.core.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
