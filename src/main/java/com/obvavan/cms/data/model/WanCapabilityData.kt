/*
 * Carries a device's WAN info and mode; isSupportVoice defaults to 1, and currentConnectionType
 * must be passed but may be null.
 */
package com.obvavan.cms.data.model

data class WanCapabilityData(
    val deviceId: String,
    val mode: String,
    val waninfos: WanInfo,
    val isSupportVoice:Int=1,
    val currentConnectionType:Int?
)
