/*
 * Shows a paged device list for the OLT whose id was cached under "oltId", in either normal or
 * search mode. Every page request sends mData. Its running state and PON come from EventBus events
 * that carry this fragment's filter key, and its deviceDesc comes from setKeyWord. Pages arrive
 * through the view model's devicesPageData and feed the adapter. Errors go to the adapter, and
 * only codes that isGlobalRequest accepts also go to the base class. The fragment registers with
 * EventBus in initView and unregisters in onDestroy.
 */
package com.obvavan.cms.ui.device.olt.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.OMCIFiltrateData
import com.obvavan.cms.databinding.OltFraOmciListBinding
import com.obvavan.cms.ui.device.olt.vm.OMCIListVm
import com.obvavan.cms.ui.device.omci.adapter.OMCIListAda
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.loadListError
import com.david.common.mvvm.ext.loadListSuccess
import com.david.common.mvvm.ext.loadMore
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvBean
import com.david.common.mvvm.ext.refresh
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.Type

class OMCIListFra : BaseFragment<OMCIListVm, OltFraOmciListBinding>() {

    var mIsSearch = false
    var deviceId = ""
    var mData = OMCIFiltrateData()
    /**
     * Becomes "omci_filtrate_true" or "omci_filtrate_false", so search and normal instances keep
     * separate filters.
     */
    var mFiltrateKey = "omci_filtrate_true"
    var mAdapter = OMCIListAda()

    companion object {
        fun newInstance(isSearch: Boolean): OMCIListFra {
            val args = OMCIListFra()
            args.mIsSearch = isSearch
            // The device id is read once, when the fragment is first created, and kept in the
            // arguments.
            args.deviceId = getMvS("oltId")
            args.mFiltrateKey = "omci_filtrate_$isSearch"
            // Each new instance resets its stored filter to the default.
            putMvBean(args.mFiltrateKey, OMCIFiltrateData())
            args.arguments = bundleOf("isSearch" to isSearch, "deviceId" to args.deviceId, "filtrateKey" to args.mFiltrateKey)
            return args
        }
    }

    @Subscribe
    fun onEventBusData(obj: EventBusData) {
        // Ignores events meant for the other mode's filter.
        if (obj.name == mFiltrateKey) {
            var data: OMCIFiltrateData? = null
            val oldData = getMvS(mFiltrateKey)
            if (oldData.isNotEmpty()) {
                val type: Type = TypeToken.getParameterized(OMCIFiltrateData::class.java).type
                try {
                    data = getGson().fromJson<OMCIFiltrateData>(oldData, type)
                } catch (e: Exception) {
                }
            }
            // An empty or unreadable cache falls back to the default filter, which clears both
            // fields below.
            if (data == null) data = OMCIFiltrateData()
            // Only running state and PON are copied, so any keyword in deviceDesc is kept.
            mData.runningState = data.runningState
            mData.ponId = data.ponId
            onLoadRetry()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its mode, device and filter key from the arguments.
        arguments?.run {
            mIsSearch = getBoolean("isSearch")
            deviceId = getString("deviceId", "")
            mFiltrateKey = getString("filtrateKey", mFiltrateKey)
        }
        EventBus.getDefault().register(this)
        mBind.srlList.refresh {
            // In search mode, a pull to refresh with no keyword sends no request and just ends.
            if (mIsSearch && mAdapter.mKeyWord.isEmpty()) {
                mBind.srlList.finishRefresh()
                return@refresh
            }
            mViewModel.getCmsOltPage(deviceId, true, data = mData)
        }.loadMore {
            mViewModel.getCmsOltPage(deviceId, false, data = mData)
        }
        mBind.rvList.vertical()
        mBind.rvList.adapter = mAdapter
    }

    override fun lazyLoadData() {
        // Search mode waits for setKeyWord before its first load.
        if (!mIsSearch) onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.getCmsOltPage(deviceId, true, true, mData)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesPageData.observe(this) {
            mAdapter.loadListSuccess(it.data, mBind.srlList)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.toString().logI()
        mAdapter.loadListError(loadStatus, mBind.srlList)
        if (isGlobalRequest(loadStatus.errorCode)) super.onRequestError(loadStatus)
    }

    fun setKeyWord(keyWord: String) {
        // One keyword both filters the request and highlights names in the rows.
        mData.deviceDesc = keyWord
        mAdapter.mKeyWord = keyWord
        onLoadRetry()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
