/*
 * Shows the Wi-Fi channel optimization state of one ONU, whose id is read with getMvS under
 * "tr068OnuId". A cached result is drawn at once while getWlanOptimize fetches a fresh one.
 * Responses arrive through getWlanOptimizeData. A finished result is drawn by setUI and stored
 * under "<onuId>-WiFiOptimal". An unfinished one makes mHandler run mRunnable again after two
 * seconds. The start button asks for confirmation and then calls setWlanOptimize, whose reply
 * starts polling at once. mIsOptimal makes the outcome toast appear only after such polling.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.getStateColor
import com.obvavan.cms.app.ext.getStateStr
import com.obvavan.cms.data.model.WlanOptimizeInfo
import com.obvavan.cms.databinding.Tr069ActOptimalBinding
import com.obvavan.cms.ui.device.tr069.vm.TR069ConfigVm
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvS
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.david.common.widget.MyHandler
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * wifi优选页面
 */
class TR069OptimalAct : BaseActivity<TR069ConfigVm, Tr069ActOptimalBinding>() {

    /**
     * Runs mRunnable for polling and holds the activity only through a WeakReference.
     */
    val mHandler = MyHandler(WeakReference(this))
    var mOnuId: String = ""

    /**
     * Set when a poll is scheduled. setToast clears it, so the cached result and the first direct
     * result never raise the outcome toast.
     */
    var mIsOptimal = false

