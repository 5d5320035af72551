/*
 * Holds IP addressing, DNS, MAC and VLAN settings as immutable values under capitalized property
 * names.
 */
package com.obvavan.cms.data.model

data class IPHost(
    val Gateway: String,
    val IpAddr: String,
    val IpMask: String,
    val Mac: String,
    val Mode: Int,
    val PrimaryDNS: String,
    val Priority: Int,
    val Secondarydns: String,
    val VlanId: Int
)
