/*
 * Groups optional per-band GInfo values with global_ssid_enable; every property is mutable and
 * null by default.
 */
package com.obvavan.cms.data.model

data class WlanInfo(
    var `2_4G`: GInfo? = null,
    var `5G`: GInfo? = null,
    var global_ssid_enable: Int? = null
)
