/*
 * Holds four integer counters that each default to zero, so AlarmCount() equals AlarmCount(0, 0,
 * 0, 0).
 */
package com.obvavan.cms.data.model

data class AlarmCount(
    val remind: Int = 0,
    val major: Int = 0,
    val minor: Int = 0,
    val serious: Int = 0
)
