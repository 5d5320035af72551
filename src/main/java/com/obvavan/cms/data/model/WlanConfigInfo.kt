/*
 * Pairs a required WlanInfo with a nullable integer, no_wlan_wpa3, which defaults to null.
 */
package com.obvavan.cms.data.model

data class WlanConfigInfo(
    val no_wlan_wpa3: Int? = null,
    val wlan: WlanInfo
)
