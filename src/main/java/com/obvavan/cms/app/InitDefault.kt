/*
 * An empty task that TaskCreator returns for any unrecognised task name.
 */
package com.obvavan.cms.app

import com.effective.android.anchors.Task

/**
 * 未知任务名时使用的默认空任务
 */
class InitDefault : Task("0", true) {

    companion object {}

    override fun run(name: String) {

    }

}
