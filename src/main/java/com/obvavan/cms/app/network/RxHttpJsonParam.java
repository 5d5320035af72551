/*
 * Fluent builder for JSON-body requests; add and addAll write into the wrapped JsonParam, which
 * the constructor ensures for the casts, and return this for chaining.
 */
package com.obvavan.cms.app.network;

import com.david.common.rxhttp.wrapper.param.JsonParam;

public class RxHttpJsonParam extends RxHttpAbstractBodyParam    {

    public RxHttpJsonParam(JsonParam param) {
        super(param);
    }

    @Override
    public RxHttpJsonParam addHeader(String key, String value) { return (RxHttpJsonParam) super.addHeader(key, value); }

    public RxHttpJsonParam add(String key, Object value) {
        ((JsonParam)param).add(key, value);
        return this;
    }

    public RxHttpJsonParam addAll(String json) {
        ((JsonParam)param).addAll(json);
        return this;
    }

}
