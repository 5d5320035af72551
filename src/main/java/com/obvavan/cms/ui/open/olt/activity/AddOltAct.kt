/*
 * Drives a four-step OLT hookup over the hotspot address: login, device info check, channel
 * configuration, then connection status. Each step is started from the previous step's success
 * observer through a one-second countdown, whose finish callback picks the request by mStepsTab.
 * The mPaceData list behind the schedule adapter shows each step's start and result, and is
 * updated through refreshStatus. A failing status reply switches to step 5, where a handler
 * runnable that also animates three dots polls the status. Errors are routed to the login, channel
 * or error screen by request code, and an EventBus event restarts the flow from login.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.MyCountDownTimer
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.OltMqttData
import com.obvavan.cms.data.model.send.PaceData
import com.obvavan.cms.databinding.OpenActAddOltBinding
import com.obvavan.cms.ui.all.adapter.ScheduleAda
import com.obvavan.cms.ui.open.olt.vm.AddOltVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvS
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.WifiUtil
import com.david.common.widget.MyHandler
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 进入页面后自动请求接口1（登录），接口1成功则请求接口2（设备信息），接口2成功则请求接口3（配置通道），接口3成功则请求接口4（连接状态）
 * 开始添加默认步骤1，接口1请求成功，步骤切换为2，开启倒计时器，1000毫秒后请求接口2
 * 接口2请求成功，步骤切换为3，1000毫秒后请求接口3
 * 接口3请求成功，步骤切换为4，1000毫秒后请求接口4
 * 接口4返回失败时，步骤切换为5
 * 步骤5是定时请求连接OLT的状态，每5秒请求一次，最多40次
 */
@Suppress("DEPRECATION")
class AddOltAct : BaseActivity<AddOltVm, OpenActAddOltBinding>(), AppCallback.CountDownTimerCallback {

