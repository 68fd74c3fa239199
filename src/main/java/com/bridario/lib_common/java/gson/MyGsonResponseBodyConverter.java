/*
 * Converts a Retrofit response body to the requested type with Gson after checking the JSON
 * envelope. A body with no "data" key, or whose BaseResult code differs from
 * HttpConfig.SUCCESS_CODE, is thrown as an ErrorResult carrying the server's code and message.
 */
package com.bridario.lib_common.java.gson;

import com.google.gson.Gson;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.kotlin.http.BaseResult;
import com.bridario.lib_common.kotlin.http.ErrorResult;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

class MyGsonResponseBodyConverter<T>
        implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public MyGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // An OkHttp body can be consumed only once, so it is read into a string that all three
        // parses reuse; that is also why closing it in finally does not affect the final parse.
        String response = value.string();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.has("data")) {
                throw new ErrorResult(jsonObject.getInt("code"), jsonObject.getString("msg"));
            } else {
                BaseResult baseResult = gson.fromJson(response, BaseResult.class);
                if (baseResult.getCode() != HttpConfig.SUCCESS_CODE) {
                    throw new ErrorResult(baseResult.getCode(), baseResult.getMsg());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            value.close();
        }
        return gson.fromJson(response, type);
    }
}
