/*
 * Shows OLT devices in a paged list with pull-to-refresh, either as the main list or as search
 * results, depending on the flag given to newInstance. Requests go through getDevicesList with the
 * filter object mData, and results return via devicesPageData into OltListAda. Filter changes
 * arrive as EventBus events named by mFiltrateKey, and the filter itself is read back as stored
 * JSON. A "reloadData" event repeats the request only after an error with code 301004. In the main
 * list, a result that is a single page gets the locally stored added OLTs in front of it.
 */
package com.obvavan.cms.ui.device.olt.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.DevicesListInfo
import com.obvavan.cms.data.model.send.AddOltData
import com.obvavan.cms.data.model.send.DeviceFiltrateData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.response.ApiPagerResponse
import com.obvavan.cms.databinding.AllFraListBinding
import com.obvavan.cms.ui.device.olt.adapter.OltListAda
import com.obvavan.cms.ui.device.olt.vm.OltListVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.loadListError
import com.david.common.mvvm.ext.loadListSuccess
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.loadMore
import com.david.common.mvvm.ext.putMvBean
import com.david.common.mvvm.ext.refresh
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList

class OltListFra : BaseFragment<OltListVm, AllFraListBinding>() {
    companion object {
        /**
         * The key includes the search flag, so the main list and the search list keep separate
         * stored filters; each new instance resets its stored filter to an empty
         * DeviceFiltrateData.
         */
        fun newInstance(isSearch: Boolean) = OltListFra().apply {
            mIsSearch = isSearch
            mFiltrateKey = "olt_filtrate_$isSearch"
            mFiltrateKey.putMvBean(DeviceFiltrateData())
            mData.category = "olt"
            arguments = bundleOf("isSearch" to isSearch, "filtrateKey" to mFiltrateKey, "category" to mData.category)
        }
    }

    /**
     * onRequestError sets this to true only when the last error code was 301004, and that is what
     * lets a "reloadData" event retry.
     */
    private var mISReload = false
    private var mIsSearch = false
    private var mData = DeviceFiltrateData()
    private var mFiltrateKey = "olt_filtrate_true"
    private var mAdapter: OltListAda = OltListAda()

    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its mode, filter key and category from the
        // arguments.
        arguments?.run {
            mIsSearch = getBoolean("isSearch")
            mFiltrateKey = getString("filtrateKey", mFiltrateKey)
            mData.category = getString("category", mData.category)
        }
        EventBus.getDefault().register(this)
        mBind.srlList.refresh {
            //是否是搜索请求数据
            if (!mIsSearch || mAdapter.mKeyWord.isNotEmpty()) {
                mViewModel.getDevicesList(true, false, mData)
            } else {
                mBind.srlList.finishRefresh()
            }
        }.loadMore {
            mViewModel.getDevicesList(false, false, mData)
        }
        mBind.rvList.vertical()
        mBind.rvList.adapter = mAdapter
    }

    /**
     * 点击搜索的关键字
     */
    fun setKeyWord(keyWord: String) {
        // The keyword becomes the deviceDesc filter sent with requests and also the adapter's
        // mKeyWord, which the refresh check reads.
        mData.deviceDesc = keyWord
        mAdapter.mKeyWord = keyWord
        onLoadRetry()
    }

    /**
     * 加载数据
     */
    override fun lazyLoadData() {
        // Search lists load nothing here and wait for setKeyWord.
        if (!mIsSearch) {
            onLoadRetry()
        }
    }

    /**
     * OLT列表
     */
    override fun onLoadRetry() {
        mViewModel.getDevicesList(true, true, mData)
    }

    /**
     * 修改数据事件通知
     * 刷新数据
     */
    @Subscribe
    fun onEventBusData(event: EventBusData) {
        when (event.name) {
            mFiltrateKey -> {
                // If the stored JSON is empty or fails to parse, a default DeviceFiltrateData is
                // used instead, which clears the copied filters; category and deviceDesc in mData
                // are never touched here.
                val localData = mFiltrateKey.getMvS()
                var filData: DeviceFiltrateData? = null
                if (localData.isNotEmpty()) {
                    val filType = object : TypeToken<DeviceFiltrateData>() {}.type
                    filData = try {
                        getGson().fromJson(localData, filType)
                    } catch (e: Exception) {
                        null
                    }
                }
                if (filData == null)filData = DeviceFiltrateData()
                mData.runningState = filData.runningState
                mData.groupIds = filData.groupIds
                // A cmsVersion above 1 copies only neIds; otherwise only regionIds and oltIds are
                // copied, and the other version's fields keep their old values.
                if(UserUtil.cmsVersion>1){
                    mData.neIds = filData.neIds
                }else{
                    mData.regionIds = filData.regionIds
                    mData.oltIds = filData.oltIds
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

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesPageData.observe(this) {
            when (mIsSearch) {
                //SearchResultAct 包含olt搜索,list列表
                false -> {
                    //条件列表请求到的
                    val page: ApiPagerResponse<DevicesListInfo> = it.page
                    //只有1页时加入本地添加的OLT
                    if (it.page.pages == 1) {
                        // The list is stored per user; if parsing fails, the list is treated as
                        // empty.
                        val addEquList = "${UserUtil.userId}_AddOltList".getMvS()
                        val filType = object : TypeToken<ArrayList<AddOltData>>() {}.type
                        var localList:ArrayList<AddOltData>? = null
                        try {
                            localList = getGson().fromJson(addEquList, filType)
                        }catch (e:Exception){}
                        if(localList==null)localList = arrayListOf()
                        if(localList.isNotEmpty()){
                            val mRecords: ArrayList<DevicesListInfo> = page.records
                            // Each local entry becomes an offline row described as model(sn) and
                            // is inserted at index 0. So local entries A then B end up as B, A,
                            // followed by the server rows.
                            for (item in localList){
                                val resultItem = DevicesListInfo()
                                resultItem.sn = item.sn
                                resultItem.mac = item.mac
                                resultItem.runningState = "offline"
                                resultItem.deviceDesc = "${item.model}(${item.sn})"
                                mRecords.add(0,resultItem)
                            }
                            page.records = mRecords
                        }

                    }
                    mAdapter.loadListSuccess(page, mBind.srlList)
                }

                // Search results are shown exactly as the server returns them.
                true -> mAdapter.loadListSuccess(it.page, mBind.srlList)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        "$loadStatus".logI()
        // Error code 301004 never reaches the adapter's error display but arms mISReload; any
        // other error clears it. The base class handles an error only when isGlobalRequest accepts
        // its code.
        mISReload = (loadStatus.errorCode == 301004)
        if (loadStatus.errorCode != 301004)mAdapter.loadListError(loadStatus, mBind.srlList)
        if (loadStatus.errorCode.isGlobalRequest()) {
            super.onRequestError(loadStatus)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
