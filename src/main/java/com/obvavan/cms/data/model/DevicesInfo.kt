/*
 * Pairs one page of device entries with an overall total count.
 */
package com.obvavan.cms.data.model

import com.obvavan.cms.data.response.ApiPagerResponse

data class DevicesInfo(
    val page: ApiPagerResponse<DevicesListInfo>,
    val total: Int
)
