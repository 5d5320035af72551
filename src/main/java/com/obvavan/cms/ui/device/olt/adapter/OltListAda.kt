/*
 * Binds device entries into OLT list rows, showing the name with the search keyword highlighted,
 * the online/total ONU count, an offline look and the group text. Rows with no deviceId are OLTs
 * added on the device and not yet activated. They show the add icon, open a remove menu on long
 * press and open the setup guide on tap. Rows with a deviceId open the details screen. The one
 * open remove menu is held in mMenu, and every long press, menu tap or row tap closes it first, so
 * only one row's menu is ever shown.
 */
package com.obvavan.cms.ui.device.olt.adapter

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.getOltPanelModel
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.ext.searchKeyWord
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.DevicesListInfo
import com.obvavan.cms.data.model.send.AddOltData
import com.obvavan.cms.ui.device.olt.activity.OltDetailsAct
import com.obvavan.cms.ui.open.olt.activity.OpenGuideAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvList
import com.david.common.utils.HighLightKeyWordUtil
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class OltListAda : BaseQuickAdapter<DevicesListInfo, BaseViewHolder>(R.layout.adapter_home_olt_item_view) {

    /**
     * The remove menu now shown, or null when none is open; menuIsOpen and closeMenu rely on this.
     */
    var mMenu: LinearLayout? = null
    /**
     * Keyword that searchKeyWord marks in each row's name.
     */
    var mKeyWord = ""

    override fun convert(helper: BaseViewHolder, item: DevicesListInfo) {
        // Hides the add icon for rows that already have a deviceId.
        helper.setGone(R.id.mIvAdd, item.deviceId != null)
        helper.setText(
            R.id.mTvName, searchKeyWord(item.deviceDesc.isEmpty2Str().isEmpty2Str(), mKeyWord)
        )
        item.oltParams?.let {
            val color = context.getColor(R.color.mqtt_bar)
            // For onlineOnu 3 and totalOnu 8 the text is the label followed by "3/8", with "3" and
            // the mqtt_bar color passed to HighLightKeyWordUtil.
            val total = context.getString(R.string.mqtt_olt_onu_list) + "${it.onlineOnu}/${it.totalOnu}"
            helper.setText(
                R.id.mTvOnu, HighLightKeyWordUtil.getHighLightKeyWord(color, total, "${it.onlineOnu}", 0)
            )
        }
        val layout = helper.getView<AppCompatImageView>(R.id.mIvLayout)

        layout.isSelected = item.runningState == "offline"
        // A null list shows the edit-group text. An entry "group.unallocated" replaces everything
        // gathered so far with that text, and later groups are appended after it with ";". For
        // ["a", "group.unallocated", "b"], temp goes "a", then the edit-group text, then that text
        // plus ";b".
        var groups = if (item.groups == null) {
            context.getString(R.string.mqtt_edit_group)
        } else {
            var temp = ""
            item.groups.forEach {
                if (it == "group.unallocated") {
                    temp = context.getString(R.string.mqtt_edit_group)
                } else {
                    temp = if (temp.isNotEmpty()) "$temp;$it" else it
                }
            }
            temp
        }
        helper.setText(
            R.id.mTvGroup,
            context.getString(R.string.oml_details_group) + context.getString(R.string.device_card) + "/" + groups
        )
        val menuRemove = helper.getView<LinearLayout>(R.id.mMenuRemove)

        // Only rows with no deviceId open the menu, and the return value consumes the long press
        // only for them.
        helper.itemView.setOnLongClickListener {
            isCloseMenu()
            if (item.deviceId == null) {
                menuRemove.visibility = View.VISIBLE
                onMenuIsOpen(menuRemove)
            }
            item.deviceId == null
        }
        // Drops the not yet activated OLT from the locally cached list
        helper.getView<LinearLayout>(R.id.mMenuLayout).setOnClickListener {
            isCloseMenu()
            // The pending list is stored per user as JSON.
            val oldDataStr = getMvS("${UserUtil.getUserId()}_AddOltList")
            val type: Type = TypeToken.getParameterized(java.util.ArrayList::class.java, AddOltData::class.java).type
            var oldData: java.util.ArrayList<AddOltData>? = null
            // Unreadable JSON is ignored and treated as an empty list, so the write below stores
            // the list without it.
            try {
                oldData = getGson().fromJson<java.util.ArrayList<AddOltData>>(oldDataStr, type)
            } catch (e: java.lang.Exception) {
            }
            if (oldData == null) oldData = arrayListOf()
            // Removes every cached entry whose sn matches this row.
            oldData.removeIf { it.sn == item.sn }
            putMvList("${UserUtil.getUserId()}_AddOltList", oldData)
            // Also drops the row from the adapter.
            remove(item)
        }
        // A row that has no deviceId while a menu is open does not open the guide; the tap only
        // closes the menu.
        helper.itemView.setOnClickListener {
            if (item.deviceId != null) {
                context.startActivity(
                    Intent(
                        context, OltDetailsAct::class.java
                    ).putExtra("oltId", item.deviceId).putExtra(
                        "model", getOltPanelModel(
                            item.modelInternal,
                            item.modelPanelType
                        )
                    )
                )
            } else if (!menuIsOpen()) {
                context.startActivity(Intent(context, OpenGuideAct::class.java))
            }
            isCloseMenu()
        }
    }

    /**
     * The view must be a non-null LinearLayout, or the cast throws.
     */
    fun onMenuIsOpen(view: View?) {
        mMenu = view as LinearLayout
    }

    private fun isCloseMenu() {
        if (menuIsOpen()) closeMenu()
    }

    /**
     * Needs an open menu; callers check menuIsOpen first.
     */
    fun closeMenu() {
        mMenu!!.visibility = View.GONE
        mMenu = null
    }

    fun menuIsOpen(): Boolean {
        return mMenu != null
    }

}
