package com.obvavan.cms.data.model

/**
 * App版本控制信息
 */
data class AppVersionControlInfo(
    /**
     * 功能显示控制
     */
    val capability: String,
    /**
     * 渠道
     */
    val channel: String,
    /**
     * App版本
     */
    val version: Int
)
