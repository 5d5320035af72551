/*
 * Stand-in for the maker's vendored copy of RxHttp (Parser), which the package registry here does
 * not serve: turns an OkHttp response into the requested value.
 */
package com.david.common.rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
