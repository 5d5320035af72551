package com.obvavan.cms.data.model

/**
 * voip状态信息
 */
data class VoipInfo(
    /**
     * 上行链路类型
     * 数据类型：number
     */
    val internet_link: Int,
    val voip: List<Voip>
)
