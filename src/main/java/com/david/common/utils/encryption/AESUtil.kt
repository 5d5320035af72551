/*
 * Encrypts and decrypts strings with AES under a caller-chosen Cipher transformation, carrying the
 * ciphertext as Base64 text through Base64Utils. Both directions build the key from the key
 * string's bytes and set up the cipher the same way. A value therefore decrypts only with the same
 * key and transformation string it was encrypted with.
 */
package com.david.common.utils.encryption

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtil {

    fun aesEncrypt(sSrc: String, sKey: String, algorithm: String): String {
        val cipher = Cipher.getInstance(algorithm)
        val raw = sKey.toByteArray()
        val skeySpec = SecretKeySpec(raw, "AES")
        val iv = IvParameterSpec(sKey.toByteArray())
        // Only transformations naming CFB or CBC receive an IV, taken from the same key bytes;
        // other modes such as ECB are initialised with the key alone.
        if (algorithm.contains("CFB") || algorithm.contains("CBC")) {
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        }
        val encrypted = cipher.doFinal(sSrc.toByteArray())
        return Base64Utils.encode(encrypted)//此处使用BASE64做转码。
    }

    fun aesDecrypt(sSrc: String?, sKey: String, algorithm: String): String {
        val cipher = Cipher.getInstance(algorithm)
        val raw = sKey.toByteArray()
        val skeySpec = SecretKeySpec(raw, "AES")
        val iv = IvParameterSpec(sKey.toByteArray())
        if (algorithm.contains("CFB") || algorithm.contains("CBC")) {
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
        } else {
            cipher.init(Cipher.DECRYPT_MODE, skeySpec)
        }
        val encrypted1 = Base64Utils.decode(sSrc)//先用BASE64解密
        val original = cipher.doFinal(encrypted1)
        return String(original)
    }
}
