/*
 * Plain holder for capability fields; all but cdt accept null for absent values.
 */
package com.obvavan.cms.data.model

data class CapabilityInfo(
    val catv: Catv?,
    val cdt: Boolean,
    val onuType: String?,
    val ponMode: String?,
    val speedTest: speedTest?,
    val wlanOptimize: Boolean? = false,
    val pots: Int?,
    val usb: Int?,
    val voip: Int?,
    val wifi: Any?
)
