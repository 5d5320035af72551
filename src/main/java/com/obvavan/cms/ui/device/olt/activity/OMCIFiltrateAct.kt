/*
 * Lets the user choose a PON id and an online/offline state as filter conditions for the ONU list,
 * restoring the last saved choice and saving the new one. initView reads the OLT id and builds the
 * storage key from the isSearch extra. initData then loads the saved OMCIFiltrateData into the
 * adapters' selection lists and requests per-port statistics. When that request succeeds,
 * onRequestSuccess fills the PON id options from the returned JSON. OK saves the selection under
 * the same key and posts an EventBusData with that key; Reset clears the selection and stores an
 * empty condition.
 */
package com.obvavan.cms.ui.device.olt.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.data.model.AuthStatiticsInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.OMCIFiltrateData
import com.obvavan.cms.databinding.OltActOmciFiltrateBinding
import com.obvavan.cms.ui.all.adapter.FiltrateConditionAda
import com.obvavan.cms.ui.device.olt.vm.OMCIListVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.grid
import com.david.common.mvvm.ext.putMvBean
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

/**
 *ONU筛选条件Activity
 */
class OMCIFiltrateAct : BaseActivity<OMCIListVm, OltActOmciFiltrateBinding>() {
    /**
     * Read from the stored "oltId" value in initView and passed to the statistics request; it
     * stays empty until then.
     */
    private var mOltId = ""
    /**
     * Overwritten in initView, so the search screen and the plain list keep separate saved
     * filters; for example, isSearch=true gives omci_filtrate_true.
     */
    private var mKeyData = "omci_filtrate_true"

    /**
     * Options for the PON id grid, which start empty and are filled only when the statistics
     * response arrives.
     */
    private val mPonIdData: MutableList<String> = ArrayList()
    private val mStateData: MutableList<String> = ArrayList()
    /**
     * Each adapter shares its option list by reference, so changing the list and then calling
     * notifyDataSetChanged redraws the grid; conditionData holds the selected entries.
     */
    private var mPonIdAdapter = FiltrateConditionAda(mPonIdData, true)
    private var mStateAdapter = FiltrateConditionAda(mStateData, true)


    override fun initView(savedInstanceState: Bundle?) {

        mToolBar.initBack(getString(R.string.search_filtrate), onBack = {
            finish()
        })
        mBind.rvPonId.grid(2)
        mBind.rvState.grid(2)

        mOltId = "oltId".getMvS()
        mKeyData = "omci_filtrate_${intent.getBooleanExtra("isSearch", false)}"

        //添加分割线
        val dividerDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.basic_shape_item_decoration)
        dividerDecoration.setDrawable(drawable!!)


        initData()
    }

    private fun initData() {
        // A missing or unparsable saved value falls back to a default OMCIFiltrateData, so the
        // code below always has an object to read.
        var item: OMCIFiltrateData? = null
        val msgJson = mKeyData.getMvS()
        if (msgJson.isNotEmpty()) {
            val type: Type? = object : TypeToken<OMCIFiltrateData?>() {}.type
            try {
                item = getGson().fromJson(msgJson, type)
            } catch (e: Exception) {
            }
        }
        if (item == null) item = OMCIFiltrateData()


        mStateData.add(getString(R.string.online))
        mStateData.add(getString(R.string.offline))

        // When a saved condition exists, it replaces the current selection, so at most one saved
        // value is preselected.
        if (item.runningState.isNotEmpty()) {
            mStateAdapter.conditionData.clear()
            mStateAdapter.conditionData.add(item.state)
        }

        if (item.ponId.isNotEmpty()) {
            mPonIdAdapter.conditionData.clear()
            mPonIdAdapter.conditionData.add(item.ponId)
        }

        mBind.rvState.adapter = mStateAdapter

        // The reply is handled in onRequestSuccess; the PON adapter is attached now with no
        // options and refreshed there.
        mViewModel.cmsAuthStatitics(mOltId, "port_onu_auth_statitics")
        mBind.rvPonId.adapter = mPonIdAdapter
    }


    override fun onBindViewClick() {

        mBind.btReset.setOnClickListener {
            mPonIdAdapter.conditionData.clear()
            mPonIdAdapter.notifyDataSetChanged()
            mStateAdapter.conditionData.clear()
            mStateAdapter.notifyDataSetChanged()
            // Reset saves the empty condition at once, but it posts no event and leaves the screen
            // open.
            putMvBean(mKeyData, OMCIFiltrateData())
        }

        mBind.btOk.setOnClickListener {
            val item = OMCIFiltrateData()
            if (!mPonIdAdapter.conditionData.isNullOrEmpty()) {
                // Each pass overwrites ponId, so only the last selected entry is saved; an empty
                // selection saves an empty string.
                mPonIdAdapter.conditionData.forEach {
                    item.ponId = it
                }
            } else item.ponId = ""

            if (!mStateAdapter.conditionData.isNullOrEmpty()) {
                mStateAdapter.conditionData.forEach {
                    item.state = it
                }
            } else item.state = ""
            putMvBean(mKeyData, item)
            // The event carries the storage key, so a receiver can read back the condition that
            // was just saved.
            EventBus.getDefault().post(EventBusData(mKeyData))
            finish()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.OMCIAuthStatiticsData
            .observe(this@OMCIFiltrateAct) {
                if (it?.code == 0) {
                    // If the payload does not parse, item stays null and the current PON options
                    // are left unchanged.
                    val date = it.data as String
                    var item: AuthStatiticsInfo? = null
                    val type: Type? = object : TypeToken<AuthStatiticsInfo?>() {}.type
                    try {
                        item = getGson().fromJson(date, type)
                    } catch (e: Exception) {
                    }
                    // Only a non-empty portOnuStat replaces the options, with one PON id per entry
                    // in response order.
                    if (item != null && item.PortOnuStat.isNotEmpty()) {
                        mPonIdData.clear()
                        item.PortOnuStat.forEach {
                            mPonIdData.add(it.PonId)
                        }
                        mPonIdAdapter.notifyDataSetChanged()
                    }
                }
            }
    }
}
