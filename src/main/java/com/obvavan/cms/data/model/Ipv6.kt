/*
 * IPv6 settings whose fields default to empty strings, an empty DNS list, prefix length 0 and
 * request_dns 1.
 */
package com.obvavan.cms.data.model

data class Ipv6(
    val address_mode: Int = 2, //static
    val dns: ArrayList<String> = arrayListOf(),
    val gateway: String = "",
    val ip_address: String = "",
    val ipv6_prefixlen: Int = 0,
    val ipv6_status: String = "",
    val prefix_delegation: String = "",
    val request_dns: Int = 1,
    val request_options: Int = 0
)
