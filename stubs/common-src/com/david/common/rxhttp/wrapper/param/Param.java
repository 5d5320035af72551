/*
 * Stand-in for the maker's vendored copy of RxHttp (Param), which the package registry here does
 * not serve: the method, full URL, headers and query parameters of one request, and the
 * okhttp3.Request built from them. Subclasses supply the body.
 */
package com.david.common.rxhttp.wrapper.param;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class Param {

    private final String url;
    private final String method;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<String> queryKeys = new ArrayList<>();
    private final List<String> queryValues = new ArrayList<>();

    protected Param(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Param addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    /** A null value adds the bare key (`?key`), as in RxHttp; other values are sent as toString(). */
    public Param addQuery(String key, @Nullable Object value) {
        queryKeys.add(key);
        queryValues.add(value == null ? null : value.toString());
        return this;
    }

    /** The URL plus the added query parameters; throws IllegalArgumentException for a malformed URL. */
    public HttpUrl getHttpUrl() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (int i = 0; i < queryKeys.size(); i++) {
            builder.addQueryParameter(queryKeys.get(i), queryValues.get(i));
        }
        return builder.build();
    }

    /** Null for methods without a body (GET, HEAD). */
    @Nullable
    public abstract RequestBody getRequestBody();

    public Request buildRequest() {
        return new Request.Builder()
            .url(getHttpUrl())
            .headers(headers.build())
            .method(method, getRequestBody())
            .build();
    }
}
