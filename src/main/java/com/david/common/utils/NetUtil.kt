/*
 * The phone's network state: -1 without a connection, 1 on Wi-Fi, 0 on any other connection.
 */
package com.david.common.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtil {

    @Suppress("DEPRECATION")
    fun getNetWorkState(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> -1
            info.type == ConnectivityManager.TYPE_WIFI -> 1
            else -> 0
        }
    }
}
