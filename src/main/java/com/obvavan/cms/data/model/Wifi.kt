/*
 * Pairs an SSID with a terminal count; both must be supplied.
 */
package com.obvavan.cms.data.model

data class Wifi(
    val ssid: String,
    val terminalNum: Int
)
