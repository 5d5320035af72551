/*
 * Immutable picture record whose seven fields are all required, non-null strings.
 */
package com.obvavan.cms.data.model

data class PicturesInfo(
    val bucketName: String,
    val fileName: String,
    val id: String,
    val md5: String,
    val password: String,
    val url: String,
    val username: String
)
