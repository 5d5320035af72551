/*
 * Wraps one AlarmsRecord as the alarmDetail field of a response.
 */
package com.obvavan.cms.data.model

data class AlarmsDetailsInfo(
    val alarmDetail: AlarmsRecord
)
