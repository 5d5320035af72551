/*
 * Binds one row per daily device-count record: the date, the deployed total, the online count and
 * the online rate as a percentage.
 */
package com.obvavan.cms.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.cms.app.ext.convertTimeFormat
import com.obvavan.cms.data.model.DeviceCount2
import com.obvavan.cms.databinding.HomeAdaTrendDataBinding
import com.david.common.base.BaseAdapter

import java.util.ArrayList

class DeviceTrendDataAda(data: ArrayList<DeviceCount2>) :
    BaseAdapter<DeviceCount2, HomeAdaTrendDataBinding>(data) {

    override fun onBindingView(viewGroup: ViewGroup): HomeAdaTrendDataBinding {
        return HomeAdaTrendDataBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    }

    override fun onBindingData(
        holder: BaseHolder,
        t: DeviceCount2,
        position: Int,
    ) {
        // The online rate rounds online / total to a whole percentage: 45 of 60 gives 4500 / 60.0
        // = 75.0, shown as "75%". A total of zero shows "0%" without dividing.
        val binding = holder.viewBinding
        //日期
        binding.tvData.text = t.date.convertTimeFormat()
        //部署设备
        binding.tvText1.text = t.allDevice.toString()
        //在线设备
        binding.tvText2.text = t.onlineDevice.toString()
        //在线率
        binding.tvText3.text = if (t.allDevice > 0)
            "${Math.round(t.onlineDevice * 100 / t.allDevice.toDouble())}%"
        else
            "0%"
    }

}
