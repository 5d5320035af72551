/*
 * Carries one alarm analysis record as strings, where only params may be null.
 */
package com.obvavan.cms.data.model

data class AlarmAnalysis(
    val createTime: String,
    val event: String,
    val id: String,
    val params: String?,
    val reason: String,
    val regionPath: String,
    val deviceDesc: String,
    val sn: String
)
