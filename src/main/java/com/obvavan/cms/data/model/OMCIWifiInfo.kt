package com.obvavan.cms.data.model

/**
 * OMCIWifi信息
 */
data class OMCIWifiInfo(
    var BandSteering: Int? = null,
    var Concern: Int? = null,
    var Config: ArrayList<Config>? = null,
    var OnuId: Int,
    var PonId: String
)
