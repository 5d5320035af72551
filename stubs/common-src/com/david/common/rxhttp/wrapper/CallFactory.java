/*
 * Stand-in for the maker's vendored copy of RxHttp (CallFactory), which the package registry here
 * does not serve: anything that can build the OkHttp call for its request.
 */
package com.david.common.rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
