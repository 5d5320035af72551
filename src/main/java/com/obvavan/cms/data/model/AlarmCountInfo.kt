/*
 * Wraps a single AlarmCount value under the alarmCount field.
 */
package com.obvavan.cms.data.model

data class AlarmCountInfo(
    val alarmCount: AlarmCount
)
