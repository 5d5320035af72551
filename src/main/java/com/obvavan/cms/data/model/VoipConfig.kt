package com.obvavan.cms.data.model

/**
 * 单个VOIP设备
 */
data class VoipConfig(
    /**
     * 账号
     * 数据类型：string
     */
    var login_id: String?,
    /**
     * 电话号码
     * 数据类型：string
     */
    var number: String?,
    /**
     * 密码
     * 数据类型：string
     */
    var password: String?
)
