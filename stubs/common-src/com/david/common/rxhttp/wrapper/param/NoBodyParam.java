/*
 * Stand-in for the maker's vendored copy of RxHttp (NoBodyParam), which the package registry here
 * does not serve: a request without a body (GET, HEAD); its values go into the query string.
 */
package com.david.common.rxhttp.wrapper.param;

import org.jetbrains.annotations.Nullable;

import okhttp3.RequestBody;

public class NoBodyParam extends Param {

    public NoBodyParam(String url, String method) {
        super(url, method);
    }

    public NoBodyParam add(String key, @Nullable Object value) {
        addQuery(key, value);
        return this;
    }

    @Nullable
    @Override
    public RequestBody getRequestBody() {
        return null;
    }
}
