/*
 * Wraps a paged ApiPagerResponse of AlarmsRecord items under the alarms field.
 */
package com.obvavan.cms.data.model

import com.obvavan.cms.data.response.ApiPagerResponse

data class AlarmsListInfo(
    val alarms: ApiPagerResponse<AlarmsRecord>
)
