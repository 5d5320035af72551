/*
 * Stand-in for the maker's vendored copy of RxHttp (TypeParser), which the package registry here
 * does not serve: a parser that keeps the target type(s) it was created for.
 */
package com.david.common.rxhttp.wrapper.parse;

import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {

    protected final Type[] types;

    protected TypeParser(Type... types) {
        this.types = types;
    }
}
