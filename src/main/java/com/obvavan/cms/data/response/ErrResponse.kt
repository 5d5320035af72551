/*
 * Carries only an error code, defaulting to -1, and a message.
 */
package com.obvavan.cms.data.response

data class ErrResponse(
    var code: Int = -1,
    var msg: String = ""
)
