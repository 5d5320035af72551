/*
 * Groups a base URL, a list of country strings and a site name, all required.
 */
package com.obvavan.cms.data.model

data class RegionInfo(
    val baseUrl: String,
    val country: ArrayList<String>,
    val siteName: String
)
