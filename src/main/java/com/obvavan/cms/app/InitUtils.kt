/*
 * Startup task "1": initializes MMKV with the application context, then calls UserUtil.setCmsUuid,
 * always in that order.
 */
package com.obvavan.cms.app

import com.obvavan.cms.app.util.UserUtil
import com.david.common.base.getAppContext
import com.effective.android.anchors.Task
import com.tencent.mmkv.MMKV

/**
 * 初始化 MMKV 与设备标识
 */
class InitUtils : Task("1", true) {

    companion object {}

    override fun run(name: String) {
        MMKV.initialize(getAppContext())
        UserUtil.setCmsUuid()
    }

}
