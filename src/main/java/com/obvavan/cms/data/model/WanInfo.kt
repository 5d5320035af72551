/*
 * Holds one WAN connection's settings as an immutable data class; every property has a default, so
 * it can be built with no arguments.
 */
package com.obvavan.cms.data.model

/**
 * ipv4, ipv6 and ppp are nullable but default to new objects, and backticks allow names that start
 * with a digit or are keywords.
 */
data class WanInfo(
    val `802_1_mark`: Int = 0,
    val admin_status: Int = 1,
    val connection_type: Int = 2,
    val deletable: Int = 0,
    val enable_igmp_mld_proxy: Int = 0,
    val enable_napt: Int = 1,
    val enable_qos: Int = 0,
    val enable_vlan: Int = 0,
    val hidden: Int = 0,
    val `interface`: String = "",
    val interface_debug: String = "",
    val ip_protocol: Int = 1,
    val ipv4: Ipv4? = Ipv4(),
    val ipv6: Ipv6? = Ipv6(),
    val mac: String = "",
    val mtu: Int = 1500,
    val multicast_vlan_id: Int = 0,
    val port_binding: ArrayList<Int> = arrayListOf(),
    val ppp: Ppp? = Ppp(),
    val service_type: Int = 1,
    val vlanId: Int = 0,
)
