/*
 * Shows and toggles the CATV settings of the ONU whose id is stored under "tr068OnuId". initView
 * starts the info request and uses a cached Catv value to decide whether llCatv is shown at first.
 * When the info reply succeeds, it is parsed into mData and drawn by setData. A switch click edits
 * mData in place and sends it as a config request. The allData observer then redraws the screen
 * from mData, reverting the enable flag if the config failed.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.widget.DeviceBaseLayout
import com.obvavan.cms.data.model.Catv
import com.obvavan.cms.data.model.send.CatvData
import com.obvavan.cms.databinding.Tr069ActCatvBinding
import com.obvavan.cms.ui.device.tr069.vm.TR069ConfigVm
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.toJsonStr
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONObject

class ConfigCatvAct : BaseActivity<TR069ConfigVm, Tr069ActCatvBinding>() {

    private var mOnuId: String = ""
    /**
     * Holds the last parsed info reply. The switch click does nothing while this is null, so no
     * config is sent before the info loads.
     */
    private var mData: CatvData? = null
    override fun getLoadingView(): NestedScrollView {
        return mBind.nsvContent
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.title.tvTitle.text = "CATV"
        mOnuId = getMvS("tr068OnuId")
        mViewModel.cmsCatvInfo(mOnuId)
        val catvStr = getMvS("config_catv")
        val type: Type = TypeToken.getParameterized(Catv::class.java).type
        // A missing or malformed cached string gives null here, and the visibility is then left
        // unchanged.
        val catv: Catv? = try {
            gson.fromJson<Catv>(catvStr, type)
        } catch (e: Exception) {
            null
        }
        catv?.apply {
            // This is only an initial guess. setData later sets the same visibility from
            // catv_enable.
            mBind.llCatv.visibility = if (this.type == "AGC") View.VISIBLE else View.GONE
        }
    }

    override fun onBindViewClick() {
        mBind.title.ivLeft.setOnClickListener {
            finish()
        }
        // When this runs, isChecked already holds the new state the user chose, so it is sent as
        // the desired catv_enable.
        mBind.scCatv.setOnClickListener {
            mData?.apply {
                this.deviceId = mOnuId
                this.catv_enable = if (mBind.scCatv.isChecked) 1 else 0
                // The whole mData object is serialized, readings included, and it is changed
                // before the result is known.
                mViewModel.cmsCatvConfig(this.toJsonStr())
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.run {
            catvInfoData.observe(this@ConfigCatvAct) { str ->
                logI(str, "catvInfoData")
                // Replies without "code", or with a non-zero code, leave mData as it was.
                if (str!!.contains("code") && JSONObject(str).getInt("code") == 0) {
                    // If the data fails to parse, bean?.let gives null, so mData is cleared and
                    // later switch clicks are ignored.
                    mData = JSONObject(str).getString("data").let { data ->
                        val type: Type = TypeToken.getParameterized(CatvData::class.java).type
                        val bean: CatvData? = try {
                            gson.fromJson<CatvData>(data, type)
                        } catch (e: Exception) {
                            null
                        }
                        bean?.let { d ->
                            setData(d)
                            d
                        }
                    }
                }
            }
            allData.observe(this@ConfigCatvAct) { str ->
                if ((str as String).contains("code")) {
                    mData?.apply {
                        // The change was already written to mData on click. On success it is kept,
                        // and setData just redraws it.
                        val code = JSONObject(str).getInt("code")
                        // Config failed: revert the switch state
                        if (code != 0) {
                            // For example, the switch is turned on, so catv_enable was set to 1.
                            // The request returns code 1, so catv_enable becomes 0 and setData
                            // unchecks the switch.
                            this.catv_enable = if (mBind.scCatv.isChecked) 0 else 1
                        }
                        setData(this)
                    }
                }
            }
        }
    }

    /**
     * Retry only repeats the info request. No pending config is re-sent.
     */
    override fun onLoadRetry() {
        mViewModel.cmsCatvInfo(mOnuId)
    }

    /**
     * Reads are shown only while enabled. When disabled, every value shows "N/A" and every alarm
     * field gets 0.
     */
    fun setData(data: CatvData) {
        mBind.run {
            scCatv.isChecked = data.catv_enable == 1
            llCatv.visibility = if (scCatv.isChecked) View.VISIBLE else View.GONE
            if (scCatv.isChecked) {
                dblDianYa.setContentOrColor("${data.catv_vcc}V")
                dblWenDu.setContentOrColor("${data.catv_temp}℃")
                // Output and input power may be null, and then show "N/A" instead of "nulldbm".
                dblShuChu.setContentOrColor(if (data.catv_rfoutpower != null) "${data.catv_rfoutpower}dbm" else "N/A")
                dblShuRu.setContentOrColor(if (data.catv_inoptpower != null) "${data.catv_inoptpower}dbm" else "N/A")
                setContentText(dblDianYaGaoJing, data.catv_vccalarm_state)
                setContentText(dblWenDuGaoJing, data.catv_tempalarm_state)
                setContentText(dblShuChuGaoJing, data.catv_rfalarm_state)
                setContentText(dblShuRuGaoJing, data.catv_poweralarm_state)
            } else {
                dblDianYa.setContentOrColor("N/A")
                dblWenDu.setContentOrColor("N/A")
                dblShuChu.setContentOrColor("N/A")
                dblShuRu.setContentOrColor("N/A")
                // A code of 0 falls to the else branch of setContentText, so the alarm fields show
                // "N/A".
                setContentText(dblDianYaGaoJing, 0)
                setContentText(dblWenDuGaoJing, 0)
                setContentText(dblShuChuGaoJing, 0)
                setContentText(dblShuRuGaoJing, 0)
            }
        }
    }

    /**
     * Maps alarm state codes 1 to 5 to their own string and color. Any other code, 0 included,
     * shows "N/A" with no color argument.
     */
    fun setContentText(layout: DeviceBaseLayout, code: Int) {
        when (code) {
            5 -> {
                layout.setContentOrColor(getString(R.string.TR068_112), getColor(R.color.color_F17070))
            }

            4 -> {
                layout.setContentOrColor(getString(R.string.TR068_113), getColor(R.color.color_3699FF))
            }

            3 -> {
                layout.setContentOrColor(getString(R.string.TR068_114), getColor(R.color.color_3699FF))
            }

            2 -> {
                layout.setContentOrColor(getString(R.string.TR068_115), getColor(R.color.color_F17070))
            }

            1 -> {
                layout.setContentOrColor(getString(R.string.TR068_116), getColor(R.color.color_17B58E))
            }

            else -> {
                layout.setContentOrColor("N/A")
            }

        }
    }
}
