package com.obvavan.cms.data.model

// Wan 能力信息
data class WanCapabilityInfo(
    val `802_1_mark`: Int,
    val connection_type: Int,
    val connection_types: List<Int>,
    val enable_igmp_mld_proxy: Int,
    val enable_napt: Int,
    val enable_vlan: Int,
    val ip_protocol: Int,
    val ipv4: Ipv4,
    val ipv6: Ipv6?,
    val mtu: Int,
    val multicast_vlan_id: String,
    val port_binding: List<Any>,
    val ppp: Ppp?,
    val service_type: Int,
    val service_type_infos: ServiceTypeInfos,
    val vlanId: String,
    val wannum_max: Int
)
