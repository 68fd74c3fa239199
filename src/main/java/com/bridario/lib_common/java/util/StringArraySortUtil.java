/*
 * The output depends only on the map's contents, not on its iteration order.
 */
package com.bridario.lib_common.java.util;

import java.util.Arrays;
import java.util.Map;

/**
 * Builds the signature input: keys sorted in ascending order, joined as key=value&key=value.
 */
public class StringArraySortUtil {

    public static String getStitchingString(Map<String, ?> map) {
        String[] keys = map.keySet().toArray(new String[0]);
        // Natural String order compares UTF-16 code units, so uppercase sorts before lowercase:
        // {b=2, B=3, a=1} becomes "B=3&a=1&b=2".
        Arrays.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            Object value = map.get(key);
            if (builder.length() > 0) {
                builder.append("&");
            }
            // A null value keeps its key with nothing after the equals sign, as "a="; other values
            // are written with their toString().
            builder.append(key).append("=").append(value == null ? "" : value);
        }
        return builder.toString();
    }
}
