/*
 * Mutable payload with a trend type (default new), one date and a list of dates.
 */
package com.obvavan.cms.data.model.send

import java.util.ArrayList

data class UserTrendData(
    var type: String = "new",
    var date: String = "",
    var dates: ArrayList<String> = arrayListOf()
)
