/*
 * Shows the outcome of adding an OLT, chosen by the boolean extra "AddOltResult" (default true).
 * On success it removes the device whose SN is stored under "AddOltSn" from the current user's
 * saved list. It then calls putMvS with only the key for the three keys of that session. On
 * failure it swaps the image, texts and button labels. The home icon, the back key and most
 * buttons lead to MainActivity. After a failure, the left button opens DiagnosisAct and the right
 * one posts "addOLTAgain" and closes this screen.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.send.AddOltData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OpenActAddOltResultBinding
import com.obvavan.cms.ui.main.MainActivity
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.putMvList
import com.david.common.mvvm.ext.putMvS
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * @description 组网结果
 *
 */
class AddOltResultAct : BaseActivity<BaseVm, OpenActAddOltResultBinding>() {
    private var mResult: Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.add_olt_add_network), "", R.mipmap.icon_home, 0) {
            startActivity(Intent(this@AddOltResultAct, MainActivity::class.java))
            finish()
        }
        mResult = intent.getBooleanExtra("AddOltResult", true)
        if (mResult) {
            var sn = getMvS("AddOltSn")
            var list = ArrayList<AddOltData>()
            // Runtime type for ArrayList<AddOltData>, which Gson needs so that it can build the
            // list elements.
            val type = TypeToken.getParameterized(ArrayList::class.java, AddOltData::class.java).type
            try {
                // The list is kept per user under userId + "_AddOltList". Malformed JSON is
                // swallowed and a null parse falls back to an empty list, so the removal below
                // always has a list to work on.
                list = (gson.fromJson(getMvS(UserUtil.userId + "_AddOltList"), type) ?: ArrayList())
            }catch (e:Exception){
            }
            // Drops every entry with the saved SN, duplicates included. When nothing matches, the
            // list is written back unchanged.
            list.removeIf { data -> data.sn == sn }
            putMvList(UserUtil.userId+"_AddOltList", list)
            putMvS("AddOltSn")
            putMvS("OltMqttData")
            putMvS("addOltToken")
        } else {
            mBind.ivResult.setImageDrawable(getDrawable(R.mipmap.icon_add_olt_no))
            mBind.tvTitle.text = getString(R.string.add_olt_add_network_no)
            mBind.tvContent.text = getString(R.string.add_olt_add_network_no_content)
            mBind.btLeft.text = getString(R.string.add_olt_check)
            mBind.btRight.text = getString(R.string.add_olt_add_network_no_again)
        }
        // An optional "tvContent" extra overrides the body text in either outcome, after the
        // failure branch has set its own.
        intent.getStringExtra("tvContent")?.let { mBind.tvContent.text = it }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.btLeft.setOnClickListener {
            if (mResult) {
                startActivity(Intent(this, MainActivity::class.java))
                EventBus.getDefault().post(EventBusData("oltList"))
            } else {
                startActivity(Intent(this, DiagnosisAct::class.java))
            }
        }
        mBind.btRight.setOnClickListener {
            if (mResult) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                EventBus.getDefault().post(EventBusData("addOLTAgain"))
                finish()
            }
        }
    }

    /**
     * Back is consumed to go to MainActivity and close this screen instead of returning to the
     * earlier step.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
