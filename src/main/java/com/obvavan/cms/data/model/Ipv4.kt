/*
 * All fields have defaults, so Ipv4() gives both flags as 1, empty strings and an empty DNS list.
 */
package com.obvavan.cms.data.model

data class Ipv4(
    val dhcp_enable: Int = 1,
    val dns: ArrayList<String> = ArrayList(),
    val gateway: String = "",
    val ip_address: String = "",
    val ipv4_status: String = "",
    val request_dns: Int = 1,
    val subnet_mask: String = ""
)
