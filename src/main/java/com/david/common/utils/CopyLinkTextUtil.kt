/*
 * Puts text on the system clipboard as plain text, for the copy buttons of the device set-up
 * screens (channel address, Wi-Fi password). One shared instance keeps the application context of
 * the latest getInstance call, so passing an activity does not keep it alive. Callers show their
 * own toast.
 */
package com.david.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class CopyLinkTextUtil private constructor() {

    private lateinit var context: Context

    /**
     * Replaces the clipboard's content with text.
     */
    fun CopyText(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    companion object {
        @Volatile
        private var instance: CopyLinkTextUtil? = null

        @JvmStatic
        fun getInstance(context: Context): CopyLinkTextUtil {
            val util = instance ?: synchronized(this) {
                instance ?: CopyLinkTextUtil().also { instance = it }
            }
            util.context = context.applicationContext ?: context
            return util
        }
    }
}
