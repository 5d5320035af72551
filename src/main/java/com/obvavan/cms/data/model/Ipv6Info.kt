/*
 * IPv6 settings where only address_mode can change, so the two methods below convert it to and
 * from a display label.
 */
package com.obvavan.cms.data.model

data class Ipv6Info(
    var address_mode: Int = 32,
    val PrimaryDNS: String? = null,
    val SlaveDNS: String? = null,
    val dhcp_enable: Int? = null,
    val gateway: String? = null,
    val ip_address: String? = null,
    val subnet_mask: String? = null
) {
    /**
     * Any code other than 1, 2 or 16, including the default 32, shows as Auto Detect Mode.
     */
    fun getAddressModeStr() = when(address_mode) {
        1 -> "Stateless DHCPv6(SLAAC)"
        2 -> "Static"
        16 -> "Stateful DHCPv6"
        else -> "Auto Detect Mode" // 32
    }
    /**
     * Labels must match exactly; other text maps to 32, so only codes 1, 2, 16 and 32 survive a
     * round trip.
     */
    fun setAddressMode(addressModeStr: String) {
        address_mode =  when(addressModeStr) {
            "Stateless DHCPv6(SLAAC)" -> 1
            "Static" -> 2
            "Stateful DHCPv6" -> 16
            else -> 32
        }
    }
}
