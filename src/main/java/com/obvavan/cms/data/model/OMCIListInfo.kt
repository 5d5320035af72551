/*
 * Describes one listed device: its PON location and serial, hardware and software versions, bound
 * profile names, customer details, and configuration and running states kept as raw integers.
 */
package com.obvavan.cms.data.model

data class OMCIListInfo(
    val ConfigState: Int,
    val CustomerLevel: String, //客户级别
    val CustomerName: String? = "", //客户名称
    val PackageExpirationTime: String,//套餐到期时间
    val EquipId: String,
    val HwVersion: String,
    val LineProfileName: String,
    val MultSrvPrfName: String,
    val OnuDesc: String?,
    val OnuId: Int,
    val OnuName: String,
    val PonId: String,
    val PonSn: String?,
    val Mac: String,
    val RunningState: Int,
    val SrvProfileName: String,
    val SwVersion: String,
    val TR069ProfileName: String,
    val Type: Int,
    val WanProfileName: String
)
