package com.bridario.lib_common.java.http;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the JSON request bodies that every Api call posts.
 */
public class HttpUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The map is sent as one JSON object; a null map sends an empty body.
     */
    public static RequestBody getRequestBody(Map<String, ?> map) {
        return getRequestBody(map == null ? null : new Gson().toJson(map));
    }

    public static RequestBody getRequestBody(String json) {
        return RequestBody.create(JSON, json == null ? "" : json);
    }
}
