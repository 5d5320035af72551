/*
 * Carries credentials for a password-grant token request with server scope.
 */
package com.obvavan.cms.data.model.send

data class CmsLoginBean(
    val username:String,
    val password:String,
    val grant_type:String = "password",
    val scope:String = "server"
)
