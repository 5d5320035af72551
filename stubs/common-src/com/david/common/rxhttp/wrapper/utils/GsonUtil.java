/*
 * Stand-in for the maker's vendored copy of RxHttp (GsonUtil and its Gson converter), which the
 * package registry here does not serve. The shared Gson reads a JSON object or array into a String
 * field as its JSON text (RxHttp's String adapter), so a String-typed "data" can hold any JSON.
 */
package com.david.common.rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class GsonUtil {

    private static final Gson GSON = new GsonBuilder()
        .disableHtmlEscaping()
        .registerTypeAdapter(String.class, (JsonDeserializer<String>) (json, typeOfT, context) ->
            json instanceof JsonPrimitive ? json.getAsString() : json.toString())
        .create();

    private GsonUtil() {
    }

    public static Gson buildGson() {
        return GSON;
    }

    /** The body as text for String, else read with Gson; an empty or "null" body throws. */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("Response has no body: " + response);
        String text;
        try {
            text = body.string();
        } finally {
            body.close();
        }
        if (type == String.class) return (T) text;
        T value = GSON.fromJson(text, type);
        if (value == null) throw new IllegalStateException("Could not deserialize body as " + type);
        return value;
    }
}
