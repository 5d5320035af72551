/*
 * Holds one paged response whose items are EventRecord entries.
 */
package com.obvavan.cms.data.model

import com.obvavan.cms.data.response.ApiPagerResponse

data class EventListInfo(
    val events: ApiPagerResponse<EventRecord>
)
