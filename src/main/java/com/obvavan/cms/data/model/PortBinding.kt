package com.obvavan.cms.data.model

/**
 * 端口绑定基础类
 */
data class PortBinding(
    var lan: ArrayList<Int> = ArrayList(),
    var ssid: ArrayList<Int> = ArrayList()
)
