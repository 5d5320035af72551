/*
 * Chart data as lists of dates and of new and lost customer counts, empty by default.
 */
package com.obvavan.cms.data.model

data class CustomerChartInfo(
    val date: ArrayList<String> = ArrayList<String>(),
    val newCustomerCount: ArrayList<Int> = ArrayList<Int>(),
    val lostCustomerCount: ArrayList<Int> = ArrayList<Int>(),
)
