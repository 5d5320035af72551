/*
 * Stand-in for the maker's vendored copy of RxHttp (Converter.kt), which the package registry here
 * does not serve: reads the response body with Gson as rawType<types...>.
 */
package com.david.common.rxhttp.wrapper.utils

import com.david.common.rxhttp.wrapper.exception.ParseException
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * The body of any status is read (ResponseParser reads 4xx error bodies this way). For a generic
 * rawType the types are its type arguments; for a non-generic one they are ignored. If an
 * unsuccessful response's body is not the expected JSON, ParseException(HTTP status, message) is
 * thrown instead of Gson's error.
 */
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R {
    val raw = rawType.java
    val type: Type = if (raw.typeParameters.isEmpty()) raw else TypeToken.getParameterized(raw, *types).type
    return try {
        GsonUtil.convert(this, type)
    } catch (e: RuntimeException) {
        // Gson's syntax errors and an empty body
        if (isSuccessful) throw e
        throw ParseException(code().toString(), message(), this)
    }
}
