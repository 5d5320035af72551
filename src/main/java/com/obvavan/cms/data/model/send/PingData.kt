/*
 * Only the device id is required; the host and both index strings have preset defaults.
 */
package com.obvavan.cms.data.model.send

data class PingData(
    var deviceId: String,
    var host_address: String = "",
    var first_index: String = "65535",
    var second_index: String = "1"
)
