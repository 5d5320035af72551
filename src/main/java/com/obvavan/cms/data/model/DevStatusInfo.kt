/*
 * Holds CPU and memory usage as Ints, plus uptime as a Long.
 */
package com.obvavan.cms.data.model

data class DevStatusInfo(
    val CPU_Usage: Int,
    val Memory_Usage: Int,
    val uptime: Long
)
