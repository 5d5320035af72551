/*
 * Pairs one DeviceChar with a list of dated DeviceCount2 totals.
 */
package com.obvavan.cms.data.model

data class DeviceChartInfo(
    val deviceChar: DeviceChar,
    val deviceCountList: List<DeviceCount2>
)
