/*
 * Holds a wireless setting whose Authentication is an integer code that the two methods map to and
 * from a display name; the default code 255 has no name.
 */
package com.obvavan.cms.data.model

data class Config(
    var AdvancedCfg: Int = 0,
    var Authentication: Int = 255,
    var Mode: Int = 3,
    var Password: String? = null,
    var Ssid: String = "",
    var SsidBcast: Int = 0,
    var Switch: Int = 1
) {
    // Maps the authentication code to its display name; unknown codes give "".
    fun getAuthenticationStr(): String {
        return when (this.Authentication) {
            0 -> "OPEN"
            2 -> "WPA-PSK"
            3 -> "WPA2-PSK"
            4 -> "WPA2PSK-WPAPSK"
            else -> ""
        }
    }

    /**
     * Reverses getAuthenticationStr: "WPA2-PSK" gives 3 and back; unrecognised names give 255,
     * which then reads back as "".
     */
    fun setAuthenticationInt(authenticationStr: String) {
        val authNum = when (authenticationStr) {
            "OPEN" -> 0
            "WPA-PSK" -> 2
            "WPA2-PSK" -> 3
            "WPA2PSK-WPAPSK" -> 4
            else -> 255
        }
        this.Authentication = authNum
    }
}
