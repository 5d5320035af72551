/*
 * Draws one day of a bar chart per row. Each data string is that day's date label, and the
 * deployed and online bar heights come from parallel lists indexed by row position. Callers load
 * the lists with setChartData and set the scale with setMaxTab. They may also call setTimeTab,
 * which makes rows bound within the next two seconds play a grow-up animation.
 */
package com.obvavan.cms.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.obvavan.cms.app.ext.convertTimeFormat
import com.obvavan.cms.databinding.HomeAdaTrendChartBinding
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.dp2px

import java.util.ArrayList

class DeviceTrendChartAda (data: ArrayList<String>) :
    BaseAdapter<String, HomeAdaTrendChartBinding>(data) {

    override fun onBindingView(viewGroup: ViewGroup): HomeAdaTrendChartBinding {
        return HomeAdaTrendChartBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    }

    private var timeTab = 0L
    /**
     * The value that maps to a full 144 dp bar; values above it produce taller bars.
     */
    private var maxTab = 100f
    //是否显示部署设备
    var isDisplayDeploy = true

    //是否显示在线设备
    var isDisplayOnline = true

    fun setTimeTab(timeTab: Long) {
        this.timeTab = timeTab
    }

    fun setMaxTab(maxTab: Float) {
        this.maxTab = maxTab
    }

    /**
     * Copies the numbers into the adapter's own lists. Each list must hold at least as many
     * entries as the data list, because binding reads them by row position.
     */
    fun setChartData(
        allDevice: ArrayList<Int>,
        onlineDevice: ArrayList<Int>,
    ) {
        mAllDevice.clear()
        mAllDevice.addAll(allDevice)
        mOnlineDevice.clear()
        mOnlineDevice.addAll(onlineDevice)
    }

    val mAllDevice = ArrayList<Int>()
    val mOnlineDevice = ArrayList<Int>()

    override fun onBindingData(
        holder: BaseHolder,
        t: String,
        position: Int,
    ) {
        val binding = holder.viewBinding
        //天
        binding.tvMedian.text = t.convertTimeFormat().let { date ->
            if (date.length >= 10) {
                // If the converted string has ten or more characters, only the characters at
                // indices 5 to 9 are shown; shorter strings are shown whole.
                date.substring(5, 10)
            } else date
        }
        //部署设备
        binding.ivDeploy.run {
            val allLayoutParams = layoutParams
            // Height is value / maxTab * 144 dp, so a value of 50 with maxTab 100 gives 72 dp. A
            // zero or negative value, or a hidden series, gives height 0.
            allLayoutParams.height = if(mAllDevice[position] > 0 && isDisplayDeploy) {
                (mAllDevice[position].toFloat() / maxTab * 144).dp2px()
            } else 0
            layoutParams = allLayoutParams
        }
        //在线设备
        binding.ivOnline.run {
            val onlineLayoutParams = layoutParams
            onlineLayoutParams.height = if(mOnlineDevice[position] > 0 && isDisplayOnline) {
                (mOnlineDevice[position].toFloat() / maxTab * 144).dp2px()
            } else {
                0
            }
            layoutParams = onlineLayoutParams
        }
        //动画
        if (timeTab > 0) {
            // Both bars scale vertically from 0 to full height, pivoted on their bottom edge, over
            // 2000 ms, and keep the end state. The first bind after the two-second window clears
            // timeTab, so later binds skip this check.
            if (System.currentTimeMillis() - timeTab < 2000) {
                val animationOnline = ScaleAnimation(
                    1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f
                )
                animationOnline.fillAfter = true
                animationOnline.duration = 2000
                binding.ivDeploy.startAnimation(animationOnline)
                val animationMin = ScaleAnimation(
                    1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f
                )
                animationMin.fillAfter = true
                animationMin.duration = 2000
                binding.ivOnline.startAnimation(animationMin)
            } else {
                timeTab = 0
            }
        }
    }
}
