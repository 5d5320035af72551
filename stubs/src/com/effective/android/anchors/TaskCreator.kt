/*
 * Stand-in for Anchors 1.1.x (com.effective.android.anchors, not served by the registry here):
 * builds a Task from the name a Project.Builder was given.
 */
package com.effective.android.anchors

interface TaskCreator {
    fun createTask(taskName: String): Task
}
