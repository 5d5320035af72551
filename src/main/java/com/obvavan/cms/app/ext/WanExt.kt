/*
 * Conversions in both directions between WAN settings codes and the labels shown in selector tabs,
 * covering interface mode, service type, IP protocol, PPPoE login option, PPPoE authentication and
 * IPv6 address allocation. Each pair works as a round trip for known values, and an unknown code
 * or label falls back to a fixed default instead of failing. Only the PPPoE login option uses
 * localized strings, so its labels depend on the current language.
 */
package com.obvavan.cms.app.ext

import com.obvavan.cms.R
import com.david.common.mvvm.ext.getStringExt

/**
 * WAN接口类型 Bridge(0) Route-IPoE(1) Route-PPPoE(2)
 * WAN port type 支持: Route-IPoE/Route-PPPoE/Bridge
 */
fun getWanMode2Str(value: Int): String {
    // Unknown codes show "IPoE", which getWanMode2Int maps back to 1, so a bad value is saved as
    // IPoE after a round trip.
    return when (value) {
        0 -> "Bridge"
        1 -> "IPoE"
        2 -> "PPPoE"
        else -> "IPoE"
    }
}

fun getWanMode2Int(tab: String): Int {
    return when (tab) {
        "Bridge" -> 0
        "IPoE" -> 1
        "PPPoE" -> 2
        else -> 1
    }
}

/**
 * 计算掩码 “255.255.255.0” ↓↓↓↓↓ 换算成CodePoint格式 “/24”
 * @return CodePoint
 */
fun getCodePoint(mask: String): Int {
    // Splitting on a dot gives one part per octet. dropLastWhile removes empty parts left by a
    // trailing dot.
    val parts = mask.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() // 去掉末尾的空字符串
    var codePoint = 0
    for (part in parts) {
        val num = part.toInt()
        codePoint += Integer.bitCount(num)
    }
    return codePoint
}


/**
 * WAN口service Service Type：TR069(1) INTERNET (2) INTERNET_TR069(3) OTHER(4) VOICE(8) VOICE_TR069(9) VOICE_INTERNET(10) VOICE_INTERNET_TR069(11)
 * Service Type 支持:TR069/INTERNET/INTERNET_TR069/OTHER/VOICE/VOICE_TR069/VOICE_INTERNET/VOICE_INTERNET_TR069
 */

fun getWanService2Str(type: Int): String {
    // The codes are not consecutive: 5 to 7 are absent, and any unlisted code shows as "OTHER".
    return when (type) {
        1 -> "TR069"
        2 -> "INTERNET"
        3 -> "INTERNET_TR069"
        4 -> "OTHER"
        8 -> "VOICE"
        9 -> "VOICE_TR069"
        10 -> "VOICE_INTERNET"
        11 -> "VOICE_INTERNET_TR069"
        else -> "OTHER"
    }
}

fun getWanService2Int(tab: String): Int {
    return when (tab) {
        "TR069" -> 1
        "INTERNET" -> 2
        "INTERNET_TR069" -> 3
        "OTHER" -> 4
        "VOICE" -> 8
        "VOICE_TR069" -> 9
        "VOICE_INTERNET" -> 10
        "VOICE_INTERNET_TR069" -> 11
        else -> 4
    }
}

/**
 * IP协议 IP IP协议：IPv4(1) IPv6(2) IPv4/IPv6(3)
 * Protocol supports IPv4/IPv6/IPv4&IPv6
 */

fun getIpProtocol2Str(type: Int): String {
    return when (type) {
        1 -> "IPv4"
        2 -> "IPv6"
        3 -> "IPv4/IPv6"
        else -> "IPv4"
    }
}

fun getIpProtocol2Int(tab: String): Int {
    return when (tab) {
        "IPv4" -> 1
        "IPv6" -> 2
        "IPv4/IPv6" -> 3
        else -> 1
    }
}

/**
 * 获取PPPoE类型
 */
fun getType2Pppoe2Str(type: Int): String {
    return when (type) {
        0 -> getStringExt(R.string.pppoe_login_options_login)
        1 -> getStringExt(R.string.pppoe_login_options_always_on)
        2 -> getStringExt(R.string.pppoe_login_options_keep_live)
        else -> getStringExt(R.string.pppoe_login_options_login)
    }
}

fun getType2Pppoe2Int(tab: String): Int {
    return when (tab) {
        // The branches compare against strings resolved at call time, so the tab text must be in
        // the same language that getType2Pppoe2Str produced.
        getStringExt(R.string.pppoe_login_options_login) -> 0
        getStringExt(R.string.pppoe_login_options_always_on) -> 1
        getStringExt(R.string.pppoe_login_options_keep_live) -> 2
        else -> 0
    }
}

/**
 * PPPoE认证模式 authentication mode 支持: AUTO,CHAP,PAP
 */
fun getPppoeMode2Str(type: Int): String {
    return when (type) {
        0 -> "AUTO"
        // In this mapping 1 is PAP and 2 is CHAP, and getPppoeMode2Int must keep the same order.
        1 -> "PAP"
        2 -> "CHAP"
        else -> "AUTO"
    }
}

fun getPppoeMode2Int(tab: String): Int {
    return when (tab) {
        "AUTO" -> 0
        "PAP" -> 1
        "CHAP" -> 2
        else -> 0
    }
}

/**
 * IPv6地址分配模式  Allocation Mode支持: stateless DHCPv6(1) Static(2) Stateful DHCPv6(16) Auto mode(32)
 */
fun getIpv6Address2Str(type: Int): String {
    return when (type) {
        1 -> "Stateless DHCPv6(SLAAC)"
        2 -> "Static"
        16 -> "Stateful DHCPv6"
        32 -> "Auto Detect Mode"
        else -> "Static"
    }
}

fun getIpv6Address2Int(tab: String): Int {
    return when (tab) {
        "Stateless DHCPv6(SLAAC)" -> 1
        "Static" -> 2
        "Stateful DHCPv6" -> 16
        "Auto Detect Mode" -> 32
        else -> 2
    }
}

@JvmName("getCodePointOf")
fun String.getCodePoint(): Int = getCodePoint(this)
