/*
 * One rate point: EndTime is required, Type defaults to "Up" and Speed to 0.0.
 */
package com.obvavan.cms.data.model

data class OltRateInfoSubListItem(
    val EndTime: Long,
    val Type: String = "Up",
    val Speed: Double = 0.0
)
