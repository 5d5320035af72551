/*
 * Mutable WAN entry in which every field is nullable and defaults to null, so any subset can be
 * set; nested IPv4, IPv6 and PPP settings sit in their own types.
 */
package com.obvavan.cms.data.model.send

import java.util.ArrayList

data class WanData(
    var `802_1_mark`: Int? = null,
    var admin_status: Int? = null,
    var connection_type: Int? = null,
    var deletable: Int? = null,
    var enable_igmp_mld_proxy: Int? = null,
    var enable_napt: Int? = null,
    var enable_qos: Int? = null,
    var enable_vlan: Int? = null,
    var hidden: Int? = null,
    var `interface`: String? = null,
    var interface_debug: String? = null,
    var ip_protocol: Int? = null,
    var ipv4: Ipv4Data? = null,
    var ipv6: Ipv6Data? = null,
    var mac: String? = null,
    var mtu: Int? = null,
    var multicast_vlan_id: Int? = null,
    var port_binding: ArrayList<Int>? = null,
    var ppp: PppData? = null,
    var service_type: Int? = null,
    var vlanId: Int? = null,
)
