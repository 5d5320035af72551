package com.obvavan.cms.data.model

/**
 * OMCIWan信息
 */
data class OMCIWanInfo(
    val WanInfo: List<OWanInfo>
)
