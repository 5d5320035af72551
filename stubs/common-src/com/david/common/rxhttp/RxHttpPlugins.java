/*
 * Stand-in for the maker's vendored copy of RxHttp (RxHttpPlugins), which the package registry here
 * does not serve. It holds the one OkHttpClient that every request is sent with; if init was never
 * called, a plain client is created on first use.
 */
package com.david.common.rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {

    private static volatile OkHttpClient okClient;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient okHttpClient) {
        okClient = okHttpClient;
    }

    public static OkHttpClient getOkHttpClient() {
        if (okClient == null) {
            synchronized (RxHttpPlugins.class) {
                if (okClient == null) okClient = new OkHttpClient();
            }
        }
        return okClient;
    }
}
