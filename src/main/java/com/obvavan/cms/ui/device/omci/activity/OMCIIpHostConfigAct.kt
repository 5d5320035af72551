/*
 * Lets the user add or edit one IP host entry of an ONU and send it as a configuration request. On
 * start it restores the cached OMCIMqttData. If an IpHostInfo JSON extra was passed, it switches
 * to edit mode and fills the form from that extra. The toolbar's right action checks the inputs
 * and builds an OMCIIpHostInfo from the cached ponId and onuId. It hands the request to the view
 * model, whose cmsSetConfigData result, once code 0, posts a "refreshOMCIIpHost" EventBus event
 * and closes the screen. The static-address block is shown or hidden by the chosen mode, and only
 * a visible block is checked and sent.
 */
package com.obvavan.cms.ui.device.omci.activity

import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.ChoiceView
import com.obvavan.cms.app.widget.dialog.BottomListDialog
import com.obvavan.cms.data.model.OMCIIpHostInfo
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OmciActIpHostConfigBinding
import com.obvavan.cms.ui.device.omci.vm.OMCIConfigVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.lang.reflect.Type

/**
 *@Desc IP Host 配置
 */
class OMCIIpHostConfigAct : BaseActivity<OMCIConfigVm, OmciActIpHostConfigBinding>() {

    /**
     * Cached request envelope; stays null when the cache is empty or does not parse, and then
     * saving does nothing and shows no message.
     */
    private var mBean: OMCIMqttData? = null

    /**
     * 1 means add and 2 means edit; it picks the toolbar title and success message and is sent as
     * info.operate.
     */
    private var mOperate = 1
    /**
     * 255 means no index is known, and only another value is copied into info.index on save.
     */
    private var mIndex = 255

    private val mPriorityList = ArrayList<String>()
    private val mIpHostList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {

        //从缓存获取数据
        val temStr = getMvS("OMCIMqttData")
        // A parse error yields null instead of an exception, so the screen still opens.
        mBean = if (temStr.isNotEmpty()) {
            val type: Type = TypeToken.getParameterized(OMCIMqttData::class.java).type
            try {
                gson.fromJson<OMCIMqttData>(temStr, type)
            } catch (e: Exception) {
                null
            }
        } else null

        val stringData = intent.getStringExtra("IpHostInfo").orEmpty()
        // Edit mode (2) is chosen whenever the extra is non-empty, even if its JSON fails to
        // parse; in that case the form stays blank and mIndex stays 255.
        mOperate = if (stringData.isNotEmpty()) {
            val infoType: Type = TypeToken.getParameterized(OMCIIpHostInfo::class.java).type
            val info = try {
                gson.fromJson<OMCIIpHostInfo>(stringData, infoType)
            } catch (e: Exception) {
                null
            }
            info?.let {
                // A null index becomes 0 here, so index 0 is later sent rather than omitted.
                mIndex = it.Index ?: 0
                mBind.tvIpHost.text = "IP Host ${it.Index}"
                initData(it)
            }
            2
        } else {
            1
        }

        // Title depends on add or edit mode; the callback only closes the screen.
        mToolBar.initBack(
            if (mOperate == 1) getString(R.string.omci_ip_host_add) else getString(R.string.omci_ip_host_edit),
            getString(R.string.save_title)
        ) {
            finish()
        }

        //初始化列表
        initList()
    }

