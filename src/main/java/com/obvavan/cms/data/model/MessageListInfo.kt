/*
 * Wraps one paged response of MessageRecord items under the messages field.
 */
package com.obvavan.cms.data.model

import com.obvavan.cms.data.response.ApiPagerResponse

data class MessageListInfo(
    val messages: ApiPagerResponse<MessageRecord>
)
