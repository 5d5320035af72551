/*
 * Stand-in for the maker's vendored copy of RxHttp (TypeUtil), which the package registry here
 * does not serve.
 */
package com.david.common.rxhttp.wrapper.utils;

import org.jetbrains.annotations.Nullable;

import com.david.common.rxhttp.wrapper.entity.OkResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtil {

    private TypeUtil() {
    }

    /** X for OkResponse<X>; null for every other type. */
    @Nullable
    public static Type getActualType(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            if (parameterized.getRawType() == OkResponse.class) {
                return parameterized.getActualTypeArguments()[0];
            }
        }
        return null;
    }
}
