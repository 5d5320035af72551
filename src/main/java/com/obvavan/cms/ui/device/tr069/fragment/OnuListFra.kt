/*
 * Shows a paged device list that can be filtered, either as the full list or as a search list that
 * waits for a keyword. Every request sends the single mData query, which setKeyWord and EventBus
 * filter events change before reloading the first page. Pages arrive through devicesPageData and
 * go to the adapter along with the refresh layout. When a request fails with error code 301004,
 * the list shows no error and instead reloads on the next "reloadData" event.
 */
package com.obvavan.cms.ui.device.tr069.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.send.DeviceFiltrateData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.AllFraListBinding
import com.obvavan.cms.ui.device.tr069.adapter.OnuListAda
import com.obvavan.cms.ui.device.tr069.vm.OnuListVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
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

class OnuListFra : BaseFragment<OnuListVm, AllFraListBinding>() {
    companion object {
        fun newInstance(isSearch: Boolean): OnuListFra {
            val fra = OnuListFra()
            fra.mIsSearch = isSearch
            // Search and non-search instances use separate keys, and each creation resets its
            // stored filter to an empty DeviceFiltrateData.
            fra.mFiltrateKey = "onu_filtrate_$isSearch"
            putMvBean(fra.mFiltrateKey,DeviceFiltrateData())
            fra.arguments = bundleOf("isSearch" to isSearch, "filtrateKey" to fra.mFiltrateKey)
            return fra
        }
    }

    private var mFiltrateKey = "onu_filtrate_true"
    private var mData: DeviceFiltrateData = DeviceFiltrateData()
    private var mAdapter = OnuListAda()
    private var mIsSearch = false
    /**
     * This is set only by the last failed request, so "reloadData" retries only after a 301004
     * failure.
     */
    private var mISReload = false


    @Subscribe
    fun onEventBusData(event: EventBusData) {
        when (event.name) {
            "addDevice" -> { //添加设备成功
                onLoadRetry()
            }

            // The event name is matched against this instance's own key. For example, a non-search
            // list reacts only to "onu_filtrate_false".
            mFiltrateKey -> {
                val str = getMvS(mFiltrateKey)
                val modelType = object : TypeToken<DeviceFiltrateData?>() {}.type
                val filtrate = (if (str.isNullOrEmpty()) null
                else {
                    try {
                        gson.fromJson<DeviceFiltrateData?>(str, modelType)
                    } catch (e: Exception) {
                        null
                    }
                }) ?: DeviceFiltrateData()

                mData.runningState = filtrate.runningState
                mData.deactive = filtrate.deactive
                mData.groupIds = filtrate.groupIds
                // From version 2 on the filter uses neIds; earlier versions use region and OLT
                // ids. The fields for the other scheme keep whatever they held before.
                if (UserUtil.cmsVersion > 1)
                    mData.neIds = filtrate.neIds
                else {
                    mData.regionIds = filtrate.regionIds
                    mData.oltIds = filtrate.oltIds
                }
                onLoadRetry()
            }

            "reloadData" -> {
                if (mISReload) {
                    onLoadRetry()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its mode and filter key from the arguments.
        arguments?.run {
            mIsSearch = getBoolean("isSearch")
            mFiltrateKey = getString("filtrateKey", mFiltrateKey)
        }
        EventBus.getDefault().register(this)
        mData.listType = "allONuList"
        mBind.srlList.refresh {
            // A search list with no keyword only ends pull-to-refresh, while load-more always
            // requests the next page.
            if (!mIsSearch || mAdapter.mKeyWord.isNotEmpty()) mViewModel.getDevicesList(true, data = mData)
            else mBind.srlList.finishRefresh()
        }.loadMore { mViewModel.getDevicesList(false, data = mData) }

        mBind.rvList.vertical()
        mBind.rvList.adapter = mAdapter
    }

    fun setKeyWord(keyWord: String) {
        mData.keyword = keyWord
        mAdapter.mKeyWord = keyWord
        onLoadRetry()
    }

    override fun lazyLoadData() {
        // A search list stays empty until setKeyWord starts the first load.
        if (!mIsSearch) {
            onLoadRetry()
        }
    }

    override fun onLoadRetry() {
        // The first argument is true, as it is for pull-to-refresh, while load-more passes false;
        // the current mData is the query.
        mViewModel.getDevicesList(true, true, mData)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesPageData.observe(this) {
            mAdapter.loadListSuccess(it.page, mBind.srlList)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.toString().logI()
        // For 301004 the adapter's error state is skipped, so the list keeps what it was showing.
        mISReload = loadStatus.errorCode == 301004
        if (loadStatus.errorCode != 301004) {
            mAdapter.loadListError(loadStatus, mBind.srlList)
        }
        // Only codes that isGlobalRequest accepts also go on to the base class's error handling.
        if (loadStatus.errorCode.isGlobalRequest()) {
            super.onRequestError(loadStatus)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
