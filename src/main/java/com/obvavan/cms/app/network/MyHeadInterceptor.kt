/*
 * Adds headers to every request before passing it down the chain. TENANT-ID is always added, and
 * "id" only when the secret id is non-empty. A logged-in user gets a Bearer token; otherwise
 * device headers, an optional TENANT-CODE and Basic client credentials are sent. The .build()
 * calls on individual lines discard their results; only the request built just before proceed is
 * sent.
 */
package com.obvavan.cms.app.network

import com.obvavan.cms.app.util.UserUtil
import com.david.common.utils.encryption.Base64Utils
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        //获取request
        val request = chain.request()
        //获取request的创建者builder
        val builder = request.newBuilder()

        // addHeader appends rather than replaces, so a TENANT-ID already on the request is kept
        // alongside this one.
        builder.addHeader("TENANT-ID", UserUtil.getTenantId().toString()).build()


        if (UserUtil.getSecretId() != ""){
            builder.addHeader("id", UserUtil.getSecretId()).build()
        }

        if(UserUtil.isLogin()){
            // This relies on getUser() being non-null whenever isLogin() is true; a null user
            // makes !! throw from inside the interceptor.
            builder.addHeader("Authorization", "Bearer ${UserUtil.getUser()!!.access_token}").build()
        }else{
            builder.addHeader("DEVICE-NAME", UserUtil.getDeviceName())
            builder.addHeader("DEVICE-CODE", UserUtil.getDeviceCode())
            builder.addHeader("DEVICE-TYPE", "Android")
            if (UserUtil.getTenantCode() != ""){
                builder.addHeader("TENANT-CODE", UserUtil.getTenantCode())
            }
            builder.addHeader("Authorization", "Basic ${Base64Utils.encode("CLIENT_ID:CLIENT_SECRET".toByteArray())}").build()
        }
        // 新的请求
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}
