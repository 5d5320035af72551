/*
 * Generic result envelope: a payload, a code defaulting to -1, and a message.
 */
package com.obvavan.cms.data.response

data class ApiResponse<T>(
    var data: T?,
    var code: Int = -1,
    var msg: String = ""
)
