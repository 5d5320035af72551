/*
 * Same shape as the IPv4 trace parameters, but with no dscp field.
 */
package com.obvavan.cms.data.model.send

/**
 * Here time_out defaults to 2, not 5 as in the IPv4 parameters.
 */
data class TracerIpv6Data(
    var deviceId:String,
    var host_address: String = "",
    var first_index: String = "65535",
    var second_index: String="1",
    var protocol: Int = 0,
    val data_size: Int=56,
    val max_hop_count: Int=30,
    val number_of_tries: Int=3,
    val time_out: Int=2,
)
