/*
 * Pairs a deviceId with a WlanInfo; module is wlan_config unless the caller passes another value.
 */
package com.obvavan.cms.data.model

data class ModifyWlanConfig(
    val deviceId: String,
    val wlan: WlanInfo,
    val module: String = "wlan_config"
)
