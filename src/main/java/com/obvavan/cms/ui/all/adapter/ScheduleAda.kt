/*
 * Draws a chain of progress steps from PaceData: for each row, a tinted icon, a name, a connecting
 * line and a result badge. isStart picks the icon's color. resultTab sets the line color and the
 * badge. The last row draws no line, so the chain ends there.
 */
package com.obvavan.cms.ui.all.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.cms.R
import com.obvavan.cms.data.model.send.PaceData
import com.obvavan.cms.databinding.AllAdaScheduleBinding
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.getColorExt
import com.david.common.mvvm.ext.getDrawableExt

class ScheduleAda(
    data: ArrayList<PaceData>
) : BaseAdapter<PaceData, AllAdaScheduleBinding>(data) {

    override fun onBindingData(holder: BaseHolder, t: PaceData, i: Int) {
        val viewBinding = holder.viewBinding

        // The icon background is grey unless the step has started. The step's own image is drawn
        // on top.
        viewBinding.blType.setImage(getDrawableExt(if (t.isStart)R.color.c_74b032 else R.color.c_afafaf),t.image)
        viewBinding.tvName.text = t.name
        // Any positive resultTab colors the line. A resultTab of 0 hides the badge, 1 shows
        // ic_timg, and any other value shows ic_badge_false. For example, resultTab 2 gives a
        // colored line with the ic_badge_false badge.
        viewBinding.line.setBackgroundColor(getColorExt(if (t.resultTab > 0) R.color.c_74b032 else R.color.c_afafaf))
        // data is the same list handed to the base adapter, so data.size - 1 is the last bound
        // position.
        viewBinding.line.visibility = if (i == data.size - 1 ) View.GONE else View.VISIBLE
        viewBinding.ivResult.setImageDrawable(getDrawableExt(if (t.resultTab == 1) R.drawable.ic_timg else R.drawable.ic_badge_false))
        viewBinding.ivResult.visibility =  if (t.resultTab == 0) View.GONE else View.VISIBLE

    }

    override fun onBindingView(viewGroup: ViewGroup): AllAdaScheduleBinding {
        return AllAdaScheduleBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
    }



}
