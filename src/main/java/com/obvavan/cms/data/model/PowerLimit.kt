/*
 * Maximum and minimum limits kept as strings rather than numbers; both are required.
 */
package com.obvavan.cms.data.model

data class PowerLimit(
    val max: String,
    val min: String
)
