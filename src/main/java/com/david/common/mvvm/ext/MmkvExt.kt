/*
 * Key-value storage helpers over MMKV's default instance. Strings read as "" and numbers as 0 when
 * a key is missing; putMvS with no value removes the key. Beans and lists are stored as JSON.
 */
@file:JvmName("MmkvExtKt")

package com.david.common.mvvm.ext

import com.tencent.mmkv.MMKV

private val mmkv: MMKV get() = MMKV.defaultMMKV()

fun getMvS(key: String, default: String = ""): String = mmkv.decodeString(key, default) ?: default

@JvmName("getMvSOf")
fun String.getMvS(): String = getMvS(this)

val String.mvS: String get() = getMvS(this)

fun putMvS(key: String, value: String? = null) {
    if (value == null) mmkv.removeValueForKey(key) else mmkv.encode(key, value)
}

@JvmName("putMvSOf")
fun String.putMvS(value: String? = null) = putMvS(this, value)

fun getMvB(key: String, default: Boolean = false): Boolean = mmkv.decodeBool(key, default)

fun putMvB(key: String, value: Boolean) {
    mmkv.encode(key, value)
}

fun getMvI(key: String, default: Int = 0): Int = mmkv.decodeInt(key, default)

fun putMvI(key: String, value: Int = 0) {
    mmkv.encode(key, value)
}

fun getMvL(key: String, default: Long = 0L): Long = mmkv.decodeLong(key, default)

fun putMvL(key: String, value: Long) {
    mmkv.encode(key, value)
}

fun putMvBean(key: String, bean: Any?) = putMvS(key, bean.toJsonStr())

@JvmName("putMvBeanOf")
fun String.putMvBean(bean: Any?) = putMvBean(this, bean)

fun putMvList(key: String, list: List<*>) = putMvS(key, list.toJsonStr())

@JvmName("putMvListOf")
fun String.putMvList(list: List<*>) = putMvList(this, list)
