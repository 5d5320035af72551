/*
 * Maps the startup task names used in App to task objects. Any other name yields the empty
 * InitDefault, so a mistyped name runs nothing instead of throwing.
 */
package com.obvavan.cms.app

import com.effective.android.anchors.Task

object TaskCreator : com.effective.android.anchors.TaskCreator {

    // use for create task by id
    override fun createTask(taskName: String): Task {
        return when (taskName) {
            "1" -> InitUtils()
            "2" -> InitNetWork()
            "3" -> InitComm()
            else -> InitDefault()
        }
    }
}
