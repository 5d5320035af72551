/*
 * Holds a device's PON readings and identifiers; power, temperature, voltage and current are kept
 * as strings, and only pon_mode may be null.
 */
package com.obvavan.cms.data.model

data class DevPonInfo(
    val PonErrorCause: Int,
    val biasCurrent: String,
    val gpon_sn: String,
    val loid: String,
    val onu_state: Int,
    val ponState: Int,
    val pon_mac: String,
    val pon_mode: String?,
    val rxPower: String,
    val rxPowerLimit: PowerLimit,
    val temp: String,
    val txPower: String,
    val txPowerLimit: PowerLimit,
    val voltage: String
)
