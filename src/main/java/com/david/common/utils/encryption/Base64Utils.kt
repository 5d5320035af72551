/*
 * Base64 (standard alphabet, no line breaks) between bytes and text.
 */
package com.david.common.utils.encryption

import android.util.Base64

object Base64Utils {

    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun decode(s: String?): ByteArray = Base64.decode(s ?: "", Base64.NO_WRAP)
}
