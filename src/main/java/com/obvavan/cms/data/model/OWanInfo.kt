/*
 * Carries one WAN connection's settings, with IPv4, IPv6 and PPP parts that may be null, and maps
 * its numeric service and protocol codes to display labels.
 */
package com.obvavan.cms.data.model

data class OWanInfo(
        val `802_1_mark`: String,
        val Index: Int,
        val MTU: Int,
        val WanName: String,
        val connection_type: String = "4",
        val enable_igmp_mld_proxy: Boolean,
        val enable_vlan: Boolean,
        val ip_protocol: Int,
        val ipv4: Ipv4Info?,
        val ipv6: Ipv6Info?,
        val ppp: PInfo?,
        val multicast_vlan_id: String,
        val port_binding: PortBinding,
        val service_type: Int,
        val vlanId: String
) {
    val serviceType: String
        get() = when (service_type) {
            0 -> "Bridge"
            1 -> "IPoE"
            2 -> "PPPoE"
            else -> "IPoE"
        }

    val ipProtocol: String
        get() = when (ip_protocol) {
            1 -> "IPv4"
            2 -> "IPv6"
            else -> "IPv4/IPv6"
        }
}
