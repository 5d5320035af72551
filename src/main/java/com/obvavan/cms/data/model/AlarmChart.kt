/*
 * Holds four mutable lists: one of date strings and three of float values.
 */
package com.obvavan.cms.data.model

data class AlarmChart(
    val date: ArrayList<String>,
    val majorCount: ArrayList<Float>,
    val minorCount: ArrayList<Float>,
    val seriousCount: ArrayList<Float>
)
