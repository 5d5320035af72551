/*
 * Holds delay, download, upload and time values as strings, with segment defaulting to WAN.
 */
package com.obvavan.cms.data.model

data class SpeedData(
     val timeDelay: String = "",
     val download: String = "",
     val upload: String = "",
     val time: String = "",
     val segment: String = "WAN"
)
