/*
 * Reads the gateway address of the current Wi-Fi DHCP lease from the system WifiManager and
 * formats it as a dotted IP string.
 */
package com.david.common.utils

import android.content.Context
import android.net.wifi.WifiManager
import com.david.common.base.getAppContext
import com.david.common.mvvm.ext.logE
import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteOrder

object WifiUtil {

    fun getHotspotAddress(): String {
        val wm =
            getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var ip = wm.dhcpInfo.gateway
        // On little-endian devices the int's bytes are reversed so that the BigInteger byte array
        // lists the first octet first.
        if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
            ip = Integer.reverseBytes(ip)
        }
        val ipByte = BigInteger.valueOf(ip.toLong()).toByteArray()
        return try {
            InetAddress.getByAddress(ipByte).hostAddress!!
        } catch (e: UnknownHostException) {
            logE("UnknownHostException==$e", "getHotspotAddress")
            "null"
        }
    }
}
