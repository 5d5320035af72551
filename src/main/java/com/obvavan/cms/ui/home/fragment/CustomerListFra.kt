/*
 * Shows a paged customer list for a date range handed over from the trend screen. newInstance
 * copies the dates, date label and type into the fragment's own UserTrendData, which is sent with
 * mIsPackage on every request. Refresh, load-more, lazy load and retry all go through
 * getUserDetailList. Pages arrive through the observer set in onRequestSuccess, and errors are
 * shown in the list state.
 */
package com.obvavan.cms.ui.home.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.data.model.send.UserTrendData
import com.obvavan.cms.databinding.AllFraListBinding
import com.obvavan.cms.ui.home.activity.CustomerListAct
import com.obvavan.cms.ui.home.adapter.CustomerListAda
import com.obvavan.cms.ui.home.vm.CustomerVm
import com.david.common.mvvm.ext.loadListError
import com.david.common.mvvm.ext.loadListSuccess
import com.david.common.mvvm.ext.loadMore
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.refresh
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity

class CustomerListFra : BaseFragment<CustomerVm, AllFraListBinding>() {

    private var mIsPackage = true

    private var mData = UserTrendData()

    private var mAdapter = CustomerListAda()

    companion object{
        fun newInstance(data: UserTrendData,isPackage:Boolean,type:String):CustomerListFra{
            val fra = CustomerListFra()
            fra.mIsPackage = isPackage
            // The dates list is assigned, not copied, so it is the same list object as the
            // caller's.
            fra.mData.dates = data.dates
            fra.mData.date = data.date
            fra.mData.type = type
            fra.arguments = bundleOf("isPackage" to isPackage, "dates" to data.dates, "date" to data.date, "type" to type)
            return fra
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its kind and dates from the arguments.
        arguments?.run {
            mIsPackage = getBoolean("isPackage")
            mData.dates = getStringArrayList("dates") ?: arrayListOf()
            mData.date = getString("date", "")
            mData.type = getString("type", mData.type)
        }
        mBind.srlList.background = requireContext().getDrawable(R.color.cms_fill4)
        mBind.srlList.refresh {
            // The first argument is true for pull-to-refresh and false for load-more.
            mViewModel.getUserDetailList(true, isPackage = mIsPackage, data = mData)
        }.loadMore {
            mViewModel.getUserDetailList(false, isPackage = mIsPackage, data = mData)
        }
        mBind.rvList.vertical().adapter = mAdapter
        mAdapter.setDate(mData.date)
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onLoadRetry() {
        // Both the first lazy load and a retry from the error state start from this request.
        mViewModel.getUserDetailList(true, true, mIsPackage, mData)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.userDetailData.observe(this) {
            // Casts the host to CustomerListAct, so this fragment must be hosted there to report
            // the page total.
            mAdapter.loadListSuccess(it.page, mBind.srlList)
            (requireActivity() as CustomerListAct).setTotal(it.page.total)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.toString().logI()
        mAdapter.loadListError(loadStatus, mBind.srlList)
        // Only global error codes reach the base handling; other errors are shown only in the list
        // state.
        if (loadStatus.errorCode.isGlobalRequest()) {
            super.onRequestError(loadStatus)
        }
    }

}
