/*
 * Holds two lists, MultPrfArray strings and PortOnuStat entries, with no logic.
 */
package com.obvavan.cms.data.model

data class AuthStatiticsInfo(
    val MultPrfArray: List<String>,
    val PortOnuStat: List<PortOnuStat>
)
