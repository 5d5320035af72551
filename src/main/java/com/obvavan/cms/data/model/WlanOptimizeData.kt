/*
 * Carries two required, immutable integer states, one per band, with no defaults.
 */
package com.obvavan.cms.data.model

data class WlanOptimizeData(
    val channel2G_state: Int,
    val channel5G_state: Int
)
