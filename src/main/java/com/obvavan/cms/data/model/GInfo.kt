/*
 * Holds an SSID list plus band_steering and rf_enable, all defaulting to null.
 */
package com.obvavan.cms.data.model

data class GInfo(
        var SSID: ArrayList<SSID?>? = null,
        var band_steering: Int? = null,
        var rf_enable: Int? = null
)
