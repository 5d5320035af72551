/*
 * Holds one device record in which every field is nullable and has a default, so a record can be
 * built from any subset of values.
 */
package com.obvavan.cms.data.model

/**
 * deviceDesc, mac and sn default to the text N/A rather than null and, like runningState, are var
 * so they can be reassigned; oltParams defaults to OltParamsInfo(0, 0), every other field to null.
 */
data class DevicesListInfo(
    val alarm: Alarm? = null,
    val capability: Any? = null,
    val delTime: String? = null,
    var deviceDesc: String? = "N/A",
    val deviceId: String? = null,
    val ip: String? = null,
    val lastOfflineTime: String? = null,
    val lastOnlineTime: String? = null,
    var mac: String? = "N/A",
    val manufacturer: String? = null,
    val modelInternal: String? = null,
    val modelPanelType: String? = null,
    val model: String? = null,
    val oltRunningState: String? = null,
    val oltDeviceName: String? = null,
    val oltDeviceType: String? = null,
    val oltDisplay: String? = null,
    val parentId: String? = null,
    val ponId: String? = null,
    val onuId: Int? = null,
    val customerName: String? = null,
    val packageExpirationTime: String? = null,
    val customerLevel: String? = null,
    val region: String? = null,
    var runningState: String? = null,
    var sn: String? = "N/A",
    val deviceName: String? = null,
    val deactive: Boolean? = null,
    val groups: ArrayList<String>? = null,
    val channels: ArrayList<String>? = null,
    val softwareVersion: String? = null,
    val oltParams: OltParamsInfo? = OltParamsInfo(0, 0)
)
