/*
 * Stand-in for the maker's vendored copy of RxHttp (OkResponseParser), which the package registry
 * here does not serve: wraps the inner parser's result, with the raw response, in an OkResponse.
 * An unsuccessful status or 204/205 gives an OkResponse without body; the inner parser is not run.
 */
package com.david.common.rxhttp.wrapper.parse;

import com.david.common.rxhttp.wrapper.entity.OkResponse;

import java.io.IOException;

import okhttp3.Response;

public class OkResponseParser<T> implements Parser<OkResponse<T>> {

    private final Parser<T> parser;

    public OkResponseParser(Parser<T> parser) {
        this.parser = parser;
    }

    @Override
    public OkResponse<T> onParse(Response response) throws IOException {
        int code = response.code();
        if (!response.isSuccessful() || code == 204 || code == 205) {
            response.close();
            return new OkResponse<>(response, null);
        }
        return new OkResponse<>(response, parser.onParse(response));
    }
}
