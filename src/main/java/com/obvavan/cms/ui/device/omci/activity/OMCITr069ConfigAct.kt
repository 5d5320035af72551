/*
 * Edits the TR-069 settings of one ONU over OMCI. initList builds the two choice lists, loads the
 * MQTT context saved under "OMCIMqttData" and requests the IP Host entries; initData then fills
 * the form from the JSON "configuration" extra. IP Host replies arrive through cmsGetConfigData
 * and are added to mTr069List. The toolbar's right button builds an OMCITr069Info from the form
 * and sends it with cmsSetConfig. A reply with code 0 shows a toast, posts a refresh event and
 * closes the screen.
 */
package com.obvavan.cms.ui.device.omci.activity

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.setPasEyes
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.ChoiceView
import com.obvavan.cms.app.widget.dialog.BottomListDialog
import com.obvavan.cms.data.model.OMCIIpHostInfo
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.OMCITr069Info
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OmciActTr069ConfigBinding
import com.obvavan.cms.ui.device.omci.vm.OMCIConfigVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class OMCITr069ConfigAct : BaseActivity<OMCIConfigVm, OmciActTr069ConfigBinding>() {
    /**
     * MQTT context reused for both the get and set requests; when the stored string is empty or
     * fails to parse it stays null, and neither request is ever sent.
     */
    private var mBean: OMCIMqttData? = null
    private var mIsConcern = true
    /**
     * Only the position chosen in this list matters: picking position 0 shows the concern section,
     * and any other position hides it.
     */
    private val mConcernList = arrayListOf<String>()
    /**
     * Always starts with the not_related label, which ipHost maps to 255; the observer then
     * appends "index N" labels.
     */
    private val mTr069List = arrayListOf<String>()

    private fun initData() {
        val configuration = intent.getStringExtra("configuration") ?: ""
        // Strings of two characters or fewer, such as "{}", are skipped and the form keeps its
        // layout defaults.
        if (configuration.length > 2) {
            val tr069 = try {
                getGson().fromJson<OMCITr069Info>(
                    configuration,
                    TypeToken.getParameterized(OMCITr069Info::class.java).type
                )
            } catch (e: Exception) {
                null
            }
            tr069?.let {
                // A missing unconcern counts as false, so the concern section is hidden.
                setView2Gone(it.Unconcern ?: false)
                mBind.cvIpHost.text2 = it.getIPHost(this)
                mBind.scTr069.isChecked = it.Tr069Enable ?: true
                mBind.etAcs.editText = it.ACSServer ?: ""
                mBind.etName.editText = it.UserName ?: ""
                mBind.etPassword.editText = it.Password ?: ""
                mBind.scNotification.isChecked = it.InformEnable ?: false
                mBind.etInterval.editText = it.Interval?.toString() ?: ""
                // The interval row follows the inform switch, matching the click handler set in
                // onRequestSuccess.
                mBind.clInterval.visibility = if (mBind.scNotification.isChecked) VISIBLE else GONE
            }
        }
    }

    private fun initList() {
        mConcernList.apply {
            add(getString(R.string.uncontrastable))
            add(getString(R.string.contrastable))
        }
        mTr069List.add(getString(R.string.not_related))
        val msData = getMvS("OMCIMqttData")
        val mqttData = if (msData.isNotEmpty()) {
            try {
                getGson().fromJson<OMCIMqttData>(
                    msData,
                    TypeToken.getParameterized(OMCIMqttData::class.java).type
                )
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        mBean = mqttData
        mqttData?.apply {
            // This sets module on the mBean object itself; saving overwrites it again before the
            // set request.
            module = "onu_iphost_config_get"
            mViewModel.cmsGetConfig(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.tr069_configuration), getString(R.string.launch)) { finish() }
        //初始化选择列表并请求IP Host配置
        initList()
        //初始化数据
        initData()
    }

    /**
     * true shows clConcern and hides cvUnConcern, and false does the reverse. mIsConcern records
     * the last value.
     */
    private fun setView2Gone(it: Boolean) {
        mIsConcern = it
        mBind.cvUnConcern.visibility = if (mIsConcern) GONE else VISIBLE
        mBind.clConcern.visibility = if (mIsConcern) VISIBLE else GONE
    }

    private fun setBottomDialog(
        view: ChoiceView,
        list: ArrayList<String>,
        title: String,
        isConcern: Boolean = true
    ) {
        // The view's current text is passed so the dialog can mark the current choice.
        BottomListDialog(this, title, view.text2, list, object : AppCallback.ItemOnClickListener {
            override fun setItemOnClickListener(obj: Any?) {
                if (isConcern) {
                    // In concern mode the chosen text is never written to the view; only whether
                    // the index is 0 counts.
                    setView2Gone(obj == 0)
                } else {
                    // A null index falls back to the first entry, so the not_related label is
                    // picked.
                    val variate = list[obj as Int? ?: 0]
                    if (variate != view.text2) {
                        view.text2 = variate
                    }
                }
            }
        }).show()
    }

    /**
     * Parses the text after the last space, so "Index 3" gives 3. The not_related label or a
     * non-numeric tail gives 255. With no space, lastIndexOf returns -1, the +1 makes 0, and the
     * whole text is parsed.
     */
    private val ipHost: Int
        get() = if (mBind.cvIpHost.text2 != getString(R.string.not_related))
            mBind.cvIpHost.text2.substring(
                mBind.cvIpHost.text2.lastIndexOf(" ")
                    .plus(1), mBind.cvIpHost.text2.length
            ).toIntOrNull() ?: 255
        else
            255

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //是否启用Inform
        mBind.scNotification.setOnClickListener {
            mBind.clInterval.visibility = if (mBind.scNotification.isChecked) VISIBLE else GONE
        }
        mViewModel.cmsGetConfigData.observe(this) {
            // data is cast to String. Replies of two characters or fewer, such as "[]", add
            // nothing.
            if (it.code == 0 && (it.data as String).length > 2) {
                val list = try {
                    getGson().fromJson<ArrayList<OMCIIpHostInfo>>(
                        it.data as String,
                        TypeToken.getParameterized(ArrayList::class.java, OMCIIpHostInfo::class.java).type
                    )
                } catch (e: Exception) {
                    null
                }
                list?.forEach { bean ->
                    mTr069List.add(getString(R.string.index) + " ${bean.Index}")
                }
            }
        }
        mViewModel.cmsSetConfigData.observe(this) {
            if (it.code == 0) {
                // The toast and the event are sent from a background thread, and finish runs back
                // on the UI thread.
                doAsync {
                    ToastUtils.toastOrImage(getString(R.string.save_successful), 2)
                    EventBus.getDefault().post(EventBusData("refreshOMCITr069"))
                    uiThread { finish() }
                }
            }
        }
    }

    override fun onBindViewClick() {
        //是否可见密码
        mBind.ivEyes.setOnClickListener {
            setPasEyes(mBind.ivEyes, mBind.etPassword)
        }
        //展开未管理的
        mBind.cvUnConcern.setOnClickListener {
            setBottomDialog(mBind.cvUnConcern, mConcernList, getString(R.string.concern_status))
        }
        //展开已管理的
        mBind.cvConcern.setOnClickListener {
            setBottomDialog(mBind.cvConcern, mConcernList, getString(R.string.concern_status))
        }
        //展开ipHost列表
        mBind.cvIpHost.setOnClickListener {
            setBottomDialog(mBind.cvIpHost, mTr069List, "IP Host", false)
        }
        mToolBar.setOnRightListener {
            hideSoftKeyboard()
            mBean?.let {
                // apply changes mBean in place, so its module stays "onu_tr069_config_set" after
                // this call.
                val bean = it.apply { module = "onu_tr069_config_set" }
                val tr069 = OMCITr069Info(bean.OnuId, bean.PonId)
                //判断是否已被管理
                if (mBind.clConcern.visibility == GONE) {
                    tr069.Unconcern = false
                } else {
                    //校验必填项
                    if (mBind.etAcs.editText.isEmpty()) {
                        ToastUtils.toast(getString(R.string.acs_rationale))
                        return@setOnRightListener
                    }
                    if (mBind.etName.editText.isEmpty()) {
                        ToastUtils.toast(getString(R.string.manner_rationale))
                        return@setOnRightListener
                    }
                    if (mBind.etPassword.editText.isEmpty()) {
                        ToastUtils.toast(getString(R.string.passwords_rationale))
                        return@setOnRightListener
                    }
                    // The interval must be filled in even when its row is hidden, although it is
                    // sent only when the row is visible.
                    if (mBind.etInterval.editText.isEmpty()) {
                        ToastUtils.toast(getString(R.string.cycle_rationale))
                        return@setOnRightListener
                    }
                    //判断url是否有效
                    if (!StringUtil.isValidIPorDomain(mBind.etAcs.editText)) {
                        ToastUtils.toast(getString(R.string.url_rationale))
                        return@setOnRightListener
                    }
                    tr069.apply {
                        Unconcern = true
                        IPHost = this@OMCITr069ConfigAct.ipHost
                        Tr069Enable = mBind.scTr069.isChecked
                        ACSServer = mBind.etAcs.editText
                        UserName = mBind.etName.editText
                        Password = mBind.etPassword.editText
                        InformEnable = mBind.scNotification.isChecked
                        // Non-numeric input gives a null interval. A hidden row leaves interval
                        // unset.
                        if (mBind.clInterval.visibility != GONE)
                            Interval = mBind.etInterval.editText.toIntOrNull()
                    }
                }
                // The bean carries the routing and module, and the JSON carries the settings. The
                // reply is handled by the cmsSetConfigData observer.
                mViewModel.cmsSetConfig(bean, tr069.toJsonStr())
            }
        }
    }
}