    /**
     * Re-requests the status, both during delayed polling and right after an optimization request
     * is answered.
     */
    var mRunnable = Runnable {
        mViewModel.getWlanOptimize(mOnuId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(getColor(R.color.gray_super_light))
        mToolBar.initBack(getString(R.string.hci_WiFiChannelOptimal)) {
            finish()
        }
        // The loading indicator stays until a finished result arrives, a result has both bands at
        // 0, or a request fails.
        showLoadingExt("")
        mOnuId = getMvS("tr068OnuId")

        //请求wifi指标
        mViewModel.run {
            getWlanOptimize(mOnuId)
        }

        //展示缓存数据
        var hisData = getMvS(mOnuId + "-WiFiOptimal")
        if (hisData != "") {
            setUI(hisData)
        }
    }

    /**
     * Parses the inner payload. A parse failure gives null and leaves the views unchanged. A band
     * state of 0 hides that band's row, and if both are 0 a toast is shown and loading is
     * dismissed.
     */
    fun setUI(it: String) {
        val type = TypeToken.getParameterized(WlanOptimizeInfo::class.java).type
        val dta = try {
            gson.fromJson<WlanOptimizeInfo>(it, type)
        } catch (e: Exception) {
            null
        }
        if (dta != null) {
            if (dta.data.channel2G_state == 0 && dta.data.channel5G_state == 0) {
                dismissLoadingExt()
                ToastUtils.toastOrImage(getString(R.string.hci_findLog), 3)
            }
            if (dta.data.channel2G_state !=0){
                mBind.tv2g.text = getStateStr(dta.data.channel2G_state)
                mBind.tv2g.setTextColor(getStateColor(dta.data.channel2G_state))
            }else{
                mBind.ll2g.visibility = View.GONE
            }
            if (dta.data.channel5G_state !=0){
                mBind.tv5g.text = getStateStr(dta.data.channel5G_state)
                mBind.tv5g.setTextColor(getStateColor(dta.data.channel5G_state))
            }else{
                mBind.ll5g.visibility = View.GONE
            }

            // The overall state is the larger of the two band states. For example, 2.4G at 1 and
            // 5G at 3 gives 3, which selects the grade_1 branch.
            var state = dta.data.channel2G_state
            if (state < dta.data.channel5G_state) {
                state = dta.data.channel5G_state
            }

            // Any value outside 1..3, including 0, resets the progress and shows dashes.
            when (state) {
                1 -> {
                    mBind.cpbProgress.setProgressColor(R.color.state_3)
                    mBind.cpbProgress.setProgress(100)
                    mBind.tvGrade.setTextColor(getColor(R.color.state_3))
                    mBind.tvGrade.text = getString(R.string.grade_3)
                    mBind.tvTips.text = getString(R.string.hci_recommendation)
                    setToast(getString(R.string.message_optimal_success), 2)
                }
                2 -> {
                    mBind.cpbProgress.setProgressColor(R.color.state_8)
                    mBind.cpbProgress.setProgress(100)
                    mBind.tvGrade.setTextColor(getColor(R.color.state_8))
                    mBind.tvGrade.text = getString(R.string.grade_2)
                    mBind.tvTips.text = getString(R.string.hci_hiCHDOptimal)
                    setToast(getString(R.string.hci_optimizeCHD), 3)
                }
                3 -> {
                    mBind.cpbProgress.setProgressColor(R.color.state_9)
                    mBind.cpbProgress.setProgress(100)
                    mBind.tvGrade.setTextColor(getColor(R.color.state_9))
                    mBind.tvGrade.text = getString(R.string.grade_1)
                    mBind.tvTips.text = getString(R.string.hci_ultraHigh)
                    setToast(getString(R.string.hci_optimal), 3)
                }
                else -> {
                    mBind.cpbProgress.setProgress(0)
                    mBind.tvGrade.text = "--"
                    mBind.tvTips.text = "--"
                }
            }
            // The button is enabled only for states 2 and 3. State 1, 0 or an unknown state
            // disables it.
            mBind.btStart.isEnabled = state > 1
        }
    }

    override fun onBindViewClick() {
        mBind.btStart.setOnClickListener {
            MyDialog1(this).apply {
                setContentStart(
                    getString(R.string.WiFi_link_optimize),
                    getString(R.string.title_optimize)
                )
                // The right button reports true, so it carries the run label.
                setButText(getString(R.string.cancel), getString(R.string.run))
                // The listener receives true only for the run button, which alone starts
                // optimization and shows loading.
                setOnButListener {
                    if (it) {
                        showLoadingExt("")
                        mViewModel.setWlanOptimize(mOnuId)
                    }
                }
                if (!isShowing) {
                    show()
                }
            }

        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        mViewModel.run {
            getWlanOptimizeData.observe(this@TR069OptimalAct) {
                // The body must contain a code of 0. Any other reply is ignored and the loading
                // indicator is left as it is.
                if (it.contains("code") && JSONObject(it).getInt("code") == 0) {
                    it.let {
                        val res = JSONObject(it).getString("data")
                        // A plain text search for "data" inside the inner payload tells a finished
                        // result from one still in progress.
                        if (res.contains("data")) {
                            setUI(res)
                            dismissLoadingExt()
                            // Cancels any pending poll, so polling ends once a finished result is
                            // shown.
                            mHandler.removeCallbacks(mRunnable)
                            //存储最近一次返回值
                            putMvS(mOnuId + "-WiFiOptimal", res)
                        } else {
                            // Marks that polling is under way, retries after 2000 ms and blocks
                            // the button until the result is ready.
                            mIsOptimal = true
                            mHandler.postDelayed(
                                mRunnable,
                                2000L
                            )
                            mBind.btStart.isEnabled = false
                        }
                    }
                }
            }

            setWlanOptimizeData.observe(this@TR069OptimalAct) {
                // Any reply to the optimization request starts polling at once, whatever its
                // content.
                mHandler.postDelayed(mRunnable, 0)
            }
        }
    }

    /**
     * Shows the toast only once per polling run, clearing the flag so later results stay silent.
     */
    fun setToast(msg: String, type: Int) {
        if (mIsOptimal) {
            mIsOptimal = false
            ToastUtils.toastOrImage(msg, type)

        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // On failure only loading is dismissed. No new poll is scheduled here.
        dismissLoadingExt()
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while the screen is paused and is not restarted on resume.
        mHandler.removeCallbacks(mRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending callback and message so nothing touches the views after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
    }
}
