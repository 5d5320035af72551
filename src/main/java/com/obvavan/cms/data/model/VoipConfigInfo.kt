/*
 * Groups a device's VOIP accounts and registration settings; either may be null, and module
 * defaults to "voip_confignew".
 */
package com.obvavan.cms.data.model

data class VoipConfigInfo(
    var deviceId: String,
    //VOIP参数
    var voip: List<VoipConfig>?,
    //VOIP注册参数
    var voip_register: VoipRegister?,
    var module: String = "voip_confignew"
)
