/*
 * Pairs the onlineOnu count with the totalOnu count, both required.
 */
package com.obvavan.cms.data.model

data class OltParamsInfo(
    val onlineOnu: Int,
    val totalOnu: Int
)
