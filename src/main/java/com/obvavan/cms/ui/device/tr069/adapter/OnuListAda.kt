/*
 * Binds each DevicesListInfo to an ONU list row and wires the row's click to a detail screen. The
 * row shows a title, online state, channel tags, two detail lines, the customer name, package
 * expiry and a star rating. The channels value decides both the detail lines and where a click
 * leads: rows with OMCI show device name and OLT port, while others show MAC and groups. mKeyWord
 * is read on every bind, so the rows must be rebound after it changes before the title and
 * customer name reflect it.
 */
package com.obvavan.cms.ui.device.tr069.adapter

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

class OnuListAda : BaseQuickAdapter<DevicesListInfo, BaseViewHolder>(R.layout.onu_ada_list_item) {
    //关键字
    var mKeyWord: String = ""

    override fun convert(holder: BaseViewHolder, item: DevicesListInfo) {

        //依次取描述、SN、MAC作为标题
        var title: String? = ""
        // The title falls back in order to a non-empty deviceDesc, then a non-empty sn, then mac;
        // for example, a null deviceDesc with sn "ABC" gives "ABC".
        if (!item.deviceDesc.isNullOrEmpty()) {
            title = item.deviceDesc
        } else if (!item.sn.isNullOrEmpty()) {
            title = item.sn
        } else {
            title = item.mac.isEmpty2Str()
        }
        holder.setText(
            R.id.tvOnuDesc,
            title.isEmpty2Str().searchKeyWord(mKeyWord)
        )

        //网络离线状态
        val mOffline = (item.runningState == "offline")
        // ivState is selected only when runningState is exactly "offline"; any other value,
        // including null, shows the row as online.
        holder.getView<AppCompatImageView>(R.id.ivState).isSelected = mOffline

        //通讯类型标签
        item.channels.run {
            // When channels is null, the else branch below treats the device as TR-069: it shows
            // the MAC and group lines with no channel tags, and a click always opens TR069DetailsAct.
            if (this != null) {
                holder.getView<AppCompatTextView>(R.id.line1).apply {
                    // The TR-069 and OMCI tags are shown independently, so a device listing both
                    // shows both tags, and both follow the offline selection state.
                    visibility = if (contains("TR-069")) View.VISIBLE else View.GONE
                    isSelected = mOffline
                }
                holder.getView<AppCompatTextView>(R.id.line2).apply {
                    visibility = if (contains("OMCI")) View.VISIBLE else View.GONE
                    isSelected = mOffline
                }
                holder.getView<AppCompatImageView>(R.id.line3).apply {
                    visibility = if (contains("OMCI")) View.VISIBLE else View.GONE
                    // When deactive is null, line3 is unselected.
                    isSelected = item.deactive ?: false
                }


                // OMCI takes priority for the detail lines (name plus OLT display port); otherwise
                // they show MAC plus groups.
                if (contains("OMCI")) {
                    holder.setText(R.id.tvOnuName, context.getString(R.string.onuName) + item.deviceName.isEmpty2Str())
                    holder.setText(R.id.tvOnuSN, context.getString(R.string.dPort) + item.oltDisplay.isEmpty2Str())
                } else {
                    holder.setText(
                        R.id.tvOnuName,
                        context.getString(R.string.mac) + item.mac.isEmpty2Str()
                    )
                    var s: String = ""
                    // Groups are joined with ";" in list order, so ["A","B"] gives "A;B". An entry
                    // equal to group.unallocated sets the text to the unassigned string instead of
                    // being appended.
                    item.groups?.forEach {
                        var group = it
                        if (group == "group.unallocated") {
                            group = context.getString(R.string.unassigned)
                        } else if (s.length > 0) {
                            group = "$s;$group"
                        }
                        s = group
                    }

                    // A null groups list shows the unassigned string, while an empty list leaves s
                    // empty, so only the label and "/" appear.
                    holder.setText(
                        R.id.tvOnuSN, context.getString(R.string.groupName) +
                                context.getString(R.string.group) + "/" + (if (item.groups != null) s else context.getString(R.string.unassigned))
                    )
                }
                // The listener checks TR-069 first, so a device whose channels contain both TR-069
                // and OMCI opens TR069DetailsAct even though its row shows OMCI details.
                holder.itemView.setOnClickListener {
                    // The !! cannot fail here because this branch runs only when channels is
                    // non-null.
                    if (item.channels!!.contains("TR-069")) {
                        context.startActivity(
                            Intent(
                                context, TR069DetailsAct::class.java
                            ).putExtra("tr068OnuId", item.deviceId)
                        )
                    } else {
                        // If any of onuId, ponId or parentId is missing, the click does nothing.
                        if (item.onuId == null || item.ponId == null || item.parentId == null) {
                            return@setOnClickListener
                        }
                        // The OMCI identifiers go through putMvBean under the key OMCIMqttData
                        // before OMCIDetailsAct starts; only the OLT running state travels in the
                        // Intent.
                        putMvBean("OMCIMqttData", OMCIMqttData(item.onuId!!, item.ponId!!, item.parentId!!))
                        context.startActivity(
                            Intent(
                                context, OMCIDetailsAct::class.java
                            ).putExtra("oltState", item.oltRunningState)
                        )
                    }

                }
            } else {
                holder.setGone(R.id.line1, true)
                holder.setGone(R.id.line2, true)
                holder.setGone(R.id.line3, true)
                holder.setText(
                    R.id.tvOnuName,
                    context.getString(R.string.mac) + item.mac.isEmpty2Str()
                )
                var s: String = ""
                item.groups?.forEach {
                    var group = it
                    if (group == "group.unallocated") {
                        group = context.getString(R.string.unassigned)
                    } else if (s.length > 0) {
                        group = "$s;$group"
                    }
                    s = group
                }
                holder.setText(
                    R.id.tvOnuSN, context.getString(R.string.groupName) +
                            context.getString(R.string.group) + "/" + (if (item.groups != null) s else context.getString(R.string.unassigned))
                )

                holder.itemView.setOnClickListener {
                    context.startActivity(
                        Intent(
                            context, TR069DetailsAct::class.java
                        ).putExtra("tr068OnuId", item.deviceId)
                    )
                }
            }
        }

        //服务是否可用
        holder.setGone(R.id.isServer, item.customerName.isNullOrEmpty())
        // The customer block (package line and stars) is hidden when customerName is null or empty
        // and is filled in only otherwise.
        if (!item.customerName.isNullOrEmpty()) {
            holder.setText(
                R.id.tvServer,
                item.customerName.isEmpty2Str().searchKeyWord(mKeyWord)
            )

            // expiration is the remaining time in milliseconds, and a null or empty
            // packageExpirationTime gives 0, which shows the expired text. Remaining days are
            // expiration divided by 86,400,000 plus one: 1.5 days left (129,600,000 ms) shows 2,
            // and any positive remainder under a day shows 1.
            val expiration = item.packageExpirationTime.run {
                if (this.isNullOrEmpty()) 0L else item.packageExpirationTime!!.toLong() - System.currentTimeMillis()
            }
            //显示提示
            holder.setText(
                R.id.tvPackage,
                if (expiration > 0) String.format(
                    context.getString(R.string.packageExpiredPrompt),
                    ((expiration / (24 * 60 * 60 * 1000)) + 1).toString()
                ).searchKeyWord(((expiration / (24 * 60 * 60 * 1000)) + 1).toString())
                else context.getString(R.string.packageExpired)
            )

            //显示服务等级
            val rlLevel = holder.getView<LinearLayout>(R.id.rlLevel)
            // Old stars are removed first because the row may be recycled from another device.
            rlLevel.removeAllViews()
            item.customerLevel?.run {
                // The star count is customerLevel as an integer. A non-numeric value draws one
                // star, "0" or a negative number draws none because the range is empty, and a null
                // customerLevel draws none.
                for (i in (1..(this.toIntOrNull() ?: 1))) {
                    rlLevel.addView(AppCompatImageView(context).apply {
                        setImageDrawable(context.getDrawable(R.drawable.device_ic_star))
                    })
                }
            }
        }
    }
}
