/*
 * What a failed request tells its page: the request it was (requestCode, usually the endpoint
 * path), the error code (the server's code, the HTTP status, or 99999 for an empty first page) and
 * the message.
 */
package com.david.common.net

data class LoadStatusEntity(
    var requestCode: String = "",
    var errorCode: Int = -1,
    var errorMessage: String = "",
    var isRefresh: Boolean = false,
    var loadingType: Int = 0
)
