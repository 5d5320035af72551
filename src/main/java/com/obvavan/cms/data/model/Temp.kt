/*
 * Pairs an integer Status with a Temperature reading held as a Double.
 */
package com.obvavan.cms.data.model

data class Temp(
    val Status: Int,
    val Temperature: Double
)
