/*
 * Holds one device's panel snapshot: Console, Light and Mgmt states, UpTime, deviceName, and
 * per-kind port and slot lists, each nullable.
 */
package com.obvavan.cms.data.model

data class OltPanelInfo(
    val Console: Console? = null,
    val Light: Light? = null,
    val Mgmt: Mgmt? = null,
    val UpTime: Int? = null,
    val deviceName: String? = null,
    val geCopper: ArrayList<PortInfo>? = null,
    val geFiber: ArrayList<PortInfo>? = null,
    val gpon: ArrayList<PortInfo>? = null,
    val slot: ArrayList<SlotInfo>? = null,
    val xge: ArrayList<PortInfo>? = null
)
