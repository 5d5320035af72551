/*
 * Renders each device in a customer list through BaseQuickAdapter's convert, choosing labels and
 * the click target from the device's channels list. A device whose channels include TR-069 opens
 * TR069DetailsAct with its deviceId. Any other device with channels opens OMCIDetailsAct, but only
 * when its ONU, PON and parent ids are all present; those ids are first stored with putMvBean. A
 * device with no channels list at all opens TR069DetailsAct. The date passed to setDate appears
 * only above the first row, and the customer section appears only when a customer name exists.
 */
package com.obvavan.cms.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.obvavan.cms.R
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.ext.searchKeyWord
import com.obvavan.cms.data.model.DevicesListInfo
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.ui.device.omci.activity.OMCIDetailsAct
import com.obvavan.cms.ui.device.tr069.activity.TR069DetailsAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.david.common.mvvm.ext.putMvBean

class CustomerListAda : BaseQuickAdapter<DevicesListInfo, BaseViewHolder>
    (R.layout.home_ada_customer_list) {
    /**
     * Header text, shown only on the row at layout position 0. Rows that are already bound keep
     * the old text until they are rebound.
     */
    private var mDate = ""

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DevicesListInfo) {
        holder.getView<AppCompatTextView>(R.id.tv_date).apply {
            visibility = when (holder.layoutPosition) {
                0 -> View.VISIBLE
                else -> View.GONE
            }
            text = mDate
        }
        // The name falls back in order: deviceDesc if non-empty, else sn if non-empty, else mac.
        // isEmpty2Str is applied to whichever value is chosen.
        holder.setText(
            R.id.tv_name, if (item.deviceDesc.isNullOrEmpty()) {
                if (item.sn.isNullOrEmpty()) item.mac.isEmpty2Str() else item.sn
            } else {
                item.deviceDesc
            }.isEmpty2Str()
        )
        holder.getView<AppCompatImageView>(R.id.iv_dev).apply {
            // The icon is selected only when runningState is exactly "offline"; any other value,
            // including null, leaves it unselected.
            isSelected = item.runningState == "offline"
        }
        item.channels?.let { channels ->
            holder.getView<AppCompatTextView>(R.id.tv_tr069).apply {
                visibility = if (channels.contains("TR-069")) View.VISIBLE else View.GONE
                isSelected = item.runningState == "offline"
            }
            holder.getView<AppCompatTextView>(R.id.tv_omci).apply {
                visibility = if (channels.contains("OMCI")) View.VISIBLE else View.GONE
                isSelected = item.runningState == "offline"
            }
            val ivGongdan = holder.getView<AppCompatImageView>(R.id.iv_gongdan)
            ivGongdan.apply {
                visibility = if (channels.contains("OMCI")) View.VISIBLE else View.GONE
                // When deactive is null, the icon is unselected.
                isSelected = item.deactive ?: false
            }

            if (channels.contains("OMCI")) {
                holder.setText(
                    R.id.tv_dev_dev,
                    context.getString(R.string.omci_slot_dev) + item.deviceName.isEmpty2Str()
                )
                holder.setText(
                    R.id.tv_omc_olt,
                    context.getString(R.string.locate) + item.oltDisplay.isEmpty2Str()
                )
            } else {
                holder.setText(
                    R.id.tv_dev_dev,
                    context.getString(R.string.ntp_mac) + item.mac.isEmpty2Str()
                )
                holder.setText(
                    R.id.tv_omc_olt,
                    context.getString(R.string.belong) + context.getString(R.string.group) + "/" + (item.groups?.let { groups ->
                        var temp = ""
                        // Joins the groups with ';', so groups A and B give "A;B". An entry equal
                        // to group.unallocated replaces everything gathered so far with the
                        // unassigned text, and any later entries are appended after it. A null
                        // list shows the unassigned text alone.
                        groups.forEach { s ->
                            temp = if (s == "group.unallocated") {
                                context.getString(R.string.unassigned)
                            } else {
                                if (temp.isNotEmpty()) "$temp;$s" else {
                                    s
                                }
                            }
                        }
                        temp
                    } ?: context.getString(R.string.unassigned))
                )
            }

            holder.itemView.setOnClickListener {
                if (channels.contains("TR-069")) {
                    context.startActivity(
                        Intent(context, TR069DetailsAct::class.java).putExtra(
                            "tr068OnuId",
                            item.deviceId
                        )
                    )
                } else {
                    // If any of the three ids is null, the click does nothing. The ids travel
                    // through putMvBean under the key OMCIMqttData before the activity starts.
                    // Only the OLT running state goes in the intent.
                    if (item.onuId != null && item.ponId != null && item.parentId != null) {
                        putMvBean(
                            "OMCIMqttData",
                            OMCIMqttData(item.onuId!!, item.ponId!!, item.parentId!!)
                        )
                        context.startActivity(
                            Intent(context, OMCIDetailsAct::class.java).putExtra(
                                "oltState",
                                item.oltRunningState
                            )
                        )
                    }
                }
            }
        } ?: apply {
            // This branch runs only when channels is null. The row shows the MAC and group text
            // with no channel badges, and a click always opens the TR-069 screen.
            holder.setGone(R.id.tv_tr069, true)
            holder.setGone(R.id.tv_omci, true)
            holder.setGone(R.id.iv_gongdan, true)
            holder.setText(
                R.id.tv_dev_dev,
                context.getString(R.string.ntp_mac) + item.mac.isEmpty2Str()
            )
            holder.setText(
                R.id.tv_omc_olt,
                context.getString(R.string.belong) + context.getString(R.string.group) + "/" + (item.groups?.let { groups ->
                    var temp = ""
                    groups.forEach { s ->
                        temp = if (s == "group.unallocated") {
                            context.getString(R.string.unassigned)
                        } else {
                            if (temp.isNotEmpty()) "$temp;$s" else {
                                s
                            }
                        }
                    }
                    temp
                } ?: context.getString(R.string.unassigned))
            )
            holder.itemView.setOnClickListener {
                context.startActivity(
                    Intent(context, TR069DetailsAct::class.java).putExtra(
                        "tr068OnuId",
                        item.deviceId
                    )
                )
            }
        }
        // With no customer name, the customer icon, name, time and star views are hidden.
        holder.setGone(R.id.iv_customer, item.customerName.isNullOrEmpty())
        holder.setGone(R.id.tv_user_dev, item.customerName.isNullOrEmpty())
        holder.setGone(R.id.tv_dev_time, item.customerName.isNullOrEmpty())
        holder.setGone(R.id.ll_star, item.customerName.isNullOrEmpty())
        if (item.customerName.isNullOrEmpty()) {

        } else {
            holder.setText(R.id.tv_user_dev, item.customerName.isEmpty2Str())
            val surplus = if (item.packageExpirationTime.isNullOrEmpty()) {
                0L
            } else {
                // packageExpirationTime is parsed as a millisecond timestamp and subtracted from
                // the current clock. An empty value counts as zero time left, which shows as
                // expired.
                item.packageExpirationTime!!.toLong() - System.currentTimeMillis()
            }
            if (surplus > 0) {
                // Shows whole days left plus one. For example, 36 hours gives 129,600,000 /
                // 86,400,000 = 1, shown as 2, and ten minutes gives 0, shown as 1. searchKeyWord
                // highlights the day number within the formatted text.
                val day = (surplus / (24 * 3600 * 1000) + 1).toString()
                holder.setText(
                    R.id.tv_dev_time,
                    String.format(context.getString(R.string.format_server), day)
                        .searchKeyWord(day)
                )
            } else {
                holder.setText(R.id.tv_dev_time, context.getString(R.string.expired))
            }
            holder.getView<LinearLayout>(R.id.ll_star).apply {
                // The stars are cleared on every bind so that a recycled row does not keep the
                // previous item's stars.
                removeAllViews()
                item.customerLevel?.let { level ->
                    // unparsable level shows one star
                    val star = level.toIntOrNull() ?: 1
                    // Adds exactly one star image per level, so level 3 gives three stars. Zero or
                    // a negative level adds none, and a null level leaves the row empty.
                    if (star >= 1) {
                        var temp = 0
                        while (true) {
                            temp++
                            addView(AppCompatImageView(this@CustomerListAda.context).apply {
                                setImageDrawable(this@CustomerListAda.context.getDrawable(R.drawable.star_checked))
                            })
                            if (temp == star) {
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    fun setDate(date: String) {
        this.mDate = date
    }
}
