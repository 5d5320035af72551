/*
 * Binds a grid of port codes for binding LAN ports and SSIDs to a WAN connection, recording the
 * user's choice in the caller's lists. oneselfList holds the codes bound to this WAN and is edited
 * in place by clicks, so the caller reads the result from the same list it passed in. otherList
 * holds codes bound elsewhere and is only read, to show the tvBinding marker and to ask for
 * confirmation. A single MyDialog1 is created on first need and reused for later clicks.
 */
package com.obvavan.cms.ui.device.tr069.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.cms.R
import com.obvavan.cms.databinding.Tr069AdaWanPortBinding
import com.david.common.base.BaseAdapter
import com.david.common.widget.dialog.MyDialog1

//LAN端口绑定
class PortBinding2WanAda(
    val activity: Activity,
    data: ArrayList<Int>,
    val otherList: ArrayList<Int>,
    val oneselfList: ArrayList<Int>
) :
    BaseAdapter<Int, Tr069AdaWanPortBinding>(data) {

    /*
        0 - LAN1
        1 - LAN2
        2 - LAN3
        3 - LAN4
        4 - SSID5    //5G
        5 - SSID6
        6 - SSID7
        7 - SSID8
        8 - SSID1    //2.4G
        9 - SSID2
        10- SSID3
        11- SSID4
    */

    var mDialog: MyDialog1? = null

    override fun onBindingView(parent: ViewGroup): Tr069AdaWanPortBinding {
        return Tr069AdaWanPortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindingData(holder: BaseAdapter<Int, Tr069AdaWanPortBinding>.BaseHolder, item: Int, position: Int) {
        holder.viewBinding.run {
            // Codes 0–3 give LAN1–LAN4 (item + 1), and 4–7 give SSID5–SSID8 marked 5G. Codes 8–11
            // give SSID1–SSID4 marked 2.4G (item - 7, so 10 gives SSID3), and codes outside 0–11
            // keep whatever text the view already had.
            when (item) {
                0, 1, 2, 3 -> {
                    tvPort.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.device_ic_port_lan, 0, 0
                    )
                    tvPort.text = "LAN${item + 1}"
                }
                4, 5, 6, 7 -> {
                    tvPort.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.device_ic_port_wifi, 0, 0
                    )
                    tvPort.text = "SSID${item + 1}(5G)"
                }
                8, 9, 10, 11 -> {
                    tvPort.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.device_ic_port_wifi, 0, 0
                    )
                    tvPort.text = "SSID${item - 7}(2.4G)"
                }
            }

            // The selection and the marker are written only when their list is non-empty.
            if (oneselfList.isNotEmpty()) {
                tvPort.isSelected = oneselfList.contains(item)
            }
            if (otherList.isNotEmpty()) {
                tvBinding.visibility = if (otherList.contains(item)) View.VISIBLE else View.GONE
            }

            holder.itemView.setOnClickListener {
                // A selected port is unbound at once, without a dialog.
                if (tvPort.isSelected) {  //取消绑定
                    oneselfList.remove(item)
                    tvPort.isSelected = false
                } else {
                    if (otherList.contains(item)) { //判断这个端口之前有没有绑定其他wan

                        // The dialog's text and buttons are set only when it is created, since
                        // they never change.
                        if (mDialog == null) {
                            mDialog = MyDialog1(activity)
                            mDialog!!.setContent(
                                activity.getString(R.string.wifiBinding),
                                activity.getString(R.string.wifiBingUnlinkBind)
                            )
                            mDialog!!.setButText(
                                activity.getString(R.string.cancelNormal),
                                activity.getString(R.string.okNormal)
                            )
                        }

                        // The button listener is replaced on each click, so the confirm result
                        // applies to this item and this row's tvPort. Only a true result adds the
                        // port to oneselfList, and otherList is left as it is.
                        mDialog?.let { myDialog ->
                            myDialog.setOnButListener { confirmed ->
                                if (confirmed) {
                                    oneselfList.add(item)
                                    tvPort.isSelected = true
                                }
                            }

                            // isShowing stops the same dialog from being shown again while it is
                            // already open.
                            if (!myDialog.isShowing) {
                                myDialog.show()
                            }
                        }

                    } else {
                        // Ports with no other binding are added without confirmation.
                        oneselfList.add(item)
                        tvPort.isSelected = true
                    }
                }
            }
        }
    }
}
