/*
 * Binds one row per alarm-count record into a trend-data layout that DeviceTrendDataAda also uses.
 * The date column passes through convertTimeFormat, and the three numeric columns show the
 * record's counts as plain strings.
 */
package com.obvavan.cms.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.cms.app.ext.convertTimeFormat
import com.obvavan.cms.data.model.AlarmCount2
import com.obvavan.cms.databinding.HomeAdaTrendDataBinding
import com.david.common.base.BaseAdapter

import java.util.ArrayList

class AlarmTrendDataAda(data: ArrayList<AlarmCount2>) :
    BaseAdapter<AlarmCount2, HomeAdaTrendDataBinding>(data) {

    override fun onBindingView(viewGroup: ViewGroup): HomeAdaTrendDataBinding {
        return HomeAdaTrendDataBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    }

    override fun onBindingData(
        holder: BaseHolder,
        t: AlarmCount2,
        position: Int,
    ) {
        val binding = holder.viewBinding
        //日期
        binding.tvData.text = t.date.convertTimeFormat()
        // The three text columns hold the serious, major and minor counts, in that order.
        binding.tvText1.text = t.seriousCount.toString()
        binding.tvText2.text = t.majorCount.toString()
        binding.tvText3.text = t.minorCount.toString()
    }

}
