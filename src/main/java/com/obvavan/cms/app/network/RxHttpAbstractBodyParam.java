/*
 * Shared base for request builders with a body parameter; it only passes the AbstractBodyParam on
 * to the RxHttp constructor.
 */
package com.obvavan.cms.app.network;

import com.david.common.rxhttp.wrapper.CallFactory;
import com.david.common.rxhttp.wrapper.param.AbstractBodyParam;

public abstract class RxHttpAbstractBodyParam extends RxHttp implements CallFactory {

    public RxHttpAbstractBodyParam(AbstractBodyParam param) {
        super(param);
    }

}
