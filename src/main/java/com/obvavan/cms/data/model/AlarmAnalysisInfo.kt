/*
 * Has the same fields as AlarmAnalysis plus topologyPath, but every field except deviceDesc may be
 * null.
 */
package com.obvavan.cms.data.model

data class AlarmAnalysisInfo(
    val createTime: String?,
    val event: String?,
    val id: String?,
    val params: String?,
    val reason: String?,
    val regionPath: String?,
    val deviceDesc: String,
    val sn: String?,
    val topologyPath: String?
)
