/*
 * Pairs a required, immutable bucket name with a file name.
 */
package com.obvavan.cms.data.model.send

data class OpinionFile(
    val bucketName: String,
    val fileName: String
)
