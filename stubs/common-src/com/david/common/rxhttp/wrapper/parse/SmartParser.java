/*
 * Stand-in for the maker's vendored copy of RxHttp (SmartParser), which the package registry here
 * does not serve: converts the body straight to the requested type, with no business envelope.
 * okhttp3.Response returns the response itself, String the body text, any other type is read from
 * the JSON body with Gson. An unsuccessful HTTP status throws ParseException(status code, body).
 */
package com.david.common.rxhttp.wrapper.parse;

import com.david.common.rxhttp.wrapper.exception.ParseException;
import com.david.common.rxhttp.wrapper.utils.GsonUtil;
import com.david.common.rxhttp.wrapper.utils.TypeUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public class SmartParser<T> extends TypeParser<T> {

    public SmartParser(Type type) {
        super(type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T onParse(Response response) throws IOException {
        Type type = types[0];
        if (type == Response.class) return (T) response;
        if (!response.isSuccessful()) {
            String text = response.body() == null ? "" : response.body().string();
            throw new ParseException(String.valueOf(response.code()),
                text.trim().isEmpty() ? response.message() : text, response);
        }
        return GsonUtil.convert(response, type);
    }

    /** As BaseRxHttp.wrapResponseParser: OkResponse<X> parses X and wraps it in an OkResponse. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Parser<T> wrap(Type type) {
        Type actualType = TypeUtil.getActualType(type);
        if (actualType == null) actualType = type;
        SmartParser parser = new SmartParser(actualType);
        return actualType == type ? parser : new OkResponseParser(parser);
    }
}
