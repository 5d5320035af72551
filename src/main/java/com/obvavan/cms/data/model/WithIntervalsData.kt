package com.obvavan.cms.data.model

/**
 * 带区间数据点
 * @param left 左区间数据
 * @param top 上
 * @param right 右区间数据
 * @param bottom 下
 */
data class WithIntervalsData(
    val left: Float = 0F,
    val top: Float = 0F,
    val right: Float = 15F,
    val bottom: Float = 30F,
)
