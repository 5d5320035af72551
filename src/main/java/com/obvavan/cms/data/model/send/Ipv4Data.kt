/*
 * Holds IPv4 settings to send; dhcp_enable and request_dns default to 1, all address fields to
 * null.
 */
package com.obvavan.cms.data.model.send

import java.util.ArrayList

data class Ipv4Data(
    var dhcp_enable:Int = 1,
    var request_dns:Int =1,
    var dns :ArrayList<String>?= null,
    var gateway:String?= null,
    var ip_address:String?= null,
    var ipv4_status:String?= null,
    var subnet_mask:String?= null

)
