/*
 * Drives a three-stage TR-069 speed test on the ONU whose id is read through mvS: latency, then
 * download, then upload. mStage selects which query mRunnable polls every two seconds through
 * mHandler. Each stage starts with a put request. Its LiveData result either starts polling or
 * resets the screen through recoveryStatus. When the upload poll reports completion, the latency,
 * download and upload results are saved as a capped newest-first history list.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.content.Intent
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.data.model.SpeedData
import com.obvavan.cms.data.model.SpeedInfo
import com.obvavan.cms.databinding.Tr069ActSpeedWanBinding
import com.obvavan.cms.ui.device.tr069.vm.TR069SpeedVm
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.mvS
import com.david.common.mvvm.ext.putMvList
import com.david.common.net.LoadStatusEntity
import com.david.common.widget.MyHandler
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import org.json.JSONObject

class TR069OSpeedWanAct : BaseActivity<TR069SpeedVm, Tr069ActSpeedWanBinding>() {

    var mOnuId = ""
    /**
     * The click handler and mRunnable branch on this value. It only moves forward 0 → 1 → 2 inside
     * the observers, and it returns to -1 on finish, cancel, error or pause.
     */
    var mStage = -1//0启动时延，1下载速率，2上传速率，-1 recoveryStatus

    /**
     * Each download poll appends one Mbps sample, which chartView1 plots. The list is cleared on
     * reset and when a new test is accepted.
     */
    var mDownloadList = ArrayList<Float>()
    /**
     * Same as mDownloadList but for upload samples, which chartView2 plots.
     */
    var mUploadList = ArrayList<Float>()


    val mHandler = MyHandler(WeakReference(this))
    /**
     * Reposts itself after every run, including when mStage is -1. The loop therefore stops only
     * through removeCallbacks or removeCallbacksAndMessages.
     */
    var mRunnable: Runnable = object : Runnable {
        override fun run() {
            when (mStage) {
                0 -> {
                    mViewModel.getDelay(mOnuId)
                }
                1 -> {
                    mViewModel.getDownload(mOnuId)
                }
                2 -> {
                    mViewModel.getUpload(mOnuId)
                }
                else -> {
                }
            }
            // A fixed two-second interval applies to every stage's poll.
            mHandler.postDelayed(this, 2_000)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mToolBar.initBack(
            getString(R.string.tr069_speed_title),
            rightIcon = R.drawable.icon_chart_history
        ) {
            finish()
        }
        // The selected state marks the idle "start" look of the button. recoveryStatus restores
        // it, and starting a test clears it.
        mBind.btRate.isSelected = true

        mOnuId = "tr068OnuId".mvS
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // A single button toggles the test. Any running stage is cancelled server-side and the
        // screen is reset. When idle (-1), a new test begins at the latency stage.
        mBind.btRate.setOnClickListener {
            when (mStage) {
                0 -> {
                    //取消启动时延
                    mViewModel.deleteDownload(mOnuId)
                    recoveryStatus()
                }
                1 -> {
                    //取消下载速率
                    mViewModel.deleteDownload(mOnuId)
                    recoveryStatus()
                }
                2 -> {
                    //取消上传速率
                    mViewModel.deleteUpload(mOnuId)
                    recoveryStatus()
                }
                -1 -> {
                    //启动测速
                    recoveryStatus()
                    mStage = 0
                    mBind.btRate.isSelected = false
                    mBind.btRate.text = getString(R.string.tr069_stop)

                    // Polling is not scheduled here. It starts only after putDelayData reports
                    // code 0.
                    mViewModel.putDelay(mOnuId)
                    mBind.tvContent.text = getString(R.string.tr069_speed_start)
                }
                else -> recoveryStatus()
            }

        }

        mToolBar.setOnRightListener {
            //测速历史
            startActivity(Intent(this, TR069OSpeedHistoryAct::class.java))
        }
    }

    /**
     * 恢复状态
     */
    fun recoveryStatus() {
        // Setting -1 and removing the runnable stops polling. The rest blanks every result field,
        // zeroes the dashboard and empties both charts.
        mStage = -1
        mHandler.removeCallbacks(mRunnable)
        mBind.tvLossRate.text = "--"
        mBind.tvSent.text = "--"
        mBind.tvReceived.text = "--"
        mBind.tvContent.text = ""
        mBind.tvRate.text = ""
        mBind.dashboard.setPercent(0)
        mBind.btRate.isSelected = true
        mBind.btRate.text = getString(R.string.tr069_speed_start_test)
        mDownloadList.clear()
        mUploadList.clear()
        mBind.chartView1.setChartPoints(mDownloadList)
        mBind.chartView2.setChartPoints(mUploadList)
    }

    /**
     * Registers the observers that chain the stages. Each put result starts polling, and each
     * final get result moves mStage on and issues the next put.
     */
    override fun onRequestSuccess() {
        mViewModel.putDelayData.observe(this) {
            logI("启动时延 = $it", "TR069OSpeedWanData")
            // A response without a "code" field is ignored, leaving the stage and polling
            // unchanged.
            if (it.contains("code")) {
                if (JSONObject(it).getInt("code") == 0) {
                    mDownloadList.clear()
                    mUploadList.clear()
                    // The first latency poll waits one second. Later polls follow the runnable's
                    // own two-second repost.
                    mHandler.postDelayed(mRunnable, 1_000)
                } else {
                    //停止
                    recoveryStatus()
                }
            }
        }
        mViewModel.getDelayData.observe(this) {
            logI("查询时延 = $it", "TR069OSpeedWanData")
            // The latency needs one reply only, so polling stops before moving on to the download
            // stage.
            mHandler.removeCallbacks(mRunnable)
            val obj = JSONObject(it)
            // The latency is formatted to two decimals, so 12.345 becomes "12.35". This text is
            // later stored in history.
            val s = String.format("%.2f", obj.getDouble("latency"))
            mBind.tvLossRate.text = s
            mStage = 1
            mViewModel.putDownload(mOnuId)
        }
        mViewModel.putDownloadData.observe(this) {
            logI("开始下载 = $it", "TR069OSpeedWanData")
            if (it.contains("code")) {
                if (JSONObject(it).getInt("code") == 0) {
                    // Removing first keeps exactly one pending runnable, even if a poll was
                    // already queued.
                    mHandler.removeCallbacks(mRunnable)
                    mHandler.postDelayed(mRunnable, 2_000)
                    mBind.tvContent.text = getString(R.string.tr069_speed_download)
                } else {
                    //停止
                    recoveryStatus()
                }
            }
        }
        mViewModel.getDownloadData.observe(this) {
            logI("查询下载 = $it", "TR069OSpeedWanData")
            // A reply that fails to parse becomes null and is skipped, and polling simply
            // continues.
            val infoType: Type = TypeToken.getParameterized(SpeedInfo::class.java).type
            val speedInfo: SpeedInfo? = try {
                gson.fromJson<SpeedInfo>(it, infoType)
            } catch (e: Exception) {
                null
            }
            speedInfo?.let { info ->
                val value = if (info.avgSpeed != "") {
                    // avgSpeed is divided by 1000 and rounded to two decimals. For example "54321"
                    // gives 54.321, then "54.32", then 54.32f. The dashboard then gets 54 and
                    // tvRate shows "54.32Mbps".
                    String.format(Locale.US, "%.2f", info.avgSpeed.toFloat() / 1000).toFloat()
                } else {
                    0f
                }
                mDownloadList.add(value)
                mBind.dashboard.setPercent(value.toInt())
                mBind.tvRate.text = "${value}Mbps"
                // State "1" marks the download as finished. The last sample becomes the shown
                // download result, and the upload stage begins.
                if (info.state == "1") {
                    mBind.tvSent.text = value.toString()
                    mHandler.removeCallbacks(mRunnable)
                    mStage = 2
                    // The chart's y range is scaled to the largest download sample.
                    mBind.chartView1.maxY = Collections.max(mDownloadList).toInt()
                    mBind.chartView1.setChartPoints(mDownloadList)

                    mViewModel.putUpload(mOnuId)
                }
            }
        }
        mViewModel.putUploadData.observe(this) {
            logI("开始上传 = $it", "TR069OSpeedWanData")
            if (it.contains("code")) {
                mBind.tvContent.text = getString(R.string.tr069_speed_upload)
                if (JSONObject(it).getInt("code") == 0) {
                    mHandler.removeCallbacks(mRunnable)
                    mHandler.postDelayed(mRunnable, 2_000)
                } else {
                    //停止
                    recoveryStatus()
                }
            }
        }
        mViewModel.getUploadData.observe(this) {
            logI("查询上传 = $it", "TR069OSpeedWanData")
            val infoType: Type = TypeToken.getParameterized(SpeedInfo::class.java).type
            val speedInfo: SpeedInfo? = try {
                gson.fromJson<SpeedInfo>(it, infoType)
            } catch (e: Exception) {
                null
            }
            speedInfo?.let { info ->
                val value = if (info.avgSpeed != "") {
                    String.format(Locale.US, "%.2f", info.avgSpeed.toFloat() / 1000).toFloat()
                } else {
                    0f
                }
                mUploadList.add(value)
                mBind.dashboard.setPercent(value.toInt())
                mBind.tvRate.text = "${value}Mbps"
                // State "1" ends the test. Polling stops, the charts get their final scale, and
                // the result is saved.
                if (info.state == "1") {
                    mBind.tvReceived.text = "$value"
                    //完成录入 && 存储
                    mHandler.removeCallbacks(mRunnable)
                    mBind.tvContent.text = getString(R.string.tr069_speed_end)

                    // Both series are merged so the two charts share one y maximum and can be
                    // compared.
                    val uList = ArrayList<Float>()
                    uList.addAll(mDownloadList)
                    uList.addAll(mUploadList)

                    mBind.chartView1.maxY = Collections.max(uList).toInt()
                    mBind.chartView2.maxY = Collections.max(uList).toInt()
                    mBind.chartView1.setChartPoints(mDownloadList)
                    mBind.chartView2.setChartPoints(mUploadList)

                    // History is kept per ONU under its own key. An unreadable or missing value
                    // starts an empty list.
                    val key =  "SpeedData-$mOnuId"
                    val json = key.mvS
                    val listType: Type = TypeToken.getParameterized(ArrayList::class.java, SpeedData::class.java).type
                    var speedList: ArrayList<SpeedData>? = try {
                        gson.fromJson<ArrayList<SpeedData>>(json, listType)
                    } catch (e: Exception) {
                        null
                    }
                    if (speedList == null) {
                        speedList = ArrayList<SpeedData>()
                    }
                    //存10条记录
                    if (speedList!!.size >= 10) {
                        speedList!!.removeAt(9)
                    }
                    // The record is built from the displayed texts, so it holds exactly what the
                    // user sees. The timestamp is epoch milliseconds as a string.
                    val speedData = SpeedData(
                        mBind.tvLossRate.text.toString(),
                        mBind.tvSent.text.toString(),
                        mBind.tvReceived.text.toString(),
                        "${System.currentTimeMillis()}"
                    )
                    speedList!!.add(0, speedData)
                    key.putMvList(speedList!!)

                    // Returns the button to idle but, unlike recoveryStatus, leaves the final
                    // results and charts on screen.
                    mStage = -1
                    mBind.btRate.isSelected = true
                    mBind.btRate.text = getString(R.string.tr069_speed_start_test)
                }
            }
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Any failed request aborts the whole test and resets the screen before the base handling
        // runs.
        recoveryStatus()
        super.onRequestError(loadStatus)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen cancels polling and resets the test. No delete request is sent for
        // the stage that was running.
        mHandler.removeCallbacks(mRunnable)
        recoveryStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, so nothing runs after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }
}
