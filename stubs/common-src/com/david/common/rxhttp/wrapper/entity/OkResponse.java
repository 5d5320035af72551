/*
 * Stand-in for the maker's vendored copy of RxHttp (OkResponse), which the package registry here
 * does not serve: a parsed body together with the raw response it came from. A request typed
 * OkResponse<T> gets its T parsed by the inner parser (see TypeUtil and OkResponseParser).
 */
package com.david.common.rxhttp.wrapper.entity;

import org.jetbrains.annotations.Nullable;

import okhttp3.Response;

public final class OkResponse<T> {

    private final Response raw;
    @Nullable
    private final T body;

    public OkResponse(Response raw, @Nullable T body) {
        this.raw = raw;
        this.body = body;
    }

    public Response raw() {
        return raw;
    }

    public int code() {
        return raw.code();
    }

    public boolean isSuccessful() {
        return raw.isSuccessful();
    }

    @Nullable
    public T body() {
        return body;
    }
}
