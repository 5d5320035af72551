/*
 * Device status snapshot; only Temp may be null, and every other field is required.
 */
package com.obvavan.cms.data.model

data class OltStatusInfo(
    val CpuUsage: Double,
    val Fan: List<Fan>,
    val Model: String,
    val Power: List<Power>,
    val RamUsage: Double,
    val Temp: Temp?
)
