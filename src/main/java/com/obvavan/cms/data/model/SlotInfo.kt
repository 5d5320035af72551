/*
 * Pairs a slot status string with a slot id, defaulting to Normal and 0.
 */
package com.obvavan.cms.data.model

data class SlotInfo(
    val SlotStatus: String = "Normal",
    val SlotId: Int = 0
)
