/*
 * Immutable value that pairs a list of LAN strings with Wifi entries.
 */
package com.obvavan.cms.data.model

data class LanWanStatusInfo(
    val lan: List<String>,
    val wifi: List<Wifi>
)
