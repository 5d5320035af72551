/*
 * Record pairing a PonId string with a Boolean flag and a list of ONU ids.
 */
package com.obvavan.cms.data.model

data class PortOnuStat(
    val Flag: Boolean,
    val OnuIdArray: List<Int>,
    val PonId: String
)
