/*
 * Port counts and a PoE string for LAN; every field may be null.
 */
package com.obvavan.cms.data.model

data class EthernetLan(
    val feNum: Int?,
    val geNum: Int?,
    val poe: String?,
    val total: Int?,
    val xeNum: Int?
)
