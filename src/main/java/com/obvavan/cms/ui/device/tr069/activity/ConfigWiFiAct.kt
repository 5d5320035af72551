/*
 * Displays and edits one ONU's Wi-Fi SSID configuration through TR069ConfigVm and lists it with
 * ConfigWifiAda. initView requests the configuration. The wlan-config observer parses the JSON
 * reply and counts enabled SSIDs per band. From those counts it shows or hides the add and delete
 * title buttons before handing the data to the adapter. The save button works in two modes: in
 * delete mode it submits the rows marked for deletion after confirmation; otherwise it validates
 * the adapter's edited rows and submits them, or a band-steering payload, through cmsWlanConfig. A
 * reply that does not parse as WlanConfigInfo is treated as a command result, which triggers a
 * reload and a delayed toast. A "refreshWiFi" EventBus event also reloads, and EventBus
 * registration lasts from initView to onDestroy.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.isVisible
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.data.model.GInfo
import com.obvavan.cms.data.model.ModifyWlanConfig
import com.obvavan.cms.data.model.SSID
import com.obvavan.cms.data.model.WlanConfigInfo
import com.obvavan.cms.data.model.WlanInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.Tr069ActWifiBinding
import com.obvavan.cms.ui.device.tr069.adapter.ConfigWifiAda
import com.obvavan.cms.ui.device.tr069.vm.TR069ConfigVm
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.mvvm.ext.vertical
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Description: 举装管理 配置WiFi
 */
class ConfigWiFiAct : BaseActivity<TR069ConfigVm, Tr069ActWifiBinding>() {
    /**
     * Read from getMvS("tr068OnuId") in initView and sent with every request, so it must be set
     * before the first cmsWlanConfig call.
     */
    var mOnuId: String = ""
    val mAdapter = ConfigWifiAda()
    /**
     * Set true when a deletion is confirmed and false before a normal save; after the next command
     * reply it selects between the deletion toast and the generic result toast.
     */
    var mIsDeleted = false//是否删除WiFi
    var mIsAdded = false//是否添加WiFi
    /**
     * Filled in onRequestSuccess with the index of a disabled 2.4G SSID and passed to
     * ConfigAddWiFiAct; 0 also means nothing found, and mIsAdded reads it that way.
     */
    var m24FirstFreeIndex = 0//2.4G首个未启用SSID的序号
    var m50FirstFreeIndex = 0//5G首个未启用SSID的序号
    var mDeletedTag = false//删除，true 隐藏删除按钮，false 显示删除按钮 （启用的SSID总数 有5G时 <= 2、无5G时 <= 1，隐藏删除按钮）
    /**
     * Set from whether the parsed wlan has a 5G group; without 5G, the 5G validation and
     * submission steps are skipped.
     */
    var mHave5G = false//是否有5G

    override fun getLoadingView() = mBind.llContent

    override fun initView(savedInstanceState: Bundle?) {
        // Registration comes before the first request so a "refreshWiFi" event posted while
        // loading is not lost.
        EventBus.getDefault().register(this)
        mBind.title.tvTitle.text = "Wi-Fi"
        mBind.title.ivRight.setImageDrawable(getDrawable(R.mipmap.wlan_config_add))
        mBind.title.ivRight2.setImageDrawable(getDrawable(R.mipmap.wlan_config_delete))
        mBind.rvList.vertical().adapter = mAdapter
        mOnuId = getMvS("tr068OnuId")
        mViewModel.cmsWlanConfig(mOnuId, true)
    }

