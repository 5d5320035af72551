/*
 * Holds one alarm's fields as strings, with a changeable alarm state and a list of groups.
 */
package com.obvavan.cms.data.model

/**
 * Only alarmState is var, so it can change after construction; description and deviceDesc are the
 * only nullable fields.
 */
data class AlarmsRecord(
    val alarmCode: String,
    val alarmLevel: String,
    var alarmState: String,
    val alarmSource: String,
    val alarmTime: String,
    val createTime: String,
    val clearTime: String,
    val deviceId: String,
    val id: String,
    val mac: String,
    val oltIp: String,
    val oltName: String,
    val oltType: String,
    val productClass: String,
    val productModel: String,
    val region: String,
    val sn: String,
    val description: String?,
    val tick: String,
    val deviceDesc: String?,
    val groups: ArrayList<String>,
    val vendor: String,
)
