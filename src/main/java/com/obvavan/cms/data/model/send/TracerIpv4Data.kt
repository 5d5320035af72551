/*
 * Trace request parameters for host_address on deviceId, which is the only field without a
 * default.
 */
package com.obvavan.cms.data.model.send

/**
 * The index, protocol, size, hop, try and timeout fields are preset, so callers usually supply
 * only deviceId and host_address.
 */
data class TracerIpv4Data(
    var deviceId:String,
    var host_address: String = "",
    var first_index: String = "65535",
    var second_index: String = "1",
    var protocol: Int = 0,
    val data_size: Int = 56,
    val dscp: Int = 0,
    val max_hop_count: Int = 30,
    val number_of_tries: Int=3,
    val time_out: Int=5
)
