/*
 * Holds optical readings for one Index, with integer range lists paired to RxPower, TxPower and
 * Temp.
 */
package com.obvavan.cms.data.model

data class OltLightInfo(
    val Bias: Double,
    val Index: Long,
    val RxPower: Double,
    val RxpowerRange: List<Int>,
    val Status: Boolean,
    val Temp: Double,
    val TempRange: List<Int>,
    val TxPower: Double,
    val TxpowerRange: List<Int>,
    val Voltage: Double
)
