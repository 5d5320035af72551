/*
 * Groups interfaces into IPv4, IPv6 and untyped lists, none with a default.
 */
package com.obvavan.cms.data.model

data class WanInterfaceInfo(
    val ipv4_interface_list: List<Interface>,
    val ipv6_interface_list: List<Interface>,
    val un_know_ip_protocol_interface_list: List<Any>
)
