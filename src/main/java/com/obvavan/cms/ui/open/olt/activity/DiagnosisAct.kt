/*
 * Runs a staged device diagnosis against the gateway at the hotspot IP address, and shows each
 * stage's spinner, result icon and a percentage counter. Control passes from startDiagnosis to the
 * view model's login, network diagnosis, report-state and receive-state requests. Each LiveData
 * observer registered in onRequestSuccess checks the shared mStep counter, so only a reply for the
 * current stage moves the run forward. Report and receive replies with result 0 are queried again
 * every 2 seconds through mHandler and mRunnable, and setting mIsAbnormal makes the next runnable
 * tick finish the run instead. stopDiagnosis and endDiagnostic both put mStep back to 0, which the
 * button reads to choose between starting and stopping.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.OpenActDiagnosisBinding
import com.obvavan.cms.ui.open.olt.vm.DiagnosisVm
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvS
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ButtonUtils
import com.david.common.utils.ToastUtils
import com.david.common.utils.WifiUtil
import com.david.common.widget.MyHandler
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * 诊断页面
 */
class DiagnosisAct : BaseActivity<DiagnosisVm, OpenActDiagnosisBinding>() {
    private var mStep = 0 // 0:开始 1：ONU登录  2：网络诊断 3：数据上报  4：数据接收
    private var mPercentage = 0f // 进度值
    private var mIpAddress = "" // IP地址
    private var mAnimator: ObjectAnimator? = null // 图片旋转动画
    private var mPercentageAnimator: ValueAnimator? = null // 进度条动画
    /**
     * Runs mRunnable after a delay; every post in this class first clears pending callbacks, so at
     * most one query waits at a time.
     */
    private val mHandler = MyHandler(WeakReference(this))

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.diagnosis)) {
            finish()
        }
        mIpAddress = WifiUtil.getHotspotAddress() // 获得热点的IP地址，光猫的IP地址
        // Starts a run as soon as the page opens, without waiting for the button.
        startDiagnosis()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // 诊断点击
        mBind.btDiagnosis.setOnClickListener {
            // The click is acted on only when ButtonUtils.isClickAllowed(1000) returns true;
            // otherwise the click-frequency toast is shown.
            if (ButtonUtils.isClickAllowed(1000)) {
                // mStep is 0 before any run and after a stopped or finished run, so the same
                // button either starts a fresh run or stops the running one.
                if (mStep == 0) {
                    // 开始诊断，初始化数据
                    mBind.tvProgress.text = "0%"
                    mBind.tvContent.text = getText(R.string.diagnosing)
                    mBind.btDiagnosis.text = getText(R.string.diagnosis_stop)
                    mBind.tvContentNetwork.visibility = View.GONE
                    mBind.tvContentReport.visibility = View.GONE
                    mBind.tvContentReceive.visibility = View.GONE
                    mBind.ivNetworkResults.visibility = View.GONE
                    mBind.ivReportResults.visibility = View.GONE
                    mBind.ivReceiveResults.visibility = View.GONE
                    mBind.ivNetwork.visibility = View.VISIBLE
                    mBind.ivReport.visibility = View.GONE
                    mBind.ivReceive.visibility = View.GONE
                    mBind.tvNetwork.visibility = View.GONE
                    mBind.tvReport.visibility = View.VISIBLE
                    mBind.tvReceive.visibility = View.VISIBLE
                    // Reset before startDiagnosis so the first progress animation runs from 0 to
                    // 20, not from the last run's value.
                    mPercentage = 0f
                    startDiagnosis()// 开始诊断
                } else {
                    // 停止诊断
                    mBind.tvContent.text = getText(R.string.diagnosis_stop)
                    stopDiagnosis()
                }
            } else {
                ToastUtils.toastOrImage(getString(R.string.button_click_frequency), 3)
            }
        }
    }

    /**
     * 开始诊断
     */
    fun startDiagnosis() {
        // The network spinner turns even when no IP address was found; in that case mStep stays 0
        // and no request is sent.
        cancelAnimation()
        rotateAnimation(mBind.ivNetwork)
        if (mIpAddress.isNotEmpty()) {
            // 开始诊断，ONU登录
            mStep = 1
            // 进度动画
            percentageAnimation(20f, 3000)
            // 获取设备登录token旁路由直接连接光猫网关进行登录，缓存token
            mViewModel.cmsOltLogin(mIpAddress)
        }
    }

    /**
     * 停止诊断
     */
    fun stopDiagnosis() {
        // Observers compare mStep with their own stage, so a reply arriving right after the stop
        // does not pass its stage check.
        mStep = 0  // 停止诊断
        mPercentage = 0f // 进度值
        mHandler.removeCallbacksAndMessages(null)
        mBind.btDiagnosis.text = getText(R.string.diagnosis_end)
        cancelAnimation() // 停止动画
        cancelPercentageAnimation() // 停止动画
    }

    /**
     * 旋转动画
     */
    fun rotateAnimation(imageView: AppCompatImageView) {
        // Each call replaces mAnimator, so cancelAnimation can only stop the most recently started
        // spinner; callers cancel the previous one first.
        mAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * 停止动画
     */
    fun cancelAnimation() {
        mAnimator?.cancel()
        mAnimator = null
    }

    /**
     * 停止动画
     */
    fun cancelPercentageAnimation() {
        // Only a running animator is cancelled, but the reference is dropped either way so the
        // next percentageAnimation builds a new one.
        mPercentageAnimator?.apply {
            if (this.isRunning) {
                this.cancel()
            }
        }
        mPercentageAnimator = null
    }

    /**
     * 设置当前位置动画
     */
    fun percentageAnimation(endValue: Float, time: Long) {
        // Skips when already at the target; for example, a second request for 90 after the counter
        // reached 90 leaves it untouched.
        if (mPercentage == endValue) return
        cancelPercentageAnimation()
        // Starts from the current mPercentage, so stages chain smoothly: if login replies while
        // the counter shows 12%, the network stage animates from 12 to 70 over 10 seconds.
        mPercentageAnimator = ValueAnimator.ofFloat(mPercentage, endValue).apply {
            duration = time
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                mPercentage = animation.animatedValue as Float
                mBind.tvProgress.text = "${mPercentage.toInt()}%"
            }
        }
        mPercentageAnimator?.start()
    }

    /**
     * Registers the four stage observers; each parses the reply as JSON only after a substring
     * check for its key.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()

        /**
         * ONU登录
         */
        mViewModel.oltLoginData.observe(this) {
            logI("oltLoginData=$it", "onRequestSuccess")
            if (it.contains("token")) {
                // 比较的是自增前的步骤
                if (mStep == 1) {
                    mStep++
                    val token = JSONObject(it).getString("token") ?: ""
                    putMvS("addOltToken", token)
                    // 网络诊断
                    mViewModel.cmsDiagnosticInfo(mIpAddress)
                    // 进度动画
                    percentageAnimation(70f, 10000)
                }
            }
        }

        /**
         * 网络诊断
         */
        mViewModel.diagnosticInfoData.observe(this) {
            logI("diagnosticInfoData=$it", "onRequestSuccess")
            if (it.contains("Diagnostic")) {
                // Moves mStep from 2 to 3, the value the report observer waits for.
                if (mStep == 2) {
                    mStep++
                    cancelAnimation()
                    val obj = JSONObject(it)
                    val diagnosticResult = obj.getString("Diagnostic") ?: ""
                    mBind.ivNetwork.visibility = View.GONE
                    mBind.ivNetworkResults.visibility = View.VISIBLE
                    mBind.tvContentNetwork.visibility = View.VISIBLE
                    mBind.tvReport.visibility = View.GONE
                    mBind.ivReport.visibility = View.VISIBLE
                    // A non-empty Diagnostic string counts as a pass and starts the report stage.
                    // An empty one marks the run abnormal, shows the report stage as failed
                    // through step2(2), and leaves the 2-second runnable to end the run.
                    mBind.tvContentNetwork.text = if (diagnosticResult.isNotEmpty()) {
                        mIsAbnormal = false
                        rotateAnimation(mBind.ivReport) // 旋转动画
                        // 数据上报情况
                        mViewModel.cmsDataReportState(mIpAddress)
                        // 设置图片
                        mBind.ivNetworkResults.setImageDrawable(getDrawable(R.drawable.icon_results_pass))
                        diagnosticResult
                    } else {
                        // 直接判定为数据上报不通过
                        mIsAbnormal = true
                        step2(2)
                        percentageAnimation(90f, 5000) // 进度动画
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.postDelayed(mRunnable, 2000)// 2秒主动请求一次数据
                        // 设置图片
                        mBind.ivNetworkResults.setImageDrawable(getDrawable(R.drawable.icon_results_error))
                        getString(R.string.cms_diagnos_fail)
                    }
                }
            }
        }

        /**
         * 数据上报情况
         */
        mViewModel.dataReportStateData.observe(this) {
            logI("dataReportStateData=$it", "onRequestSuccess")
            if (it.contains("Diagnostic")) {
                // Unlike the other observers, this one does not increment mStep, so every report
                // reply received while querying at stage 3 is handled.
                if (mStep == 3) {
                    val obj = JSONObject(it)
                    val diagnosticResult = obj.getInt("Diagnostic")
                    // A result of 0 with a passed network stage means the report is not ready yet,
                    // so another query is scheduled in 2 seconds. Any other value ends the report
                    // stage: 1 shows pass and anything else shows fail.
                    if (diagnosticResult == 0 && mBind.tvContentNetwork.text != getString(R.string.cms_diagnos_fail)) {
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.postDelayed(mRunnable, 2000)// 2秒主动请求一次数据
                    } else {
                        // A passed report (1) moves on to the receive stage, which the runnable
                        // posted below queries. A failed one sets mIsAbnormal, so the runnable
                        // calls endDiagnostic(2) instead of querying again.
                        mIsAbnormal = diagnosticResult != 1
                        if (!mIsAbnormal) mStep = 4
                        percentageAnimation(90f, 5000) // 进度动画
                        step2(diagnosticResult) // 数据上报情况
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.postDelayed(mRunnable, 2000)// 2秒主动请求一次数据
                    }
                }
            }
        }

        /**
         * 数据接收情况
         */
        mViewModel.dataReceiveStateData.observe(this) {
            logI("dataReceiveStateData=$it", "onRequestSuccess")
            if (it.contains("Diagnostic")) {
                // Keeps mStep at 4; a result of 0 keeps querying, and any other value
                // finishes the run with that result.
                if (mStep == 4) {
                    val obj = JSONObject(it)
                    val diagnosticResult = obj.getInt("Diagnostic")
                    if (diagnosticResult == 0 && mBind.tvContentNetwork.text != getString(R.string.cms_diagnos_fail)) {
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.postDelayed(mRunnable, 2000)// 2秒主动请求一次数据
                    } else {
                        endDiagnostic(diagnosticResult)// 结束诊断
                    }
                }
            }
        }
    }

    /**
     * 请求失败
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Any failed request ends the run and resets mStep, so the next click starts a new run.
        stopDiagnosis() // 停止诊断
        ToastUtils.toastOrImage(getString(R.string.http_error) + "(${loadStatus.errorCode})")
    }

    /**
     * 步骤2：数据上报
     */
    fun step2(diagnosticResult: Int) {
        cancelAnimation()
        mBind.ivReport.visibility = View.GONE
        mBind.ivReportResults.visibility = View.VISIBLE
        mBind.tvContentReport.visibility = View.VISIBLE
        // Only 1 counts as a pass; 0, 2 or any other value shows the fail text and icon.
        mBind.tvContentReport.text = if (diagnosticResult == 1) {
            mBind.ivReportResults.setImageDrawable(getDrawable(R.drawable.icon_results_pass))
            getString(R.string.cms_diagnos_pass)
        } else {
            mBind.ivReportResults.setImageDrawable(getDrawable(R.drawable.icon_results_error))
            getString(R.string.cms_diagnos_fail)
        }
        mBind.tvReceive.visibility = View.GONE
        mBind.ivReceive.visibility = View.VISIBLE
        // This receive spinner keeps turning until step3 calls cancelAnimation.
        rotateAnimation(mBind.ivReceive) // 旋转动画
    }

    /**
     * 步骤3：数据接收
     */
    fun step3(diagnosticResult: Int) {
        cancelAnimation()
        mBind.ivReceive.visibility = View.GONE
        mBind.ivReceiveResults.visibility = View.VISIBLE
        mBind.tvContentReceive.visibility = View.VISIBLE
        // Same rule as the report stage: only 1 shows the pass icon and text.
        mBind.tvContentReceive.text = if (diagnosticResult == 1) {
            mBind.ivReceiveResults.setImageDrawable(getDrawable(R.drawable.icon_results_pass))
            getString(R.string.cms_diagnos_pass)
        } else {
            mBind.ivReceiveResults.setImageDrawable(getDrawable(R.drawable.icon_results_error))
            getString(R.string.cms_diagnos_fail)
        }
    }

    /**
     * 结束诊断
     */
    fun endDiagnostic(diagnosticResult: Int) {
        // Resetting mStep lets the button start a new run.
        mStep = 0 // 结束诊断
        percentageAnimation(100f, 500) // 进度动画
        // endDiagnostic(2) from the runnable therefore shows the receive stage as failed, since
        // step3 treats only 1 as a pass.
        step3(diagnosticResult) // 数据接收情况
        mBind.tvContent.text = getText(R.string.diagnostic_done)
        mBind.btDiagnosis.text = getText(R.string.diagnosis_end)
    }

    // 诊断数据请求无响应，2秒后再次请求
    private var mIsAbnormal = false
    /**
     * Each tick queries again for whichever stage still shows its spinner; when mIsAbnormal is
     * set, it finishes the run with result 2 instead.
     */
    private var mRunnable = Runnable {
        if (!mIsAbnormal) {
            // 数据上报情况
            if (mBind.ivReport.visibility != View.GONE) {
                mViewModel.cmsDataReportState(mIpAddress)
            }
            // 数据接收情况
            if (mBind.ivReceive.visibility != View.GONE) {
                mViewModel.cmsDataReceiveState(mIpAddress)
            }
        } else {
            // 诊断异常结束诊断
            endDiagnostic(2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending runnable so no query or endDiagnostic touches the binding after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        cancelAnimation()
    }
}
