/*
 * Describes one panel entry by its name and port count, plus layout flags and optional lamp
 * settings.
 */
package com.obvavan.cms.data.model

data class OltPanelData(
    // The form setOltPanelData builds entries in; name, numberOfPorts, rangeName, cardSlotName,
    // sonItemName, withIntervals and lamp below default to these.
    val portType: String = "",
    val portCount: Int = 0,
    val isClickable: Boolean = true,
    val intervals: WithIntervalsData = WithIntervalsData(),
    val portLabel: String = "",
    val isShowLabelPort: Boolean = false,
    val isShowFirstLine: Boolean = false,
    val isShowLabelLine: Boolean = false,
    val expandLabel: String = "",
    val logo: String = "",
    val lampInfo: LampInfo? = null,
    val name: String = portType,
    val numberOfPorts: Int = portCount,
    // 槽位号 或 槽位名字
    var rangeName: String = portLabel,
    // 显示槽位名字
    val cardSlotName: String = expandLabel,
    // PON端口还是以太端口
    val sonItemName: String = logo,
    val isTransverse: Boolean = true,
    // 区分上下行PON端口
    val isUpper: Boolean = false,
    //文字位置是否在上方
    val isText2Top: Boolean = false,
    val isGeSeparate: Boolean = false,
    val withIntervals: WithIntervalsData = intervals,
    val lamp: LampInfo? = lampInfo,
)
