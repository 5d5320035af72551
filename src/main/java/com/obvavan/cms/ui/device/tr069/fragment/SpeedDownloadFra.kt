/*
 * Runs a remote download speed test for one device and shows its progress and result. The start
 * button resets mState to 0, requests a tracer result and starts the spinner. The first allData
 * update sets mState to 1 and starts polling through mHandler and mRunnable. Later updates are
 * read as JSON until a final state or an average speed arrives, and finish then stops polling and
 * the spinner.
 */
package com.obvavan.cms.ui.device.tr069.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.databinding.Tr069FraSpeedBinding
import com.obvavan.cms.ui.device.tr069.vm.TR069StatusVm
import com.david.common.mvvm.ext.getDrawableExt
import com.david.common.mvvm.ext.getStringExt
import com.david.common.utils.ByteUtil
import com.david.common.utils.ToastUtils
import com.david.common.widget.MyHandler
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * <p>文件描述：远程测试-下载<p>
 */
class SpeedDownloadFra : BaseFragment<TR069StatusVm, Tr069FraSpeedBinding>() {
    private var mDeviceId: String = ""
    private var mAnimator: ObjectAnimator? = null
    /**
     * 0 while waiting for the first response after a start, 1 while polling; the current value
     * goes with every cmsTracerResult call.
     */
    private var mState: Int = 0
    private val mHandler = MyHandler(WeakReference(context))
    /**
     * Posts itself again every 2000 ms, so polling runs until finish or onDestroy removes it.
     */
    private var mRunnable = object : Runnable {
        override fun run() {
            mViewModel.cmsTracerResult("download", mDeviceId, mState)
            mHandler.postDelayed(this, 2000)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its device from the arguments.
        arguments?.run { mDeviceId = getString("deviceId", "") }
        mBind.ivSpeedBg.setImageDrawable(getDrawableExt(R.mipmap.ic_speed_bg_download))
        // One full turn per 2000 ms, repeated forever with a linear interpolator, gives a steady
        // spin until finish cancels it.
        mAnimator = ObjectAnimator.ofFloat(mBind.ivRotate, "rotation", 0f, 360f)
        mAnimator?.apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }

    }

    override fun onBindViewClick() {
        mBind.btStart.setOnClickListener {
            mState = 0
            mViewModel.cmsTracerResult("download", mDeviceId, mState)
            mBind.tvRate.text = "--"
            mBind.btStart.visibility = View.GONE
            mBind.btStart.text = getStringExt(R.string.tr069_status_test_in)
            mAnimator?.start()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.allData.observe(this) {
            // The first update after a start only opens polling, with the first poll 1000 ms
            // later.
            if (mState == 0) {
                mState = 1
                mBind.tvRateState.text = getStringExt(R.string.tr069_status_test_download_in)
                mHandler.postDelayed(mRunnable, 1000)
            } else if (mState == 1) {
                // A plain substring test runs before JSON parsing, so a response with no "state"
                // text anywhere is skipped and polling goes on.
                if ((it as String).contains("state")) {
                    when (JSONObject(it).getInt("state")) {
                        2 -> {
                            mBind.tvRateState.text = getStringExt(R.string.tr069_status_test_end)
                            finish(0, getString(R.string.tr069_status_tracert_stlike))
                        }
                        3 -> {
                            mBind.tvRateState.text = getStringExt(R.string.tr069_status_test_end)
                            finish(0, getString(R.string.tr069_status_tracert_end))
                        }
                    }
                    // This check is separate from the state value above, so any response carrying
                    // avgSpeed ends the test with that speed.
                    if (it.contains("avgSpeed")) {
                        mBind.tvRateState.text =
                            getStringExt(R.string.tr069_status_test_download_finish)
                        finish(JSONObject(it).getInt("avgSpeed"), "")
                    }
                }
            }
        }
    }

    /**
     * 显示测速结果并结束测试
     */
    fun finish(avgSpeed: Int, msg: String) {
        if (msg.isNotEmpty()) {
            ToastUtils.toastOrImage(msg)
        }
        // Multiplying by 1000L makes the product a Long; for example, avgSpeed 512 passes 512000
        // to both the number and the unit formatters.
        mBind.tvRate.text = ByteUtil.speedStr(avgSpeed * 1000L)
        mBind.tvUnit.text = ByteUtil.rateSize(avgSpeed * 1000L)
        mHandler.removeCallbacks(mRunnable)
        mBind.btStart.text = getStringExt(R.string.tr069_speed_start_test)
        mBind.btStart.visibility = View.VISIBLE
        mAnimator?.cancel()
    }

    companion object {
        fun newInstance(deviceId: String) = SpeedDownloadFra().apply {
            this.mDeviceId = deviceId
            arguments = bundleOf("deviceId" to deviceId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending post, so mRunnable cannot fire again once the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}
