/*
 * Startup task "2": builds an OkHttp client from NetHttpClient's default builder and hands it to
 * RxHttpPlugins for later requests.
 */
package com.obvavan.cms.app

import com.obvavan.cms.app.network.NetHttpClient
import com.david.common.rxhttp.RxHttpPlugins
import com.effective.android.anchors.Task

/**
 * 网络组件初始化
 */
class InitNetWork: Task("2", true)  {

    companion object {}

    override fun run(name: String) {
        RxHttpPlugins.init(NetHttpClient.getDefaultOkHttpClient().build())
    }

}
