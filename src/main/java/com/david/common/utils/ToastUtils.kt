/*
 * Shows app-wide custom toasts. Callers build a Message carrying the text and an icon id and send
 * it through MyHandler. The listener on MyHandler, set in init, feeds one shared ToastFormat. It
 * drops a repeat of the same text that arrives within 2000 ms of the last shown toast.
 */
package com.david.common.utils

import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.widget.Toast

import androidx.annotation.StringRes
import com.david.common.R
import com.david.common.base.getAppContext
import com.david.common.mvvm.ext.logI
import com.david.common.widget.MyHandler

import java.lang.ref.WeakReference

object ToastUtils {

    private var lastTime:Long = 0 //记录上一次toast时间

    private val mHandler: MyHandler =   MyHandler(WeakReference(getAppContext()))
    private var  format: ToastFormat?=null
    private var  oldToastMsg: String=""
        init {
            logI("Toast==初始化","ToastUtils")
            format =ToastFormat(getAppContext())
            mHandler.setMsgListener {
                if (it.what == 100861156) {
                    it.data.getString("message")?.let { message ->
                        val currentTime = System.currentTimeMillis()

                        // For example, the same text sent 500 ms after it was shown is skipped.
                        // Different text shows at once and restarts the window.
                        if (currentTime - lastTime > 2000 || message != oldToastMsg) {
                            lastTime = currentTime
                            oldToastMsg = message

                            format!!.initToast()
                            format!!.setTextOrImage(message,it.data.getInt("drawable"))
                            format!!.setGravity(Gravity.CENTER)
                            format!!.setShowTime(Toast.LENGTH_SHORT)
                            format!!.show()
                        }
                    }
                }
            }
    }

    fun toast(@StringRes stringId: Int){toastOrImage(getString(stringId),0)}
    /**
     * Both plain overloads pass type 0, so no icon is shown, unlike toastOrImage's default type of
     * 1.
     */
    fun toast(msg: String){toastOrImage(msg,0)}

    /**
     * @param type Int[default 1]：
     *  0：普通提示 ，1：错误提示，2：成功提示，3：警告提示
     */
    fun toastOrImage(msg: String,type: Int=1) {
        // Types 1 to 3 pick an icon. Type 0 reaches the else branch and yields 0, which
        // ToastFormat treats as no icon.
        val drawable = when(type){
            1-> R.drawable.ic_all_mistake
            2-> R.drawable.ic_all_succeed
            3-> R.drawable.ic_all_warn
            else -> {type}
        }

        val message = Message.obtain()
        // Toast消息标识
        message.what = 100861156
        val bundle = Bundle()
        bundle.putString("message", msg)
        bundle.putInt("drawable",drawable )
        message.data = bundle
        mHandler.sendMessage(message)
    }

    @JvmName("toastOrImageOf")
    fun String.toastOrImage(type: Int = 1) = toastOrImage(this, type)

    fun getString(@StringRes strID: Int): String {
        return getAppContext().resources.getString(strID)
    }
}
