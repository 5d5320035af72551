/*
 * Stand-in for the maker's vendored copy of RxHttp (FormParam), which the package registry here
 * does not serve: a url-encoded form body, which becomes a multipart/form-data body (fields first,
 * then the parts) once a part such as a file has been added.
 */
package com.david.common.rxhttp.wrapper.param;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormParam extends AbstractBodyParam {

    private final List<String> keys = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private final List<MultipartBody.Part> parts = new ArrayList<>();

    public FormParam(String url, String method) {
        super(url, method);
    }

    /** A null value is sent as an empty string. */
    public FormParam add(String key, @Nullable Object value) {
        keys.add(key);
        values.add(value == null ? "" : value.toString());
        return this;
    }

    public FormParam addPart(MultipartBody.Part part) {
        parts.add(part);
        return this;
    }

    public boolean isMultipart() {
        return !parts.isEmpty();
    }

    @Override
    public RequestBody getRequestBody() {
        if (isMultipart()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i = 0; i < keys.size(); i++) {
                builder.addFormDataPart(keys.get(i), values.get(i));
            }
            for (MultipartBody.Part part : parts) {
                builder.addPart(part);
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < keys.size(); i++) {
            builder.add(keys.get(i), values.get(i));
        }
        return builder.build();
    }
}
