/*
 * Mutable IPv4 settings holder; address fields start null, dhcp_enable starts at 2.
 */
package com.obvavan.cms.data.model

data class Ipv4Info(
    var dhcp_enable: Int = 2,
    var PrimaryDNS: String? = null,
    var SlaveDNS: String? = null,
    var gateway: String? = null,
    var ip_address: String? = null,
    var subnet_mask: String? = null
)