    override fun onBindViewClick() {
        mBind.title.ivLeft.setOnClickListener {
            // While the list is in delete mode, the back arrow only leaves that mode instead of
            // closing the screen.
            if (mAdapter.mIsDeletedState) {
                setDeletedState()
            } else {
                finish()
            }
        }
        mBind.title.ivRight.setOnClickListener {
            // The free slot indices found during loading go to the add screen, which is expected
            // to post "refreshWiFi" so this list reloads.
            val intent = Intent(this@ConfigWiFiAct, ConfigAddWiFiAct::class.java)
                .putExtra("24Quantity", m24FirstFreeIndex)
                .putExtra("50Quantity", m50FirstFreeIndex)
            startActivity(intent)
        }
        mBind.title.ivRight2.setOnClickListener {
            setDeletedState()//设置删除状态
        }
        mAdapter.setWiFiOperationListener(object : ConfigWifiAda.OnWiFiOperationListener {
            //设置汇聚
            override fun getUnity(isUnity: Boolean) {
                // Band steering hides both title buttons; turning it off restores a button only
                // when the loaded counts did not already suppress it.
                if (!mIsAdded) {
                    mBind.title.ivRight.isVisible = !isUnity
                }
                if (!mDeletedTag) {
                    mBind.title.ivRight2.isVisible = !isUnity
                }
            }

            //删除WiFi
            override fun setDelete(wlan: WlanInfo) {
                deletedDialog(wlan)//删除WiFi弹窗
            }

            //禁用/启用WiFi
            override fun setWiFi(wlan: WlanInfo) {
                // Enable/disable goes through the global endpoint; the observer on its result
                // reloads the configuration.
                mViewModel.cmsWlanConfigGlobal(ModifyWlanConfig(mOnuId, wlan).toJsonStr())
            }

            //退出删除状态
            override fun exitDeletionMode() {
                setDeletedState()
            }
        })
        mBind.btPreserve.setOnClickListener {
//保存前检验
            if (mAdapter.mIsDeletedState) {//当前处于删除列表状态
                // The delete lists may hold null placeholders; a list of only nulls counts as
                // empty and is cleared so it is not submitted. For example, [null, null] gives
                // has24G false.
                val has24G = mAdapter.m24GDeleteList.filterNotNull().isNotEmpty()
                if (!has24G) {
                    mAdapter.m24GDeleteList.clear()
                }
                var has5G = false
                // has5G stays false when there is no 5G band, so only the 2.4G list can satisfy
                // the check.
                if (mHave5G) {
                    has5G = mAdapter.m50GDeleteList.filterNotNull().isNotEmpty()
                    if (!has5G) {
                        mAdapter.m50GDeleteList.clear()
                    }
                }
                if (!has24G && !has5G) {
                    ToastUtils.toastOrImage(getString(R.string.tr069_wifi_verify5), 3)
                    return@setOnClickListener
                }
                // The payload carries only bands whose delete list is still non-empty, and it is
                // sent only after the dialog is confirmed.
                val wlan = WlanInfo()
                if (mAdapter.m24GDeleteList.isNotEmpty()) {
                    val gInfo = GInfo(mAdapter.m24GDeleteList)
                    wlan.`2_4G` = gInfo
                }
                if (mAdapter.m50GDeleteList.isNotEmpty()) {
                    val gInfo = GInfo(mAdapter.m50GDeleteList)
                    wlan.`5G` = gInfo
                }
                deletedDialog(wlan)
            } else {
                // Rows serializing to "{}" are untouched and skipped; an edited row with an empty
                // ssid or key aborts the save, while a null field passes because ?.isEmpty() is
                // then not true.
                this.mAdapter.m24GList.forEach {
                    if (it.toJsonStr() != "{}" && it != null) {
                        if (it.ssid?.isEmpty() == true) {
                            ToastUtils.toastOrImage(getString(R.string.tr069_wifi_verify2), 3)
                            return@setOnClickListener
                        }
                        if (it.wpa_pre_shared_key?.isEmpty() == true) {
                            ToastUtils.toastOrImage(getString(R.string.tr069_wifi_verify3), 3)
                            return@setOnClickListener
                        }
                    }
                }
                this.mAdapter.m50GList.forEach {
                    if (it.toJsonStr() != "{}" && it != null) {
                        if (it.ssid?.isEmpty() == true) {
                            ToastUtils.toastOrImage(getString(R.string.tr069_wifi_verify2), 3)
                            return@setOnClickListener
                        }
                        if (it.wpa_pre_shared_key?.isEmpty() == true) {
                            ToastUtils.toastOrImage(getString(R.string.tr069_wifi_verify3), 3)
                            return@setOnClickListener
                        }
                    }
                }
                // Without band steering, the edited rows replace the SSID list of each band in the
                // adapter's mWlanInfo, or form a new GInfo when that band is absent.
                val wlan: WlanInfo = if (!this.mAdapter.mIsUnity) {
                    var canSubmit = false
                    this.mAdapter.m24GList.forEach {
                        // canSubmit becomes true as soon as one 2.4G row has been edited.
                        if (it.toJsonStr() != "{}") canSubmit = true
                    }
                    if (canSubmit) {
                        if (this.mAdapter.mWlanInfo.`2_4G` != null) {
                            this.mAdapter.mWlanInfo.`2_4G`?.SSID?.apply {
                                clear()
                                addAll(this@ConfigWiFiAct.mAdapter.m24GList)
                            }
                        } else {
                            val list24 = ArrayList<SSID?>()
                            list24.addAll(this.mAdapter.m24GList)
                            val gInfo24 = GInfo(list24)
                            this.mAdapter.mWlanInfo.`2_4G` = gInfo24
                        }
                    }
                    if (mHave5G) {
                        var isSubmit = false
                        this.mAdapter.m50GList.forEach {
                            if (it.toJsonStr() != "{}") isSubmit = true
                        }
                        if (isSubmit) {
                            // Edited 5G rows also allow submission, even when no 2.4G row changed.
                            canSubmit = true
                            if (this.mAdapter.mWlanInfo.`5G` != null) {
                                this.mAdapter.mWlanInfo.`5G`?.SSID?.apply {
                                    clear()
                                    addAll(this@ConfigWiFiAct.mAdapter.m50GList)
                                }
                            } else {
                                val list50 = ArrayList<SSID?>()
                                list50.addAll(this.mAdapter.m50GList)
                                val gInfo50 = GInfo(list50)
                                this.mAdapter.mWlanInfo.`5G` = gInfo50
                            }
                        }
                    }
                    if (!canSubmit) {
                        // With no row edited, saving is still allowed if the JSON of mWlanInfo
                        // contains "rf_enable", which lets a radio switch change go out alone;
                        // otherwise a toast is shown.
                        canSubmit = this.mAdapter.mWlanInfo.toJsonStr().contains("rf_enable")
                        if (!canSubmit) {
                            ToastUtils.toastOrImage(getString(R.string.tr069_wifi_verify4), 3)
                            return@setOnClickListener
                        }
                    }
                    this.mAdapter.mWlanInfo
                } else {  //汇聚设置提包
                    // When mUnity is 1, the single shared SSID m24SSID takes the edits from the
                    // first 2.4G row and is sent as the same list for both bands with flag 1.
                    if (this.mAdapter.mUnity == 1) {
                        val sSIDS = ArrayList<SSID?>()
                        if (this.mAdapter.m24GList[0].toJsonStr() != "{}") {
                            val inputSsid = this.mAdapter.m24GList[0]
                            val unitySsid = this.mAdapter.m24SSID
                            if (inputSsid != null) {
                                // An empty ssid or key aborts; a null field keeps m24SSID's value.
                                // The !! throws if m24SSID is null while the row holds that field.
                                inputSsid.ssid?.apply {
                                    if (isEmpty()) {
                                        ToastUtils.toastOrImage(
                                            getString(R.string.tr069_wifi_verify2),
                                            3
                                        )
                                        return@setOnClickListener
                                    }
                                    unitySsid!!.ssid = inputSsid.ssid
                                }
                                inputSsid.wpa_pre_shared_key?.apply {
                                    if (isEmpty()) {
                                        ToastUtils.toastOrImage(
                                            getString(R.string.tr069_wifi_verify3),
                                            3
                                        )
                                        return@setOnClickListener
                                    }
                                    unitySsid!!.wpa_pre_shared_key = inputSsid.wpa_pre_shared_key
                                }
                                if (unitySsid != null) {
                                    // The input row's values are copied onto the shared SSID.
                                    inputSsid.broadcast_enable?.let { unitySsid.broadcast_enable = it }
                                    inputSsid.encryption?.let { unitySsid.encryption = it }
                                    inputSsid.wpa_cipher_suite?.let { unitySsid.wpa_cipher_suite = it }
                                }
                            }
                            sSIDS.add(unitySsid)
                        } else {
                            sSIDS.add(this.mAdapter.m24SSID)
                        }
                        WlanInfo(GInfo(sSIDS, 1), GInfo(sSIDS, 1))
                    } else {
                        // Any other mUnity sends both bands with a null SSID list and flag 0.
                        WlanInfo(GInfo(null, 0), GInfo(null, 0))
                    }
                }
                // Cleared so the toast after this save reports a generic operation result, not a
                // deletion.
                mIsDeleted = false
                mViewModel.cmsWlanConfig(ModifyWlanConfig(mOnuId, wlan).toJsonStr())
            }
        }
    }

