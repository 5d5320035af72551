/*
 * Stand-in for the maker's vendored copy of RxHttp (ParseException), which the package registry
 * here does not serve: a business or HTTP error found while parsing a response, with its code as a
 * string (e.g. "99999" for an empty first page) and the request it belongs to.
 */
package com.david.common.rxhttp.wrapper.exception;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;
    private final String requestMethod;
    private final String requestUrl;

    public ParseException(String code, @Nullable String message, Response response) {
        super(message);
        errorCode = code;
        requestMethod = response.request().method();
        requestUrl = response.request().url().toString();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    @Override
    public String toString() {
        String message = getMessage();
        return getClass().getName() + ": code is " + errorCode
            + (message == null || message.trim().isEmpty() ? "" : ", " + message);
    }
}
