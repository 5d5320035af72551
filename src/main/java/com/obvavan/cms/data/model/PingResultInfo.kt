/*
 * Ping outcome with required counts, result text lines and an integer finish flag.
 */
package com.obvavan.cms.data.model

data class PingResultInfo(
    val failure_count: Int,//失败数量
    val finish_flag: Int,//完成标识
    val ping_result: List<String>,//Ping结果
    val success_count: Int//成功数量
)
