/*
 * Main-thread Handler that forwards each message to a settable callback, but only while the weakly
 * held Context has not been cleared.
 */
package com.david.common.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class MyHandler(val context: WeakReference<Context>) :
    Handler(Looper.getMainLooper()) {

    var listener: ((Message) -> Unit)? = null

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Once the reference is cleared, messages are dropped silently.
        if (context.get() != null) {
            listener?.invoke(msg)
        }
    }

    fun setMsgListener(listener: ((Message) -> Unit)) {
        this.listener = listener
    }
}
