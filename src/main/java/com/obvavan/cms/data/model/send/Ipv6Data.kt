/*
 * Holds IPv6 settings to send; address_mode and request_dns default to 1, request_options to 0,
 * other fields to null.
 */
package com.obvavan.cms.data.model.send

import java.util.ArrayList

data class Ipv6Data(
    var address_mode:Int = 1,
    var request_dns:Int = 1,
    var request_options:Int =0,
    var dns :ArrayList<String>?= null,
    var gateway:String?= null,
    var ip_address:String?= null,
    var ipv6_prefixlen:Int?= null,
    var ipv6_status:String?= null,
    var prefix_delegation:String?= null
)
