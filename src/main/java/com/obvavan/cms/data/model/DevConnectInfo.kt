/*
 * Holds a device's link values and port counts per interface type; every field defaults to zero.
 */
package com.obvavan.cms.data.model

data class DevConnectInfo(
    val internet_link: Int = 0,
    val lan_link: Int = 0,
    val lan_num: Int = 0,
    val voip_link: Int = 0,
    val voip_num: Int = 0,
    val wlan_link: Int = 0,
    val wlan_num: Int = 0,
    val catv_num: Int = 0,
    val catv_link: Int = 0
)
