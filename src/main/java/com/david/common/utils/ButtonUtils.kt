/*
 * Throttles clicks across the whole app through one shared timestamp, lastClickTime, so all
 * callers share the same time window.
 */
package com.david.common.utils

import com.david.common.mvvm.ext.logI

/**
 * 防快速点击工具
 * */
object ButtonUtils {
    private var lastClickTime: Long = 0

    /**
     * 是否快速点击
     *
     * @return true 不是
     */
    val isClickAllowed: Boolean
        get() = isClickAllowed(2000)

    fun isClickAllowed(intervalTime: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        // True means the interval has passed. With 2000, a call made 1500 ms after the last
        // accepted one returns false and keeps the old timestamp.
        if (currentTime - lastClickTime >= intervalTime) {
            lastClickTime = currentTime
            logI("ButtonUtils==true","ButtonUtils")
            return true
        }else logI("ButtonUtils==false","ButtonUtils")
        return false
    }
}
