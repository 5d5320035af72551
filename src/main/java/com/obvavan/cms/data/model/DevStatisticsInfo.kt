/*
 * Wraps a list of Statistic entries in a single object.
 */
package com.obvavan.cms.data.model

data class DevStatisticsInfo(
    val statistics: List<Statistic>
)
