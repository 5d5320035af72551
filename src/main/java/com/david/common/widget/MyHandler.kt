package com.david.common.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class MyHandler(val activity: WeakReference<Context>) :
    Handler(Looper.getMainLooper()) {

    var listener: ((Message) -> Unit)? = null

    override fun handleMessage(mesg: Message) {
        super.handleMessage(mesg)
        if (activity.get() != null) {
            listener?.invoke(mesg)
        }
    }

    fun setMegListener(listener: ((Message) -> Unit)) {
        this.listener = listener
    }
}
