/*
 * Holds integer readings; PWR2 and wMGMT are nullable, so either may be absent.
 */
package com.obvavan.cms.data.model

data class Light(
    val ALM: Int,
    val BBU: Int,
    val PWR1: Int,
    val PWR2: Int?,
    val SYS: Int,
    val wMGMT: Int?
)
