/*
 * Stand-in for the maker's vendored copy of RxHttp (AbstractBodyParam), which the package registry
 * here does not serve: a Param that always sends a body (POST, PUT, DELETE, PATCH).
 */
package com.david.common.rxhttp.wrapper.param;

import okhttp3.RequestBody;

public abstract class AbstractBodyParam extends Param {

    protected AbstractBodyParam(String url, String method) {
        super(url, method);
    }

    @Override
    public abstract RequestBody getRequestBody();
}
