/*
 * Shows alarm analysis records in a pull-to-refresh list for a date range. Refresh, load-more,
 * first load and retry all call AlarmAnalyzeVm.cmsMainAlarmAnalysis with the stored bounds.
 * Results arrive through alarmAnalysisData into AlarmAnalyzeAda, and errors end the list's loading
 * state.
 */
package com.obvavan.cms.ui.alarm.fragment

import android.os.Bundle
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.databinding.AllFraListBinding
import com.obvavan.cms.ui.alarm.adapter.AlarmAnalyzeAda
import com.obvavan.cms.ui.alarm.vm.AlarmAnalyzeVm
import com.david.common.mvvm.ext.loadListError
import com.david.common.mvvm.ext.loadListSuccess
import com.david.common.mvvm.ext.loadMore
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.refresh
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity

class AlarmAnalyzeFra : BaseFragment<AlarmAnalyzeVm, AllFraListBinding>() {
    /**
     * Empty until setDate runs, so earlier loads send empty bounds.
     */
    private var mStartStr = ""
    private var mFinisStr = ""
    private var mAdapter = AlarmAnalyzeAda()

    companion object {
        fun newInstance(): AlarmAnalyzeFra {
            return AlarmAnalyzeFra()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Refresh passes true and load-more passes false as the first argument. Both send false as
        // the second argument, which only onLoadRetry sets to true.
        mBind.srlList.refresh {
            mViewModel.cmsMainAlarmAnalysis(true, false, mStartStr, mFinisStr)
        }.loadMore {
            mViewModel.cmsMainAlarmAnalysis(false, false, mStartStr, mFinisStr)
        }
        mBind.rvList.vertical()
        mBind.rvList.adapter = mAdapter
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.cmsMainAlarmAnalysis(true, true, mStartStr, mFinisStr)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.alarmAnalysisData.observe(this) {
            it.logI("alarmAnalysisData")
            mAdapter.loadListSuccess(it, mBind.srlList)
        }

    }

    /**
     * Every error ends the list's loading state. Only codes accepted by isGlobalRequest also reach
     * the base class handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.toString().logI()
        mAdapter.loadListError(loadStatus, mBind.srlList)
        if (loadStatus.errorCode.isGlobalRequest()) {
            super.onRequestError(loadStatus)
        }
    }

    /**
     * Widens the dates to whole days, so start D and end E become "D 00:00:00" and "E 23:59:59",
     * then reloads.
     */
    fun setDate(startStr: String, finisStr: String) {
        mStartStr = "$startStr 00:00:00"
        mFinisStr = "$finisStr 23:59:59"
        onLoadRetry()
    }
}
