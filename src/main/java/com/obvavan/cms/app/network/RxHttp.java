/*
 * The app's request class, which RxHttp's annotation processor would generate (the processor is
 * not served by the registry here). The static methods start a request of the given method on a
 * full URL and return the builder for its body kind; newCall() sends it with the client given to
 * RxHttpPlugins.init.
 */
package com.obvavan.cms.app.network;

import com.david.common.rxhttp.RxHttpPlugins;
import com.david.common.rxhttp.wrapper.param.FormParam;
import com.david.common.rxhttp.wrapper.param.JsonParam;
import com.david.common.rxhttp.wrapper.param.NoBodyParam;
import com.david.common.rxhttp.wrapper.param.Param;

import okhttp3.Call;

public class RxHttp extends BaseRxHttp {

    protected final Param param;

    public RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url, "GET"));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url, "POST"));
    }

    public static RxHttpJsonParam putJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url, "PUT"));
    }

    public static RxHttpJsonParam deleteJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url, "DELETE"));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url, "POST"));
    }

    public static RxHttpFormParam putForm(String url) {
        return new RxHttpFormParam(new FormParam(url, "PUT"));
    }

    public static RxHttpFormParam deleteForm(String url) {
        return new RxHttpFormParam(new FormParam(url, "DELETE"));
    }

    public Param getParam() {
        return param;
    }

    /** Subclasses that chain after addHeader override it with their own return type. */
    public RxHttp addHeader(String key, String value) {
        param.addHeader(key, value);
        return this;
    }

    public RxHttp addQuery(String key, Object value) {
        param.addQuery(key, value);
        return this;
    }

    @Override
    public Call newCall() {
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest());
    }
}
