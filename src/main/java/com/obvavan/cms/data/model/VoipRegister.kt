package com.obvavan.cms.data.model

/**
 * VOIP注册参数
 */
data class VoipRegister(
    /**
     * 代理服务器地址
     * 数据类型：string
     */
    var proxy_addr: String,
    /**
     * 代理服务器端口
     * 数据类型：number
     */
    var proxy_port: Int?,
    /**
     * 注册服务器地址
     * 数据类型：string
     */
    var registrar_server: String,
    /**
     * 注册服务器端口
     * 数据类型：number
     */
    var registrar_server_port: Int?
)
