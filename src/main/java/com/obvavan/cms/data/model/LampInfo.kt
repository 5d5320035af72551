/*
 * Fixed indicator labels, each field defaulting to its own uppercase name.
 */
package com.obvavan.cms.data.model

data class LampInfo(
    val pwr1: String = "PWR1",
    val pwr2: String = "PWR2",
    val bbu: String = "BBU",
    val sys: String = "SYS",
    val alm: String = "ALM",
    val mgmt: String = "MGMT"
)
