/*
 * Stand-in for Anchors 1.1.x (com.effective.android.anchors, not served by the registry here):
 * a named start-up task. Subclasses put their work in run(name); isAsync tasks run on the
 * AnchorsManager pool, the others on the main thread. Unlike the real 1.1.x, a task whose run
 * throws still counts as finished (the stack trace is printed), so AnchorsManager.start never
 * waits forever for it.
 */
package com.effective.android.anchors

import android.util.Log

abstract class Task @JvmOverloads constructor(val id: String, val isAsync: Boolean = false) {

    /** The work of the task; name is the task's id. */
    protected abstract fun run(name: String)

    /** Runs the task once, counting it finished whether or not run(name) throws. */
    internal fun execute(debuggable: Boolean, onFinished: (Task) -> Unit) {
        val start = System.currentTimeMillis()
        try {
            run(id)
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            if (debuggable) {
                Log.d(AnchorsManager.TAG, "task $id finished on ${Thread.currentThread().name} " +
                        "in ${System.currentTimeMillis() - start} ms")
            }
            onFinished(this)
        }
    }
}
