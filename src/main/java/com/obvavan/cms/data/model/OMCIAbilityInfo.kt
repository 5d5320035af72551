/*
 * Holds three read-only values as an immutable data class with value-based equality.
 */
package com.obvavan.cms.data.model

data class OMCIAbilityInfo(
    val Capability: List<Int>,
    val WanEth: Int,
    val WanSupport: Boolean
)
