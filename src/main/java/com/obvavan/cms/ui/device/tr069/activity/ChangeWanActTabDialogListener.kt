/*
 * Handles picks from a list dialog on the ChangeWanAct WAN form by writing the picked entry into a
 * ChoiceView, then updating dependent fields according to which tab the dialog serves. Picking the
 * value already shown does nothing. Tab 1, the connection mode, resets the MTU, service and IP
 * type defaults before calling setMode. Tabs 2 to 6 each call one setter on act.
 */
package com.obvavan.cms.ui.device.tr069.activity

import com.obvavan.cms.R
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.ChoiceView

/**
 * list holds the dialog entries in dialog index order; tab picks the follow-up, from 1 to 6.
 */
internal class ChangeWanActTabDialogListener(
    private val list: ArrayList<String>,
    private val view: ChoiceView,
    private val tab: Int,
    private val act: ChangeWanAct
) : AppCallback.ItemOnClickListener {
    override fun setItemOnClickListener(integer: Any?) {
        // A null index falls back to the first entry; an index past the end of list throws.
        val s = list[integer as Int? ?: 0]
        if (s != view.getText2()) {
            view.setText2(s)
            when (tab) {
                1 -> {
                    //1.连接模式：
                    with(act) {
                        // Reads cvMode after view.text2 was written, so when view is the mode
                        // chooser this is the mode just picked. Bridge forces service OTHER. PPPoE
                        // uses 128~1492 with a default of 1492, and IPoE uses 576~1500 with 1500.
                        // Other modes leave the fields as they are.
                        when (mBind.ieBasis.cvMode.getText2()) {
                            "Bridge" -> {
                                mBind.ieBasis.cvService.setText2("OTHER")
                            }
                            "PPPoE" -> {
                                mBind.ieBasis.etMtu.hint =
                                    getString(R.string.mtu_26) + "128~1492\u00a0"
                                mBind.ieBasis.etMtu.editText = "1492"
                                mBind.ieBasis.cvService.setText2("INTERNET")
                                mBind.ieBasis.cvType.setText2("IPv4")
                            }
                            "IPoE" -> {
                                mBind.ieBasis.etMtu.hint =
                                    getString(R.string.mtu_26) + "576~1500\u00a0"
                                mBind.ieBasis.etMtu.editText = "1500"
                                mBind.ieBasis.cvService.setText2("INTERNET")
                                mBind.ieBasis.cvType.setText2("IPv4")
                            }
                            else -> {

                            }
                        }
                        // Runs for every mode, after the defaults above are written.
                        setMode()
                    }
                }
                2 -> {
                    //2.业务类型：
                    if (act.mBind.ieBasis.cvMode.getText2() != "Bridge")
                        // In Bridge mode the service pick is not applied, so the OTHER value
                        // written when Bridge was chosen stays.
                        act.setService()
                }
                3 -> act.setType()
                4 -> act.setModeIpv4()
                5 -> act.setTypePppoe()
                6 -> act.setAddressIpv6()
            }
        }
    }

}
