/*
 * Describes one panel entry by its name and port count, plus layout flags and optional lamp
 * settings.
 */
package com.obvavan.cms.data.model

data class OltPanelData(
    val name: String,
    val numberOfPorts: Int,
    // 槽位号 或 槽位名字
    var rangeName: String = "",
    // 显示槽位名字
    val cardSlotName: String = "",
    // PON端口还是以太端口
    val sonItemName: String = "",
    val isTransverse: Boolean = true,
    // 区分上下行PON端口
    val isUpper: Boolean = false,
    //文字位置是否在上方
    val isText2Top: Boolean = false,
    val isGeSeparate: Boolean = false,
    val withIntervals: WithIntervalsData = WithIntervalsData(),
    val lamp: LampInfo? = null,
)
