/*
 * Stand-in for the maker's vendored copy of LoadSir (LoadService and LoadLayout), which the package
 * registry here does not serve. register() puts a LoadLayout where the target view was (same
 * parent, index and layout params) and moves the target into it. The target stays in the layout
 * as the success state; any other state's view is laid over it, the target being made INVISIBLE
 * unless that callback keeps it visible. A target without a parent is just wrapped: the caller
 * then uses loadLayout as its content. State changes from a background thread are posted to the
 * main thread.
 */
package com.david.common.mvvm.loadsir.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.david.common.mvvm.loadsir.callback.Callback
import com.david.common.mvvm.loadsir.callback.SuccessCallback

class LoadService internal constructor(
    target: View,
    private val builder: LoadSir.Builder,
    onReload: ((View) -> Unit)?
) {
    val loadLayout: LoadLayout = LoadLayout(target.context)

    init {
        val parent = target.parent as? ViewGroup
        val params = target.layoutParams
        if (parent != null) {
            val index = parent.indexOfChild(target)
            parent.removeViewAt(index)
            if (params != null) parent.addView(loadLayout, index, params) else parent.addView(loadLayout, index)
        } else if (params != null) {
            loadLayout.layoutParams = params
        }
        loadLayout.setupSuccess(SuccessCallback(target))
        builder.callbacks.forEach { loadLayout.setupCallback(it.copy().also { cb -> cb.onReloadListener = onReload }) }
        showCallback(builder.defaultCallback ?: SuccessCallback::class.java)
    }

    /** The state shown now (SuccessCallback for the content). */
    val currentCallback: Class<out Callback>? get() = loadLayout.currentCallback

    fun showCallback(callback: Class<out Callback>) = loadLayout.showCallback(callback)

    fun showSuccess() = showCallback(SuccessCallback::class.java)

    /** Shows the callback given to setLoadingCallBack (nothing if none was set). */
    fun showLoading() {
        builder.loadingCallback?.let { showCallback(it) }
    }

    /**
     * Shows the callback given to setEmptyCallBack (nothing if none was set), with [msg] in its
     * text (Callback.onMessage); null or "" shows the layout's own text.
     */
    fun showEmpty(msg: String? = null) {
        builder.emptyCallback?.let { loadLayout.showCallback(it, msg) }
    }

    /** As showEmpty, for the callback given to setErrorCallBack. */
    fun showError(msg: String? = null) {
        builder.errorCallback?.let { loadLayout.showCallback(it, msg) }
    }

    /**
     * Runs [transport] with the context and the (inflated) view of [callback], e.g. to change its
     * views before or while it is shown. Returns this for chaining.
     */
    fun setCallBack(callback: Class<out Callback>, transport: (Context, View) -> Unit): LoadService {
        loadLayout.setCallBack(callback, transport)
        return this
    }
}

class LoadLayout(context: Context) : FrameLayout(context) {

    private val callbacks = LinkedHashMap<Class<out Callback>, Callback>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var successView: View? = null
    var currentCallback: Class<out Callback>? = null
        private set

    internal fun setupSuccess(success: SuccessCallback) {
        callbacks[SuccessCallback::class.java] = success
        successView = success.getRootView(context).also { addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    }

    internal fun setupCallback(callback: Callback) {
        callbacks[callback.javaClass] = callback
    }

    fun setCallBack(callback: Class<out Callback>, transport: (Context, View) -> Unit) {
        val cb = callbacks[callback] ?: return
        onMain { transport(context, cb.getRootView(context)) }
    }

    fun showCallback(callback: Class<out Callback>) = showCallback(callback, null, false)

    internal fun showCallback(callback: Class<out Callback>, message: String?, withMessage: Boolean = true) {
        val cb = requireNotNull(callbacks[callback]) { "No callback ${callback.name} was set on LoadSir" }
        onMain {
            if (withMessage) cb.onMessage(context, cb.getRootView(context), message)
            show(callback)
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    private fun show(status: Class<out Callback>) {
        val previous = currentCallback
        if (previous == status) return
        previous?.let { callbacks[it]?.onDetach() }
        // Index 0 is the content; a state view sits above it at index 1.
        while (childCount > 1) removeViewAt(1)
        val callback = callbacks.getValue(status)
        if (callback is SuccessCallback) {
            successView?.visibility = View.VISIBLE
        } else {
            successView?.visibility = if (callback.getSuccessVisible()) View.VISIBLE else View.INVISIBLE
            val view = callback.getRootView(context)
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            callback.onAttach(context, view)
        }
        currentCallback = status
    }
}
