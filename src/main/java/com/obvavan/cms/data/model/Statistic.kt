/*
 * Pairs a download rate with an upload rate, both as floats.
 */
package com.obvavan.cms.data.model

data class Statistic(
    val down_rate: Float,
    val up_rate: Float
)
