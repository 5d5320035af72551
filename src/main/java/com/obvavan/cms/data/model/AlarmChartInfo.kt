/*
 * Pairs an AlarmChart with a read-only list of AlarmCount2 entries.
 */
package com.obvavan.cms.data.model

data class AlarmChartInfo(
    val alarmChart: AlarmChart,
    val alarmCountList: List<AlarmCount2>
)
