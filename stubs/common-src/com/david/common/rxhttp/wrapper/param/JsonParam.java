/*
 * Stand-in for the maker's vendored copy of RxHttp (JsonParam), which the package registry here
 * does not serve: a JSON-object body built with Gson from the added fields. Each value is turned
 * into a JSON tree (lists and arrays become JSON arrays, beans objects); null values are left out.
 * With no field added the body is empty.
 */
package com.david.common.rxhttp.wrapper.param;

import org.jetbrains.annotations.Nullable;

import com.david.common.rxhttp.wrapper.utils.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonParam extends AbstractBodyParam {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    @Nullable
    private JsonObject body;

    public JsonParam(String url, String method) {
        super(url, method);
    }

    public JsonParam add(String key, @Nullable Object value) {
        body().add(key, GsonUtil.buildGson().toJsonTree(value));
        return this;
    }

    /** Adds every member of a JSON object string; anything but a JSON object throws. */
    public JsonParam addAll(String jsonObject) {
        JsonObject object = JsonParser.parseString(jsonObject).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            body().add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    private JsonObject body() {
        if (body == null) body = new JsonObject();
        return body;
    }

    @Override
    public RequestBody getRequestBody() {
        if (body == null) return RequestBody.create(null, new byte[0]);
        return RequestBody.create(JSON, GsonUtil.buildGson().toJson(body));
    }
}
