/*
 * Phone line settings: number, credentials and an integer port, all required.
 */
package com.obvavan.cms.data.model

data class PotsInfo(
    val Telno: String,//	电话号码,
    val UserName: String,//	认证用户名,
    val Password: String,//	密码,
    val Port: Int//	端口
)
