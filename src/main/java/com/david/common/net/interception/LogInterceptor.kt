/*
 * OkHttp interceptor that logs each request line and the response status with its duration.
 */
package com.david.common.net.interception

import com.david.common.mvvm.ext.logI
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        "--> ${request.method()} ${request.url()}".logI("OkHttp")
        val response = chain.proceed(request)
        "<-- ${response.code()} ${request.url()} (${(System.nanoTime() - start) / 1_000_000}ms)".logI("OkHttp")
        return response
    }
}
