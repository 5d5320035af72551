/*
 * Pairs a required device id with its list of WAN entries.
 */
package com.obvavan.cms.data.model.send

import java.util.ArrayList

data class WanConfigData(
    val deviceId: String,
    val wan: ArrayList<WanData>
)
