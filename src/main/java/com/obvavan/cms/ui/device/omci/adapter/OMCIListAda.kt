/*
 * Binds rows of the ONU list, passing each row's text through searchKeyWord with the current
 * search term mKeyWord. The display name falls back from the description to the PON SN to the MAC.
 * Customer details, a countdown to package expiry and a star rating appear only when a customer
 * name exists. Tapping a row stores an OMCIMqttData bean, built from the item's ids and the stored
 * oltId, and then opens OMCIDetailsAct.
 */
package com.obvavan.cms.ui.device.omci.adapter

import android.content.Intent
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.ext.searchKeyWord
import com.obvavan.cms.data.model.OMCIListInfo
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.ui.device.omci.activity.OMCIDetailsAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvBean

/**
 *
 * @description OMCI列表适配器
 *
 */
class OMCIListAda : BaseQuickAdapter<OMCIListInfo, BaseViewHolder>(R.layout.onu_ada_onu_list) {
    /**
     * The caller sets this before refreshing; it is read on every bind.
     */
    var mKeyWord = ""
    override fun convert(holder: BaseViewHolder, item: OMCIListInfo) {
        // Picks onuDesc if it is non-empty, otherwise ponSn, otherwise mac, the last through
        // isEmpty2Str.
        val name = if (item.OnuDesc.isNullOrEmpty()) if (item.PonSn.isNullOrEmpty()) item.Mac.isEmpty2Str() else item.PonSn else item.OnuDesc
        holder.setText(
            R.id.tv_name, name.isEmpty2Str().searchKeyWord(mKeyWord)
        )
        holder.setText(R.id.tv_online, (context.getString(R.string.address) + item.OnuName.isEmpty2Str()).isEmpty2Str().searchKeyWord(mKeyWord))
        val imageView = holder.getView<AppCompatImageView>(R.id.iv_online)
        // A runningState of 0 marks the icon as selected; every other value leaves it unselected.
        imageView.isSelected = item.RunningState == 0
        holder.setGone(R.id.tv_details, item.CustomerName.isNullOrEmpty())
        if (!item.CustomerName.isNullOrEmpty()) {
            holder.setText(R.id.tv_customer, item.CustomerName)
            // The expiry time is in epoch milliseconds; an empty value counts as 0 and so shows as
            // expired.
            val diff = if (item.PackageExpirationTime.isNotEmpty()) item.PackageExpirationTime.toLong() - System.currentTimeMillis() else 0L
            if (diff > 0) {
                // Days are rounded up by adding 1 to the floored quotient; for example, 1.5 days
                // (129,600,000 ms) gives 1 + 1 = 2.
                val str = ((diff / (24 * 60 * 60 * 1000)) + 1).toString()
                holder.setText(R.id.tv_expiredTime, String.format(context.getString(R.string.expireDay), str).searchKeyWord(str))
            } else {
                holder.setText(R.id.tv_expiredTime, context.getString(R.string.expiredTime))
            }
            val linearLayout = holder.getView<LinearLayout>(R.id.ll_level)
            // Recycled holders still carry the previous item's stars, so they are cleared before
            // new ones are added.
            linearLayout.removeAllViews()
            if (item.CustomerLevel.isNotEmpty()) {
                // A non-numeric level falls back to 1 star; a level of 0 or below makes an empty
                // range and adds no stars.
                val level = item.CustomerLevel.toIntOrNull() ?: 1
                for (i in 1..level) {
                    val imageView = AppCompatImageView(context)
                    imageView.setImageDrawable(context.getDrawable(R.mipmap.ic_star))
                    linearLayout.addView(imageView)
                }
            }
        }
        holder.itemView.setOnClickListener {
            // The bean is stored before the activity starts, so it is already saved when
            // OMCIDetailsAct launches.
            putMvBean(
                "OMCIMqttData", OMCIMqttData(item.OnuId, item.PonId, getMvS("oltId"))
            )
            context.startActivity(Intent(context, OMCIDetailsAct::class.java))
        }
    }
}
