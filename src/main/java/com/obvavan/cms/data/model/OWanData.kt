package com.obvavan.cms.data.model

/**
 * OMCIWan展开息
 */
data class OWanData(
    var OnuId: Int,
    var PonId: String,
    var Operate: Int = 1,
    var `802_1_mark`: Int? = null,
    var Index: Int? = null,
    var MTU: Int? = null,
    var WanName: String? = null,
    var connection_type: Int? = null,
    var enable_igmp_mld_proxy: Boolean? = null,
    var enable_vlan: Boolean? = null,
    var ip_protocol: Int? = null,
    var ipv4: Ipv4Info? = null,
    var ipv6: Ipv6Info? = null,
    var ppp: PInfo? = null,
    var multicast_vlan_id: Int? = null,
    var port_binding: PortBinding? = null,
    var service_type: Int? = null,
    var vlanId: Int? = null
)
