/*
 * Stand-in for the maker's vendored copy of RxHttp (OkHttpCompat), which the package registry here
 * does not serve: builds a multipart form-data part.
 */
package com.david.common.rxhttp.wrapper;

import org.jetbrains.annotations.Nullable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class OkHttpCompat {

    private OkHttpCompat() {
    }

    public static MultipartBody.Part part(String name, @Nullable String filename, RequestBody requestBody) {
        return MultipartBody.Part.createFormData(name, filename, requestBody);
    }
}
