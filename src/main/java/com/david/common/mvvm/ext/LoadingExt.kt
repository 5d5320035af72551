/*
 * A modal progress dialog (dialog_progress) per activity, shown while a request with loadingType 1
 * runs, and by screens around their own long steps.
 */
package com.david.common.mvvm.ext

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.david.common.databinding.DialogProgressBinding
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Holds one dialog per activity. Weak keys and WeakReference values mean this map keeps neither
 * the activity nor its dialog alive.
 */
private val loadingDialogs = WeakHashMap<Activity, WeakReference<Dialog>>()

fun Activity.showLoadingExt(message: String = "") {
    if (isFinishing) return
    // An existing dialog is reused, so repeated calls only change its text instead of stacking
    // dialogs.
    val dialog = loadingDialogs[this]?.get() ?: run {
        val bind = DialogProgressBinding.inflate(layoutInflater)
        Dialog(this).apply {
            setContentView(bind.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.also { loadingDialogs[this] = WeakReference(it) }
    }
    dialog.findViewById<android.widget.TextView>(com.david.common.R.id.tv_tip)?.text = message
    if (!dialog.isShowing) dialog.show()
}

fun Activity.dismissLoadingExt() {
    // The entry is removed, so the next show builds a fresh dialog.
    loadingDialogs.remove(this)?.get()?.dismiss()
}

/**
 * A fragment with no activity shows nothing.
 */
fun Fragment.showLoadingExt(message: String = "") {
    activity?.showLoadingExt(message)
}

fun Fragment.dismissLoadingExt() {
    activity?.dismissLoadingExt()
}
