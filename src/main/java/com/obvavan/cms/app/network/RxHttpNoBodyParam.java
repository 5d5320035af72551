/*
 * Builder for requests without a body, where add maps each key-value pair onto RxHttp.addQuery so
 * it becomes a query parameter.
 */
package com.obvavan.cms.app.network;

import com.david.common.rxhttp.wrapper.param.NoBodyParam;

public class RxHttpNoBodyParam extends RxHttp {
    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }

    @Override
    public RxHttpNoBodyParam addHeader(String key, String value) { return (RxHttpNoBodyParam) super.addHeader(key, value); }

    public RxHttpNoBodyParam add(String key, Object value) {
        return (RxHttpNoBodyParam) addQuery(key, value);
    }

}