    /**
     * Null numeric fields appear as empty text. The static block's visibility follows info.mode,
     * while the chooser shows the modeType text.
     */
    fun initData(info: OMCIIpHostInfo) {
        mBind.run {

            etVlan.setEditText(info.Vlan?.toString().orEmpty())

            cvPriority.setText2(info.Priority?.toString().orEmpty())
            cvIpHost.setText2(info.ModeType)

            etIpAddress.setEditText(info.IPAddr.orEmpty())
            etSubnetMask.setEditText(info.IPMask.orEmpty())
            etGateway.setEditText(info.GateWay.orEmpty())
            etPrimaryDns.setEditText(info.PrimaryDNS.orEmpty())
            etSecondDns.setEditText(info.SlaveDNS.orEmpty())

            // 模式为 1 时隐藏静态地址配置
            clStatic.visibility = if (info.Mode == 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * The options are priorities "0" to "7" and the two mode labels. setBottomDialog compares a
     * pick with "DHCP", so that label must match it exactly.
     */
    private fun initList() {
        for (i in 0..7) {
            mPriorityList.add(i.toString())
        }
        mIpHostList.add("DHCP")
        mIpHostList.add("Static")
    }

    /**
     * Only code 0 starts the success path; other codes leave the screen open with no message from
     * here.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.cmsSetConfigData.observe(this) {
            if (it.code == 0) {
                // The toast and the EventBus post run off the main thread, and finish is sent back
                // to the UI thread through uiThread.
                doAsync {
                    ToastUtils.toastOrImage(if (mOperate == 1) this@OMCIIpHostConfigAct.getString(R.string.sub_suc) else this@OMCIIpHostConfigAct.getString(R.string.edit_suc), 2)
                    EventBus.getDefault().post(EventBusData("refreshOMCIIpHost"))
                    uiThread {
                        finish()
                    }
                }
            }
        }
    }

    override fun onBindViewClick() {

        // Passing true stops priority picks from toggling the static block.
        mBind.cvPriority.setOnClickListener {
            setBottomDialog(mBind.cvPriority, mPriorityList, getString(R.string.omci_ip_host_priority), true)
        }

        mBind.cvIpHost.setOnClickListener {
            setBottomDialog(mBind.cvIpHost, mIpHostList, "IP Host")
        }

        //确定
        mToolBar.setOnRightListener {
            hideSoftKeyboard()
            val bean = mBean ?: return@setOnRightListener
            bean.apply {
                // The module name is written into the cached bean itself before each save.
                module = "onu_iphost_config_set"
            }
            // ponId and onuId always come from the cached envelope, not from the edited entry.
            val info = OMCIIpHostInfo(
                PonId = bean.PonId,
                OnuId = bean.OnuId,
            )
            mBind.apply {
                //vlan
                if (etVlan.editText.isNotEmpty()) {
                    // VLAN must parse as an integer in 1..4094: "100" passes, while "0", "4095" or
                    // "abc" show the VLAN tip and stop the save.
                    val range = 1..4094
                    val inputVlan = etVlan.editText.toIntOrNull()
                    if (inputVlan != null && inputVlan in range) {
                        info.Vlan = etVlan.editText.toIntOrNull() ?: 1
                    } else {
                        ToastUtils.toast(getString(R.string.omci_vlan_verify_tip))
                        return@setOnRightListener
                    }
                } else {
                    ToastUtils.toast(getString(R.string.param_empty_check_tip))
                    return@setOnRightListener
                }

                // An empty or non-numeric priority becomes 0.
                info.Priority = cvPriority.text2.toIntOrNull() ?: 0
                info.ModeType = cvIpHost.text2

                // Fields are checked in screen order and the first failure stops the save.
                // checkText gets 5 for the address and mask, 7 for the gateway and 8 for both DNS
                // entries. When the block is hidden, none of these fields are set on info.
                if (clStatic.visibility != View.GONE) {
                    if (etIpAddress.editText.isEmpty()) {
                        ToastUtils.toastOrImage(getString(R.string.omci_ip_address_empty_tip), 3)
                        return@setOnRightListener
                    }
                    if (!StringUtil.checkText(etIpAddress.editText, 5)) {
                        ToastUtils.toastOrImage(getString(R.string.omci_ip_address_error_tip), 3)
                        return@setOnRightListener
                    }
                    if (etSubnetMask.editText.isEmpty()) {
                        ToastUtils.toastOrImage(getString(R.string.omci_subnet_mask_empty_tip), 3)
                        return@setOnRightListener
                    }
                    if (!StringUtil.checkText(etSubnetMask.editText, 5)) {
                        ToastUtils.toastOrImage(getString(R.string.omci_subnet_mask_error_tip), 3)
                        return@setOnRightListener
                    }
                    if (etGateway.editText.isEmpty()) {
                        ToastUtils.toastOrImage(getString(R.string.omci_gateway_empty_tip), 3)
                        return@setOnRightListener
                    }
                    if (!StringUtil.checkText(etGateway.editText, 7)) {
                        ToastUtils.toastOrImage(getString(R.string.omci_gateway_error_tip), 3)
                        return@setOnRightListener
                    }
                    if (etPrimaryDns.editText.isEmpty()) {
                        ToastUtils.toastOrImage(getString(R.string.omci_primary_dns_empty_tip), 3)
                        return@setOnRightListener
                    }
                    if (!StringUtil.checkText(etPrimaryDns.editText, 8)) {
                        ToastUtils.toastOrImage(getString(R.string.omci_primary_dns_error_tip), 3)
                        return@setOnRightListener
                    }
                    if (etSecondDns.editText.isEmpty()) {
                        ToastUtils.toastOrImage(getString(R.string.omci_second_dns_empty_tip), 3)
                        return@setOnRightListener
                    }
                    if (!StringUtil.checkText(etSecondDns.editText, 8)) {
                        ToastUtils.toastOrImage(getString(R.string.omci_second_dns_error_tip), 3)
                        return@setOnRightListener
                    }
                    info.IPAddr = etIpAddress.editText
                    info.IPMask = etSubnetMask.editText
                    info.GateWay = etGateway.editText
                    info.PrimaryDNS = etPrimaryDns.editText
                    info.SlaveDNS = etSecondDns.editText
                }


                info.Operate = mOperate
                // Add mode keeps 255, so the index is left out; editing an entry with index 3
                // sends index 3.
                if (mIndex != 255) info.Index = mIndex

                // The result comes back through cmsSetConfigData, which onRequestSuccess observes.
                mViewModel.cmsSetConfig(bean, info.toJsonStr())
            }
        }
    }

    /**
     * Opens a list with the chooser's current text marked, and writes the picked item back into
     * that chooser.
     */
    fun setBottomDialog(view: ChoiceView, list: ArrayList<String>, title: String, isPriority: Boolean = false) {
        val bottomDialog = BottomListDialog(this, title, view.text2, list, object : AppCallback.ItemOnClickListener {
            override fun setItemOnClickListener(itemIndex: Any?) {
                // A null item index falls back to the first entry.
                val chooseStr = list[itemIndex as Int? ?: 0]
                if (chooseStr != view.text2) view.text2 = chooseStr
                if (!isPriority) {
                    // Picking "DHCP" hides the static block, and any other pick ("Static") shows
                    // it, which also decides whether save checks those fields.
                    mBind.clStatic.visibility = if (chooseStr == "DHCP") View.GONE else View.VISIBLE
                }
            }
        })
        bottomDialog.show()
    }
}
