/*
 * Stand-in for anko-commons' Async.kt (org.jetbrains.anko, not served by the registry here).
 * doAsync runs a block on a background pool with a weak reference to its receiver and, by
 * default, prints any exception instead of letting it escape; uiThread runs a block on the main
 * thread: at once when already there, otherwise posted to a main-Looper Handler. It returns
 * false, running nothing, once the receiver has been collected.
 */
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val crashLogger = { throwable: Throwable -> throwable.printStackTrace() }

private object BackgroundExecutor {
    private val count = AtomicInteger()

    // Daemon threads, so a pending task never keeps a JVM run from ending.
    val executor: ExecutorService =
        Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors()) { r ->
            Thread(r, "anko-async-${count.incrementAndGet()}").apply { isDaemon = true }
        }
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = crashLogger,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr)
        }
    }
}

fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f(ref)
    } else {
        mainHandler.post { f(ref) }
    }
    return true
}
