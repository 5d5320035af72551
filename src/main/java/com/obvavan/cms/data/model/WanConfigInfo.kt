package com.obvavan.cms.data.model

import java.util.ArrayList

// 所有 Wan 配置信息
data class WanConfigInfo(
    val binded_port_list: ArrayList<Int>,
    val binded_port_name: List<String>,
    val valid_port_binding_list: ArrayList<Int>,
    val wan: List<WanInfo>
)
