/*
 * Wraps a one-argument function as a LiveData Observer and forwards each onChanged value to it;
 * equality and hash come from the wrapped function, so two wrappers around one function compare
 * equal.
 */
package com.obvavan.cms.ui.device.tr069.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangeWanActObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
