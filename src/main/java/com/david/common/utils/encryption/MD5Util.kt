/*
 * Produces the MD5 digest of a string as lowercase hexadecimal, hashing its UTF-8 bytes.
 */
package com.david.common.utils.encryption

import com.david.common.mvvm.ext.logE
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * md5加密算法
 */
object MD5Util {

    /**
     * MD5加密 32 位
     *
     * @param info
     * 需要加密的内容
     */
    fun getMD5(info: String): String {
        var md5StrBuff = StringBuilder()
        try {
            var messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(info.toByteArray(StandardCharsets.UTF_8))
            var byteArray: ByteArray = messageDigest.digest();

            for (i in byteArray.indices) {
                // Each byte is masked to 0–255 and, when its hex form is one digit, prefixed with
                // "0". Every byte then gives two characters and the result is 32 long; for
                // example, byte 0x0A becomes "0a" and byte -1 becomes "ff".
                if (Integer.toHexString(0xFF and byteArray[i].toInt()).length == 1) {
                    md5StrBuff.append("0").append(
                        Integer.toHexString(0xFF and byteArray[i].toInt())
                    );
                } else {
                    md5StrBuff.append(
                        Integer.toHexString(0xFF and byteArray[i].toInt())
                    );
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            logE("NoSuchAlgorithmException==$e","getMD5")
            // Returns an empty string if MD5 is unavailable.
            return ""
        }
        return md5StrBuff.toString()
    }
}