    /**
     * Non-cancelable confirmation used for both single-row and batch deletion; on confirm it marks
     * mIsDeleted, sends the payload through cmsWlanConfig and leaves delete mode if active.
     */
    fun deletedDialog(wlan: WlanInfo) {
        val dialog = MyDialog1(this)
        dialog.setCancelable(false)
        dialog.setContent(getString(R.string.common_hint), getString(R.string.tr069_wifi_verify1))
        // The right button reports true, so it carries the confirm label.
        dialog.setButText(getString(R.string.common_cancel), getString(R.string.common_confirm))
        dialog.setOnButListener { selectedType ->
            if (selectedType) {
                mIsDeleted = true
                mViewModel.cmsWlanConfig(ModifyWlanConfig(mOnuId, wlan).toJsonStr())
                if (mAdapter.mIsDeletedState) {
                    setDeletedState()
                }
            }
        }
        // Shows the dialog only when it is not already showing.
        if (!dialog.isShowing) dialog.show()
    }

    //设置删除状态
    fun setDeletedState() {
        // Each call toggles the mode, so every caller relies on the current state. Leaving the
        // mode clears both delete lists so the next entry starts empty, and the save button reads
        // finish or preserve to match.
        mAdapter.mIsDeletedState = !mAdapter.mIsDeletedState
        mAdapter.notifyDataSetChanged()

        mBind.btPreserve.text = if (mAdapter.mIsDeletedState) {
            getText(R.string.common_finish)
        } else {
            mAdapter.m24GDeleteList.clear()
            mAdapter.m50GDeleteList.clear()
            getText(R.string.common_preserve)
        }
        hideSoftKeyboard()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // This observer receives both full configuration loads and command replies; only a reply
        // that parses as WlanConfigInfo is treated as configuration.
        mViewModel.wlanConfigData.observe(this) {
            logI(it, "wlanConfigData")
            val type: Type = TypeToken.getParameterized(WlanConfigInfo::class.java).type
            val data: WlanConfigInfo? = try {
                gson.fromJson<WlanConfigInfo>(it, type)
            } catch (e: Exception) {
                // Any parse error yields null, which sends control to the command-result branch
                // below.
                null
            }
            if (data != null) {
                m24FirstFreeIndex = 0
                m50FirstFreeIndex = 0
                this.mHave5G = data.wlan.`5G` != null
                if (data.wlan.`2_4G` != null) {
                    if (mHave5G) {
                        var count2 = 0
                        if (data.wlan.`2_4G`?.SSID != null) {
                            // Each 2.4G SSID with ssid_enable other than 0 is counted; a disabled
                            // one is recorded only while m24FirstFreeIndex is still 0. The !! throws on
                            // a null element.
                            for (i in 0 until data.wlan.`2_4G`?.SSID!!.size) {
                                if (data.wlan.`2_4G`?.SSID!![i]!!.ssid_enable != 0) {
                                    count2++
                                } else {
                                    if (m24FirstFreeIndex == 0) {
                                        m24FirstFreeIndex = i
                                    }
                                }
                            }
                        }

                        if (data.wlan.`5G`?.SSID != null) {
                            for (i in 0 until data.wlan.`5G`?.SSID!!.size) {
                                if (data.wlan.`5G`?.SSID!![i]!!.ssid_enable != 0) {
                                    // Example: 2.4G enables [1,1,0,0] and 5G [1,0] give count2 3,
                                    // m24FirstFreeIndex 2, m50FirstFreeIndex 1. That leaves mIsAdded and
                                    // mDeletedTag false, so both buttons show.
                                    count2++
                                } else {
                                    if (m50FirstFreeIndex == 0) {
                                        m50FirstFreeIndex = i
                                    }
                                }
                            }
                        }

                        // No disabled slot recorded in either band means nothing can be added, so
                        // the add button is hidden.
                        mIsAdded = m24FirstFreeIndex == 0 && m50FirstFreeIndex == 0
                        mDeletedTag = (count2 <= 2)//Wi-Fi数量大于2，显示删除按钮
                    } else {
                        var count2 = 0
                        // Without 5G, the SSID list is dereferenced with !!, so a missing 2.4G
                        // SSID list throws here.
                        for (i in 0 until data.wlan.`2_4G`?.SSID!!.size) {
                            if (data.wlan.`2_4G`?.SSID!![i]!!.ssid_enable != 0) {
                                count2++
                            } else {
                                if (m24FirstFreeIndex == 0) {
                                    m24FirstFreeIndex = i
                                }
                            }
                        }
                        mIsAdded = (m24FirstFreeIndex == 0)
                        mDeletedTag = (count2 <= 1)//Wi-Fi数量大于1，显示删除按钮
                    }

                    mBind.title.ivRight.isVisible = !mIsAdded
                    mBind.title.ivRight2.isVisible = !mDeletedTag

                    //开启wlan汇聚 隐藏添加（汇聚状态）
                    if (data.wlan.`2_4G`?.band_steering == 1) {
                        // Band steering on overrides the counts and hides both buttons.
                        mBind.title.ivRight.isVisible = false
                        mBind.title.ivRight2.isVisible = false
                    }
                }

                mAdapter.setData(data, mHave5G)
                // After new data is set, the list returns to the top.
                mBind.rvList.scrollToPosition(0)

                //全局开关关闭，去掉添加、删除按钮，删除开关
                if (data.wlan.global_ssid_enable == 0) {
                    // With the global switch off, the add and delete buttons and the save button
                    // are hidden.
                    mBind.title.ivRight.isVisible = false
                    mBind.title.ivRight2.isVisible = false
                }
                mBind.btPreserve.isVisible = !(data.wlan.global_ssid_enable == 0)
            } else {
                //下发命令之后刷新页面 提示
                mViewModel.cmsWlanConfig(mOnuId, true)
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        ToastUtils.toastOrImage(
                            getString(if (mIsDeleted) R.string.tr069_wifi_deleted_success else R.string.tr069_wifi_operatio_result),
                            2
                        )
                        timer.cancel()
                    }
                }, 1000)
            }
        }
        // A global switch result carries nothing to display; it only triggers a reload.
        mViewModel.wlanConfigGlobalData.observe(this) { mViewModel.cmsWlanConfig(mOnuId, true) }
    }

    /**
     * Retry repeats the initial load with the same ONU id.
     */
    override fun onLoadRetry() {
        mViewModel.cmsWlanConfig(mOnuId, true)
    }


    @Subscribe
    fun onEventBusData(event: EventBusData) {
        if (event.name == "refreshWiFi") {
            // Both indices are reset because the loading loops record a slot only while the index
            // is 0, so old values would persist.
            m24FirstFreeIndex = 0
            m50FirstFreeIndex = 0
            mViewModel.cmsWlanConfig(mOnuId, true)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In delete mode, the back key leaves that mode and returns false without calling super,
        // so the activity stays open.
        return if (KeyEvent.KEYCODE_BACK == keyCode && mAdapter.mIsDeletedState) {
            setDeletedState()
            return false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The layout's own title bar is used instead of the base toolbar.
     */
    override fun showToolBar() = false
    override fun onDestroy() {
        // Matches the registration in initView so the bus holds no reference after destruction.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
