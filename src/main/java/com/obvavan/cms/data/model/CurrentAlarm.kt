/*
 * Immutable alarm record; only alarmSource may be null, and createTime is a string.
 */
package com.obvavan.cms.data.model

data class CurrentAlarm(
    val alarmCode: String,
    val alarmLevel: String,
    val createTime:String,
    val alarmSource:String?,
    val id: String,
)
