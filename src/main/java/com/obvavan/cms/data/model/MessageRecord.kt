/*
 * Holds one message entry as strings, where only configTime and dateType may be null.
 */
package com.obvavan.cms.data.model

data class MessageRecord(
    val configTime: String?,
    val createTime: String,
    val dateType: String?,
    val id: String,
    val messageType: String,
    val quantity: String,
    val status: String
)
