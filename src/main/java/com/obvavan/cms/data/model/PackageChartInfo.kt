/*
 * Three list series for a package chart, each empty by default.
 */
package com.obvavan.cms.data.model

data class PackageChartInfo(
    val date: ArrayList<String> = ArrayList(),//日期
    val expiryPackageCount: ArrayList<Int> = ArrayList(),//过期套餐
    val expiredPackageCount: ArrayList<Int> = ArrayList()//到期套餐
)
