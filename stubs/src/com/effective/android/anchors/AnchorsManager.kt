/*
 * Stand-in for Anchors 1.1.x (com.effective.android.anchors, not served by the registry here).
 * addAnchor records task ids; start(task) runs a Project's tasks (async ones on a small pool of
 * daemon threads, the others on the main thread) and blocks the main thread until every anchor
 * task that the project holds has finished. Anchor ids the project lacks are dropped with a
 * warning. Main-thread tasks run inline while anchors are pending and are posted to the main
 * Looper otherwise. A task that throws counts as finished (see Task).
 */
package com.effective.android.anchors

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class AnchorsManager private constructor() {

    private var debuggable = false
    private val anchorIds = LinkedHashSet<String>()

    private val pool: ExecutorService by lazy {
        val size = maxOf(4, minOf(Runtime.getRuntime().availableProcessors() - 1, 8))
        val count = AtomicInteger()
        ThreadPoolExecutor(size, size, 30L, TimeUnit.SECONDS, LinkedBlockingQueue()) { r ->
            Thread(r, "Anchors Thread #${count.incrementAndGet()}").apply { isDaemon = true }
        }.apply { allowCoreThreadTimeOut(true) }
    }

    fun debuggable(debuggable: Boolean): AnchorsManager {
        this.debuggable = debuggable
        return this
    }

    fun addAnchor(vararg taskIds: String): AnchorsManager {
        anchorIds.addAll(taskIds)
        return this
    }

    @Synchronized
    fun start(task: Task) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            throw RuntimeException("AnchorsManager#start should be invoke on MainThread!")
        }
        val tasks = if (task is Project) task.tasks else listOf(task)
        val anchors = anchorIds.filter { id ->
            (tasks.any { it.id == id }).also { known ->
                if (!known) Log.w(TAG, "anchor $id is not a task of ${task.id}, dropped")
            }
        }.toSet()
        anchorIds.clear()

        val pending = CountDownLatch(tasks.count { it.id in anchors })
        val onFinished: (Task) -> Unit = { if (it.id in anchors) pending.countDown() }
        val mainHandler = Handler(Looper.getMainLooper())

        tasks.filter { it.isAsync }.forEach { t -> pool.execute { t.execute(debuggable, onFinished) } }
        tasks.filter { !it.isAsync }.forEach { t ->
            if (pending.count > 0) t.execute(debuggable, onFinished)
            else mainHandler.post { t.execute(debuggable, onFinished) }
        }
        pending.await()
        if (debuggable) Log.d(TAG, "anchors $anchors of ${task.id} finished")
    }

    companion object {
        internal const val TAG = "Anchors"

        private val INSTANCE = AnchorsManager()

        @JvmStatic
        fun getInstance(): AnchorsManager = INSTANCE
    }
}
