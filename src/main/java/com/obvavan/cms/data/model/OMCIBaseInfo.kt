/*
 * Holds a flat set of read-only values as a data class, so instances compare by every listed
 * property and can be altered only through the generated copy function.
 */
package com.obvavan.cms.data.model

/**
 * WanConfig is typed List<Any>, so its elements carry no static type and need checking before use.
 */
data class OMCIBaseInfo(
    val BiasCurrent: Double,
    val CatvNum: Int,
    val ConfigState: Int,
    val ControlFlag: Int,
    val EquipId: String,
    val EthNum: Int,
    val HwVersion: String,
    val IPHost: List<IPHost>,
    val IphostNum: Int,
    val LastTime: Int,
    val MatchState: Int,
    val MultSrvPrfName: String,
    val Omcc: String,
    val OnuDesc: String,
    val OnuId: Int,
    val OnuName: String,
    val OnuType: String,
    val PonId: String,
    val PonSn: String,
    val PotsNum: Int,
    val Range: Int,
    val RunningState: Int,
    val RunningTime: Int,
    val RxPower: Double,
    val RxpowerRange: List<Int>,
    val SwVersion: String,
    val Temperature: Double,
    val TxPower: Double,
    val VendorId: String,
    val Voltage: Double,
    val WanConfig: List<Any>,
    val Wifi: Int
)
