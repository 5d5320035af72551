/*
 * Carries one device's identity, network, version and runtime-state fields; the nullable ones may
 * be absent. compileTime is computed from buildInfo on every read and is not a constructor field,
 * so equals and copy ignore it.
 */
package com.obvavan.cms.data.model

data class DeviceDetailsInfo(
    val buildInfo: String?,
    val deviceDesc: String?,
    val deviceId: String,
    val deviceName: String?,
    val hardwareVersion: String,
    val ip: String,
    val lanNum: Int,
    val lastOfflineTime: String?,
    val lastOnlineTime: String?,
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
    /**
     * 拓扑路径
     */
    val topologyPath: String,
    val runningState: String,
    val sn: String,
    val softwareVersion: String,
    val stunDetected: Boolean,
    val stunEnable: Boolean,
    val sysTime: Long,
    val upTime: Long,
    val wanNum: Int
) {
    // First line of buildInfo, or "" when there is none
    val compileTime: String
        get() {
            // Both null and empty buildInfo return "", so callers never get null.
            if (buildInfo.isNullOrEmpty()) return ""
            // Keeps the text before the first newline: "v1\nabc" gives "v1". Text without a
            // newline is returned whole.
            return if (buildInfo.contains("\n")) buildInfo.substring(0, buildInfo.indexOf("\n")) else buildInfo
        }
}
