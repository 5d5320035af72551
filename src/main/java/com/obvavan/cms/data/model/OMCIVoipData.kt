/*
 * Carries VoIP settings for one ONU, keyed by PonId and OnuId, with primary, backup, outbound and
 * per-POTS-port entries.
 */
package com.obvavan.cms.data.model

import java.util.ArrayList

/**
 * Every property is nullable and defaults to null, so an instance can be built empty and filled
 * one field at a time.
 */
data class OMCIVoipData (
    var BakProxyPort:Int? =null,
    var BakProxyServer:String? =null,
    var BakRegPort:Int? =null,
    var BakRegServer:String? =null,
    var DigitToken:String? =null,
    var DigitmapEnable:Boolean? =null,
    var IPHost:Int? =null,
    var OnuId:Int? =null,
    var OutPort:Int? =null,
    var OutServer:String? =null,
    var PonId :String? =null,
    var PotsInfo:ArrayList<PotsInfo>? =null,
    var ProxyPort:Int? =null,
    var ProxyServer:String? =null,
    var RegPort:Int? =null,
    var RegServer:String? =null,
    var Unconcern:Boolean? =null,
)
