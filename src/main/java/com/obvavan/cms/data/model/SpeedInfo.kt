/*
 * Holds an average speed and a state, both kept as text.
 */
package com.obvavan.cms.data.model

data class SpeedInfo(
    val avgSpeed: String,
    val state: String
)
