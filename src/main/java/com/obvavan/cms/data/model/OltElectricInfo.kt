/*
 * Holds one indexed entry's duplex and flow-control flags, speed text and integer Switch value,
 * all required.
 */
package com.obvavan.cms.data.model

data class OltElectricInfo(
        val Duplex: Boolean,
        val FlowCtrl: Boolean,
        val Index: Int,
        val Speed: String,
        val Switch: Int

)
