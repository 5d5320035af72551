/*
 * Runs a remote upload speed test for one device, in the same way as the download screen but with
 * upload texts and images. The start button resets mState to 0, sends an "upload" tracer request
 * and starts the spinner. The first allData update switches to polling every 2000 ms. Responses
 * are then read as JSON until state 2, state 3 or an avgSpeed value ends the test through finish,
 * which stops polling and shows the start button again.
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
 * <p>文件描述：远程测试-上传<p>
 */
class SpeedUploadFra : BaseFragment<TR069StatusVm, Tr069FraSpeedBinding>() {
    private var mDeviceId: String = ""
    private var mAnimator: ObjectAnimator? = null
    /**
     * 0 means the first response after a start is still awaited, and 1 means polling is running.
     * The value is sent with each request.
     */
    private var mState: Int = 0
    private val mHandler = MyHandler(WeakReference(context))
    /**
     * Re-posts itself every 2000 ms, and only removeCallbacks in finish or the clear in onDestroy
     * stops it.
     */
    private var mRunnable = object : Runnable {
        override fun run() {
            mViewModel.cmsTracerResult("upload", mDeviceId, mState)
            mHandler.postDelayed(this, 2000)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its device from the arguments.
        arguments?.run { mDeviceId = getString("deviceId", "") }
        mBind.ivSpeedBg.setImageDrawable(getDrawableExt(R.mipmap.ic_speed_bg_upload))
        mBind.tvRateState.text = getStringExt(R.string.tr069_status_test_upload_ready)
        // The spinner makes a full turn every 2000 ms with a linear interpolator and repeats until
        // finish cancels it.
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
            mViewModel.cmsTracerResult("upload", mDeviceId, mState)
            mBind.tvRate.text = "--"
            mBind.btStart.visibility = View.GONE
            mBind.btStart.text = getStringExt(R.string.tr069_status_test_in)
            mAnimator?.start()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.allData.observe(this) {
            // Only the first update after a start lands here: it moves to polling and schedules
            // the first poll 2000 ms later.
            if (mState == 0) {
                mState = 1
                mBind.tvRateState.text = getStringExt(R.string.tr069_status_test_upload_in)
                mHandler.postDelayed(mRunnable, 2000)
            } else if (mState == 1) {
                // The raw text must contain "state" before it is parsed. Otherwise the response is
                // ignored and polling carries on.
                if ((it as String).contains("state")) {
                    when (JSONObject(it).getInt("state")) {
                        2 -> {
                            // States 2 and 3 both put back the ready text and end with a zero
                            // speed; only the toast message differs.
                            mBind.tvRateState.text =
                                getStringExt(R.string.tr069_status_test_upload_ready)
                            finish(0, getString(R.string.tr069_status_test_upload_fail))
                        }
                        3 -> {
                            mBind.tvRateState.text =
                                getStringExt(R.string.tr069_status_test_upload_ready)
                            finish(0, getString(R.string.tr069_status_tracert_end))
                        }
                    }
                    // Checked even when the state matched neither case above, so a response with
                    // "state" and avgSpeed shows the measured speed.
                    if (it.contains("avgSpeed")) {
                        mBind.tvRateState.text =
                            getStringExt(R.string.tr069_status_test_upload_finish)
                        finish(JSONObject(it).getInt("avgSpeed"), "")
                    }
                }
            }
        }
    }


    /**
     * 显示测速结果并结束测试
     */
    private fun finish(avgSpeed: Int, msg: String) {
        if (msg.isNotEmpty()) {
            ToastUtils.toastOrImage(msg)
        }
        // The 1000L factor makes the product a Long before formatting; for example, avgSpeed 300
        // gives 300000 to speedStr and rateSize.
        mBind.tvRate.text = ByteUtil.speedStr(avgSpeed * 1000L)
        mBind.tvUnit.text = ByteUtil.rateSize(avgSpeed * 1000L)

        mHandler.removeCallbacks(mRunnable)
        mBind.btStart.text = getStringExt(R.string.tr069_speed_start_test)
        mBind.btStart.visibility = View.VISIBLE
        mAnimator?.cancel()
    }

    companion object {
        fun newInstance(deviceId: String) = SpeedUploadFra().apply {
            this.mDeviceId = deviceId
            arguments = bundleOf("deviceId" to deviceId)
        }
    }

    /**
     * Removes all queued callbacks, so polling cannot reach mViewModel or mBind after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }
}
