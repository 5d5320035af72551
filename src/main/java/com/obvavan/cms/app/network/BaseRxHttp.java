/*
 * Chooses how a response of the requested type is parsed: a ResponseParser is built for the type
 * that TypeUtil.getActualType extracts, or for the type itself when that yields null.
 */
package com.obvavan.cms.app.network;

import com.david.common.rxhttp.wrapper.CallFactory;
import com.david.common.rxhttp.wrapper.parse.OkResponseParser;
import com.david.common.rxhttp.wrapper.parse.Parser;
import com.david.common.rxhttp.wrapper.utils.TypeUtil;

import java.lang.reflect.Type;

public abstract class BaseRxHttp implements CallFactory {

    /**
     * 包装响应解析器：若type带有实际类型参数，则再用OkResponseParser包装一层
     */
    public static <T> Parser<T> wrapResponseParser(Type type) {
        Type t = TypeUtil.getActualType(type);
        if (t == null) {
            t = type;
        }
        Parser parser = new ResponseParser(t);
        // A null from getActualType leaves t equal to type, so an OkResponseParser wrapper is
        // added only when a different inner type was extracted.
        boolean isWrapped = t != type;
        return isWrapped ? new OkResponseParser(parser) : parser;
    }
}
