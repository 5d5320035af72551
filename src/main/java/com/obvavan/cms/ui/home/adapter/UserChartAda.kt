/*
 * Draws one column of a two-series bar chart per label string. Each row shows the label formatted
 * by chartDateStr for mType, plus an orange and a purple bar sized from the same index in mOrange
 * and mPurple. setChartData must fill both series before the adapter refreshes, because binding
 * reads them by row index. Setting timeTab to the current time makes rows bound within the next
 * 2000 ms grow their bars upward. isDisplayOrange and isDisplayPurple hide a whole series.
 */
package com.obvavan.cms.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.obvavan.cms.app.ext.chartDateStr
import com.obvavan.cms.app.ext.getRounding
import com.obvavan.cms.databinding.HomeAdaUserTrendChartBinding
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.dp2px

class UserChartAda(data: ArrayList<String>) : BaseAdapter<String, HomeAdaUserTrendChartBinding>(data) {

    /**
     * Start time in milliseconds of the grow animation. 0 means no animation, and the first bind
     * after the 2000 ms window resets it to 0.
     */
    var timeTab = 0L
    private var mType = "5"
    /**
     * Value that maps to a full 144 dp bar; heights scale linearly against it.
     */
    var maxTab = 100F
    var isDisplayOrange = true
    var isDisplayPurple = true
    val mOrange = ArrayList<Int>()
    val mPurple = ArrayList<Int>()

    /**
     * 设置最大Tab: the axis maximum from the visible series, shown on [tvMax] and [tvMedian]
     */
    fun setMaxTab(orange: ArrayList<Int>, purple: ArrayList<Int>, tvMax: TextView, tvMedian: TextView) {
        timeTab = System.currentTimeMillis()
        var max = 0
        if (isDisplayOrange) {
            // Only visible series count. With both hidden, max stays 0.
            orange.forEach { if (max < it) max = it }
        }
        if (isDisplayPurple) {
            purple.forEach { if (max < it) max = it }
        }
        val result: Float
        // If getRounding gives 40, tvMax shows "40" and tvMedian "20". If it gives 8.0, they show
        // "8.0" and "4.0", because values of 10 or less keep their decimal.
        if (max > 0) {
            result = getRounding(max.toFloat())
            tvMax.text = if (result > 10) result.toInt().toString() else "$result"
            tvMedian.text =
                if (result > 10) (result.toInt() / 2).toString() else "${result / 2}"
        } else {
            // An all-zero or fully hidden chart gets a fixed 0–100 scale with 50 as its middle
            // mark.
            result = 100f
            tvMax.text = "100"
            tvMedian.text = "50"
        }
        maxTab = result
    }

    override fun onBindingData(holder: BaseHolder, t: String, i: Int) {
        holder.viewBinding.tvMedian.text = mType.chartDateStr(t)

        holder.viewBinding.ivOrange.visibility = if (isDisplayOrange) View.VISIBLE else View.GONE
        if (isDisplayOrange) {
            val layoutParams = holder.viewBinding.ivOrange.layoutParams
            // Height is value / maxTab * 144 dp, converted to pixels. For example, 50 with maxTab
            // 100 gives 72 dp; zero or negative values give height 0.
            layoutParams.height = if ((mOrange[i] as Number).toInt() > 0) ((mOrange[i] as Number).toFloat() / maxTab * 144).dp2px() else 0
            holder.viewBinding.ivOrange.layoutParams = layoutParams
        }

        holder.viewBinding.ivPurple.visibility = if (isDisplayPurple) View.VISIBLE else View.GONE
        if (isDisplayPurple) {
            val layoutParams = holder.viewBinding.ivPurple.layoutParams
            layoutParams.height = if ((mPurple[i] as Number).toInt() > 0) ((mPurple[i] as Number).toFloat() / maxTab * 144).dp2px() else 0
            holder.viewBinding.ivPurple.layoutParams = layoutParams
        }

        if (timeTab > 0) {
            if (System.currentTimeMillis() - timeTab < 2000) {
                if (isDisplayOrange) {
                    // Scales y from 0 to 1 around the bottom edge over 2000 ms and keeps the end
                    // state, so the bar rises from its base.
                    val scaleAnimation = ScaleAnimation(
                        1.0f,
                        1.0f,
                        0.0f,
                        1.0f,  //所以这里我们需要注意的点是两个y轴的值，这样才会让图形有一个伸展的过程
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        1.0f //这里我们设置中心点为控件的下部，那么动画就会由下至上展开
                    )
                    scaleAnimation.fillAfter = true
                    scaleAnimation.duration = 2000
                    holder.viewBinding.ivOrange.startAnimation(scaleAnimation)
                }
                if(isDisplayPurple){
                    val scaleAnimation = ScaleAnimation(
                        1.0f,
                        1.0f,
                        0.0f,
                        1.0f,  //所以这里我们需要注意的点是两个y轴的值，这样才会让图形有一个伸展的过程
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        1.0f //这里我们设置中心点为控件的下部，那么动画就会由下至上展开
                    )
                    scaleAnimation.fillAfter = true
                    scaleAnimation.duration = 2000
                    holder.viewBinding.ivPurple.startAnimation(scaleAnimation)
                }
            } else {
                timeTab = 0L
            }
        }
    }

    /**
     * Copies the arguments into the existing lists, so later changes to them do not reach the
     * adapter. Nothing is notified here, so the caller must refresh.
     */
    fun setChartData(orange: ArrayList<Int>, purple: ArrayList<Int>, type: String) {
        mOrange.clear()
        mOrange.addAll(orange)
        mPurple.clear()
        mPurple.addAll(purple)
        mType = type
    }

    override fun onBindingView(viewGroup: ViewGroup): HomeAdaUserTrendChartBinding {
        return HomeAdaUserTrendChartBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }

}
