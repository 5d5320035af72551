/*
 * Builds the shared OkHttp configuration. It loads the client certificate from the "client.p12"
 * asset into an SSL factory paired with SSLSocketClientP12's trust manager and sets 20-second
 * timeouts. The builder is returned unbuilt so callers can extend it.
 */
package com.obvavan.cms.app.network

import com.david.common.base.appContext
import com.david.common.net.interception.LogInterceptor
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import okhttp3.OkHttpClient

object NetHttpClient {

    /**
     * 请求客户端配置选项
     */
    fun getDefaultOkHttpClient(): OkHttpClient.Builder {

        // AssetManager.open throws IOException when the asset is missing, and that exception
        // reaches the caller.
        val certificates = appContext.assets.open("client.p12") // 获得证书
        //读取证书
        val factory = SSLSocketClientP12.getSSLSocketFactory(certificates)
        return if (factory != null) {
            // Application interceptors run in the order they are added, so LogInterceptor sees the
            // headers MyHeadInterceptor has already set.
            OkHttpClient.Builder()
                .sslSocketFactory(
                    factory, //设置sslSocketFactory
                    SSLSocketClientP12.getX509TrustManager()
                )
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS) //读取数据超时
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(MyHeadInterceptor())
                .addInterceptor(LogInterceptor())
        } else {
            // A null factory fails fast instead of returning a client without the certificate
            // setup.
            throw IllegalStateException("SSL socket factory could not be created")
        }
    }

}
