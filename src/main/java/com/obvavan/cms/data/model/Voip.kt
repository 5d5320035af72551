package com.obvavan.cms.data.model

/**
 * 单个VOIP设备
 */
data class Voip(
    /**
     * 号码
     */
    val number: String,
    /**
     * 端口号
     */
    val port: Int,
    /**
     * 注册状态
     */
    val status: Int
)
