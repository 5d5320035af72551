/*
 * Immutable login payload whose module field defaults to "login" when omitted.
 */
package com.obvavan.cms.data.model.send

data class LoginBean(
    val username: String,
    val encryPassword: String,
    val module: String = "login"
)
