/*
 * Immutable record of one TR-069 device's identity, hardware and software versions, addresses,
 * port counts and online state. Nullable fields may be absent, and sysTime and upTime accept any
 * type.
 */
package com.obvavan.cms.data.model

data class TR069DetailsInfo(
    val buildInfo: String,
    val deviceDesc: String?,
    val deviceId: String,
    val deviceName: String?,
    val hardwareVersion: String,
    val ip: String,
    val lanNum: Int,
    val lastOfflineTime: String,
    val lastOnlineTime: String,
    val mac: String,
    val manufacturer: String,
    val mgmtMac: String?,
    val model: String,
    val oltDisplay: String?,
    val ponId: String?,
    val ponSn: String,
    val potsNum: Int,
    val productClass: String,
    val region: String,
    val runningState: String,
    val sn: String,
    val softwareVersion: String,
    val stunDetected: Boolean,
    val stunEnable: Boolean,
    val sysTime: Any,
    val upTime: Any,
    val wanNum: Int
) {
    /**
     * Computed on each read as the text of buildInfo before its first newline, so "a\nb" gives
     * "a"; without a newline the whole string is returned.
     */
    val compileTime: String
        get() = if (buildInfo.contains("\n")) {
            buildInfo.substring(0, buildInfo.indexOf("\n"))
        } else {
            buildInfo
        }
}
