/*
 * Stand-in for the maker's vendored copy of LoadSir (Callback), which the package registry here
 * does not serve. A Callback is one page state (loading, empty, error...) shown over a registered
 * view: onCreateView() names its layout, which is inflated once per LoadService. A click on that
 * view asks onReloadEvent first; unless it returns true, the LoadService's reload action runs.
 * Subclasses need a no-argument constructor: each LoadService gets its own instance.
 */
package com.david.common.mvvm.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

abstract class Callback {

    private var rootView: View? = null
    private var layoutText: CharSequence? = null
    internal var onReloadListener: ((View) -> Unit)? = null

    /** The layout resource of this state's view. */
    abstract fun onCreateView(): Int

    /** True when the click is handled here and no reload should follow. */
    open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    /** Whether the registered (success) content stays visible under this state's view. */
    open fun getSuccessVisible(): Boolean = false

    /** Called when this state's view has just been shown. */
    open fun onAttach(context: Context, view: View) {}

    /** Called when another state replaces this one. */
    open fun onDetach() {}

    /** The state's view for [context], inflated on first use and kept afterwards. */
    open fun getRootView(context: Context): View {
        rootView?.let { return it }
        val view = LayoutInflater.from(context).inflate(onCreateView(), null, false)
        view.setOnClickListener { v ->
            if (!onReloadEvent(context, view)) onReloadListener?.invoke(v)
        }
        rootView = view
        return view
    }

    /**
     * Shows [message] on this state's view: by default in its first TextView (depth-first); a null
     * or empty message puts back the text that TextView had in the layout.
     */
    open fun onMessage(context: Context, view: View, message: String?) {
        val tip = firstTextView(view) ?: return
        if (layoutText == null) layoutText = tip.text
        tip.text = if (message.isNullOrEmpty()) layoutText else message
    }

    private fun firstTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) firstTextView(view.getChildAt(i))?.let { return it }
        return null
    }

    /** A fresh copy of this callback, for another LoadService. */
    internal fun copy(): Callback = javaClass.getDeclaredConstructor().let {
        it.isAccessible = true
        it.newInstance()
    }
}
