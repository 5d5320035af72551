/*
 * Stand-in for the maker's vendored copy of LoadSir (LoadSir and its Builder), which the package
 * registry here does not serve. The app configures it once:
 * LoadSir.beginBuilder().setErrorCallBack(..).setEmptyCallBack(..).setLoadingCallBack(..)
 *     .setDefaultCallback(SuccessCallback::class.java).commit()
 * and pages then call LoadSir.getDefault().register(view or activity) { retry } to get a LoadService.
 */
package com.david.common.mvvm.loadsir.core

import android.app.Activity
import android.view.View
import com.david.common.mvvm.loadsir.callback.Callback

class LoadSir private constructor(internal val builder: Builder) {

    /**
     * Wraps [target] (a View, or an Activity's content view) in a LoadLayout that takes its place
     * in the parent, and shows the default callback. [onReload] runs on a click on the error or
     * empty view.
     */
    @JvmOverloads
    fun register(target: Any, onReload: ((View) -> Unit)? = null): LoadService {
        val view: View = when (target) {
            is View -> target
            is Activity -> target.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0)
                ?: error("The activity has no content view to register")
            else -> throw IllegalArgumentException("Cannot register ${target.javaClass.name}: a View or Activity is expected")
        }
        return LoadService(view, builder, onReload)
    }

    class Builder {
        internal val callbacks = mutableListOf<Callback>()
        internal var errorCallback: Class<out Callback>? = null
        internal var emptyCallback: Class<out Callback>? = null
        internal var loadingCallback: Class<out Callback>? = null
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder = apply {
            callbacks.removeAll { it.javaClass == callback.javaClass }
            callbacks.add(callback)
        }

        fun setErrorCallBack(callback: Callback): Builder = addCallback(callback).apply { errorCallback = callback.javaClass }

        fun setEmptyCallBack(callback: Callback): Builder = addCallback(callback).apply { emptyCallback = callback.javaClass }

        fun setLoadingCallBack(callback: Callback): Builder = addCallback(callback).apply { loadingCallback = callback.javaClass }

        fun setDefaultCallback(callback: Class<out Callback>): Builder = apply { defaultCallback = callback }

        /** Makes this configuration the one getDefault() uses. */
        fun commit() {
            default = LoadSir(this)
        }

        fun build(): LoadSir = LoadSir(this)
    }

    companion object {
        @Volatile
        private var default: LoadSir? = null

        @JvmStatic
        fun getDefault(): LoadSir = default ?: synchronized(this) {
            default ?: LoadSir(Builder()).also { default = it }
        }

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
