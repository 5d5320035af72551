/*
 * Bundles alarm and device counts, charts and lists with a region; the package and customer charts
 * may be null.
 */
package com.obvavan.cms.data.model

data class HomInfo(
    val alarmAnalysis: List<AlarmAnalysis>,
    val alarmChart: AlarmChart,
    val alarmCount: AlarmCount,
    val currentAlarm: List<CurrentAlarm>,
    val deviceChart: DeviceChart,
    val deviceCount: DeviceCount,
    val packageChart: PackageChartInfo?,
    val customerChart: CustomerChartInfo?,
    val region: String
)
