package com.obvavan.cms.data.model

// 业务类型数据类
data class ServiceTypeInfos(
    val bridge: List<Int>,
    val ipoe: List<Int>,
    val pppoe: List<Int>
)