    /**
     * Channel settings read from storage in initView. Stays null if the stored text is empty or
     * fails to parse, and is passed as is to the channel request and the channel screen.
     */
    private var mData: OltMqttData? = null
    /**
     * Counts runnable ticks, about one per second, while in step 5. Reset to 0 when channel
     * configuration succeeds, and compared against 40 both when polling and when deciding to give
     * up.
     */
    private var mConnectionStatus = 0
    private var mStepsTab = 0 //请求状态：0=空闲，1=接口1，2=接口2，3=接口3，4=接口4, 5=接口5
    /**
     * Animation phase of the dots, cycled 1, 2, 0 by mRunnable.
     */
    private var mDotTab = 1 // 3个点类型
    private var mIpAddress = ""//OLT的IP地址
    private var mIsNoProblem = true
    private val mPaceData: ArrayList<PaceData> = ArrayList()
    /**
     * Holds the activity only through a weak reference. It schedules mRunnable, which onResume
     * starts and onPause removes.
     */
    private val mHandler = MyHandler(WeakReference(this@AddOltAct))
    private var mScheduleAdapter = ScheduleAda(mPaceData)
    /**
     * One one-second countdown is reused for every step delay, and its finish arrives in isFinish.
     */
    private var myCountDownTimer = MyCountDownTimer(1000, 1000, this@AddOltAct)

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mToolBar.initBack(getString(R.string.tb_add_olt)) { finish() }
        mBind.rvSchedule.vertical()
        mBind.rvSchedule.adapter = mScheduleAdapter
        initData()
        val olt = getMvS("OltMqttData")
        if (olt.isNotEmpty()) {
            // Parse errors are swallowed, so a bad stored value leaves mData null instead of
            // crashing.
            try {
                mData = gson.fromJson(olt, TypeToken.getParameterized(OltMqttData::class.java).type)
            } catch (e: Exception) {
            }
        }
        //获取IP地址
        mIpAddress = WifiUtil.getHotspotAddress()
        // With no hotspot address nothing is requested, and every row stays in its initial state.
        if (mIpAddress.isNotEmpty()) {
            mIpAddress.logI("HotspotAddress")
            mStepsTab = 1
            mViewModel.cmsOltLogin(mIpAddress)
        }
    }

    /**
     * Rebuilds the four progress rows with only the first marked as started, so a retry begins
     * from an untouched list.
     */
    private fun initData() {
        mPaceData.clear()
        mPaceData.add(
            PaceData(
                getString(R.string.add_olt_act_tv1),
                getDrawable(R.drawable.add_ic_connect2_pre),
                true
            )
        )
        mPaceData.add(
            PaceData(
                getString(R.string.add_olt_act_tv2),
                getDrawable(R.drawable.add_ic_connect2_dis)
            )
        )
        mPaceData.add(
            PaceData(
                getString(R.string.add_olt_act_tv3),
                getDrawable(R.drawable.add_ic_connect2_des)
            )
        )
        mPaceData.add(
            PaceData(
                getString(R.string.add_olt_act_tv4),
                getDrawable(R.drawable.add_ic_connect2_serials)
            )
        )
        mScheduleAdapter.notifyDataSetChanged()
        mIsNoProblem = true
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each observer hands off to the next step on success, so the calls always run login,
        // device info, channel, status in that order.
        mViewModel.oltLoginData.observe(this@AddOltAct) {
            ("oltLoginData=$it").logI("onRequestSuccess")
            // Replies without a token are ignored, which leaves the flow stopped at step 1.
            if (it!!.contains("token")) {
                val token = JSONObject(it).getString("token") ?: ""
                putMvS("addOltToken", token)
                refreshStatus(0, 1)
                delayRequests(2)
            }
        }
        mViewModel.oltDevInfoData.observe(this@AddOltAct) {
            ("oltDevInfoData=$it").logI("onRequestSuccess")
            if (it!!.contains("SnNum")) {
                val sn = JSONObject(it).getString("SnNum") ?: ""
                // The device is accepted only if its serial equals the one stored under addOltSn.
                // A mismatch fails row 1 and opens the error screen.
                if (sn == getMvS("addOltSn")) {
                    refreshStatus(1, 1)
                    delayRequests(3)
                } else {
                    refreshStatus(1, 2)
                    startActivity(Intent(this, AddOltErrorAct::class.java))
                }
            }
        }
        mViewModel.connectPostData.observe(this@AddOltAct) {
            ("connectPostData=$it").logI("onRequestSuccess")
            // Resets the poll counter so a later step 5 gets its full 40 ticks.
            mConnectionStatus = 0
            refreshStatus(2, 1)
            delayRequests(4)
        }
        mViewModel.connectionStatusData.observe(this@AddOltAct) {
            ("connectionStatusData=$it").logI("onRequestSuccess")
            if (it!!.contains("code")) {
                val code = JSONObject(it).getInt("code")
                if (code == 0) {
                    addOltResult(code, it)
                } else {
                    // Any non-zero code moves to step 5, which hands polling to mRunnable.
                    // isFinish ignores 5, so no countdown request follows.
                    if (mStepsTab != 5)//只有mStepsTab==4的时候，才会使用这个mStepsTab==5的请求
                        mStepsTab = 5 //所以，如果处于失败状态，才会走在这里
                    // Once 40 ticks have passed, the latest failing reply is reported as the
                    // result.
                    if (mConnectionStatus >= 40)//大于40次请求，就不管了
                        addOltResult(code, it)
                }
            }
        }
    }
    //添加OLT结果
    fun addOltResult(code: Int, json: String) {
        // Both data and Response must appear in the reply, otherwise no result screen opens. The
        // data value is itself parsed as a JSON object.
        if (json.contains("data")) {
            val data = JSONObject(json).getString("data") ?: ""
            if (json.contains("Response")) {
                val response = JSONObject(data).getInt("Response")
                if (response == 0) {
                    // A Response of 0 counts as success only when the status code was also 0;
                    // otherwise the generic failure text is shown.
                    if (code == 0)
                        startActivity(
                            Intent(
                                this@AddOltAct,
                                AddOltResultAct::class.java
                            ).putExtra("AddOltResult", true)
                        )
                    else {
                        refreshStatus(3, 2)
                        startActivity(
                            Intent(
                                this@AddOltAct,
                                AddOltResultAct::class.java
                            ).putExtra("AddOltResult", false)
                                .putExtra(
                                    "tvContent",
                                    getString(R.string.add_device_act_error17)
                                )
                        )
                    }
                } else {
                    // Response codes 5, 11 and 13 get their own message, and any other value falls
                    // back to the generic error text.
                    val tips = when (response) {
                        5 -> getString(R.string.add_device_act_tips11)
                        11 -> getString(R.string.add_device_act_tips12)
                        13 -> getString(R.string.add_device_act_error12)
                        else -> getString(R.string.add_device_act_error17)
                    }
                    refreshStatus(3, 2)
                    startActivity(
                        Intent(
                            this@AddOltAct,
                            AddOltResultAct::class.java
                        ).putExtra("AddOltResult", false)
                            .putExtra("tvContent", tips)
                    )
                }
            }
        }
    }
    //延时请求
    fun delayRequests(statusTab: Int) {
        // The step is stored before the timer starts because isFinish reads it a second later to
        // pick the request.
        mStepsTab = statusTab
        myCountDownTimer.start()
    }
    //刷新状态
    fun refreshStatus(position: Int, resultTab: Int) {
        // resultTab 1 marks success and 2 failure. Example: refreshStatus(0, 1) starts row 1 and
        // marks row 0 done, while refreshStatus(3, 1) skips the start because row 3 is the last.
        if (resultTab == 1 && position < mPaceData.size - 1) {//当执行成功时，下一条进度才开始
            mPaceData[position + 1].isStart = true
            mScheduleAdapter.notifyItemChanged(position + 1)
        }
        mPaceData[position].also {
            it.resultTab = resultTab
            mScheduleAdapter.notifyItemChanged(position)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Failures are routed by request code. The status request is not listed, so its errors go
        // to the base handling.
        when (loadStatus.requestCode) {
            "sys_login" -> {//OLT登录，如果失败了，进入OLT登录页面
                refreshStatus(0, 2)
                startActivity(
                    Intent(this@AddOltAct, LoginOltAct::class.java)
                        .putExtra("ipAddress", mIpAddress)
                )
            }
            "cms_connect_post" -> {//配置通道，如果失败了，进入通道配置页面
                refreshStatus(2, 2)
                startActivity(
                    Intent(this@AddOltAct, ConfigureChannelAct::class.java)
                        .putExtra("OltMqttData", mData.toJsonStr())
                )
            }
            "sys_dev_info" -> {
                refreshStatus(1, 2)
                startActivity(Intent(this@AddOltAct, AddOltErrorAct::class.java))
            }
            else -> super.onRequestError(loadStatus)
        }
    }

    override fun isFinish(isFinish: Boolean, ms: Long) {
        // Only the finished tick acts. Steps 2 to 4 each fire one request, and other values do
        // nothing.
        if (isFinish) {
            when (mStepsTab) {
                2 -> mViewModel.cmsOltDevInfo(mIpAddress)
                3 -> mViewModel.cmsConnectPost(mIpAddress, mData)
                4 -> mViewModel.cmsConnectionStatus(mIpAddress)
            }
        }
    }

    @Subscribe
    fun onEventBusData(event: EventBusData) {
        // Restarts from login with a fresh progress list, reusing the address found in initView.
        if (event.name == "addOLTAgain") {
            initData()
            mStepsTab = 1
            mViewModel.cmsOltLogin(mIpAddress)
        }
    }
    //3个点的切换动画，步骤5时定时请求连接状态
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            // Starting from 1, the ticks go 2 (third dot shown), 3 (reset to 0, both dots hidden),
            // then 1 (second dot shown), so the pattern repeats every three seconds.
            mDotTab += 1
            when (mDotTab) {
                1 -> {
                    mBind.ivDot2.visibility = View.VISIBLE
                }
                2 -> {
                    mBind.ivDot3.visibility = View.VISIBLE
                }
                else -> {
                    mDotTab = 0
                    mBind.ivDot2.visibility = View.GONE
                    mBind.ivDot3.visibility = View.GONE
                }
            }
            if (mStepsTab == 5) {
                // The comparison uses the counter before it is incremented and the modulo uses the
                // value after. Requests therefore go out at ticks 5, 10, up to 40: at most eight
                // polls, five seconds apart.
                if (mConnectionStatus++ < 40 && mConnectionStatus % 5 == 0)//如果大于40次请求，就不管了
                    mViewModel.cmsConnectionStatus(mIpAddress)
            }
            // Reposts itself every second for as long as the activity stays resumed.
            mHandler.postDelayed(this, 1000)
        }
    }
    override fun onResume() {
        super.onResume()
        // Because the runnable starts here and stops in onPause, polling and animation halt while
        // the screen is hidden and resume on return.
        mHandler.postDelayed(mRunnable, 0)
    }
    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(mRunnable)
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Clears every pending callback so nothing more runs against the destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
        myCountDownTimer.cancel()
        super.onDestroy()
    }
}
