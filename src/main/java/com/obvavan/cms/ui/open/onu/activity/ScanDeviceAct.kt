/*
 * Scans device barcodes with a capture fragment and collects up to three distinct codes that pass
 * a check. It then shows them in a dialog and, on confirmation, asks the view model whether the
 * devices exist. What follows depends on the isOpenService extra. In open-service mode, a known
 * device leads to ReplenishAct and an unknown one to DeviceIdentificationAct with the codes as
 * JSON. Otherwise, the known device's details are fetched and TR069DetailsAct opens only if it is
 * online. mResults, mTimeTab and the fragment's isNeedCode flag form the scan state, which
 * rescanCode resets on every resume and after failures.
 */
package com.obvavan.cms.ui.open.onu.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.appError2Login
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.databinding.AccountActScanLoginBinding
import com.obvavan.cms.ui.device.tr069.activity.TR069DetailsAct
import com.obvavan.cms.ui.open.onu.vm.OpenOnuVm
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.HighLightKeyWordUtil
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import com.king.zxing.CaptureFragment
import org.json.JSONObject

/**
 *描 述：扫描设备界面
 */
class ScanDeviceAct : BaseActivity<OpenOnuVm, AccountActScanLoginBinding>(), CaptureFragment.AnalyzeCallback {
    private var mCaptureFra: CaptureFragment? = null
    /**
     * Zero means no scan window is running; the first analyze callback sets it.
     */
    private var mTimeTab: Long = 0L//扫码开始时间
    /**
     * Holds distinct accepted codes; the stop check fires once it reaches three.
     */
    private val mResults = java.util.ArrayList<String>() //扫码识别到的码
    /**
     * JSON copy of mResults taken when the user confirms, later forwarded to
     * DeviceIdentificationAct.
     */
    private var mResultArray = ""
    /**
     * Read from the intent in initView, defaulting to true when the extra is absent.
     */
    private var mIsOpenService = true//是否是打开web服务

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvRight.visibility = View.GONE
        mCaptureFra = CaptureFragment()
        mCaptureFra!!.setBarCode()
        // 为二维码扫描结果设置回调
        mCaptureFra!!.setAnalyzeCallback(this)
        supportFragmentManager.beginTransaction().replace(R.id.flayout, mCaptureFra!!).commit()
        mIsOpenService = intent.getBooleanExtra("isOpenService", true)
    }

    override fun onBindViewClick() {
        mBind.imageView.setOnClickListener {
            finish()
        }
        mBind.tvEdit.setOnClickListener {
            startActivity(
                Intent(
                    this@ScanDeviceAct,
                    DeviceSnAct::class.java
                ).putExtra("isOpenService", mIsOpenService)
            )
            // Finishing here means backing out of DeviceSnAct skips this scanner.
            finish()
        }
        mBind.tvFlashlight.setOnClickListener {
            // The text view's selected state doubles as the torch state; the new value is passed
            // straight to the fragment.
            mBind.tvFlashlight.isSelected = !mBind.tvFlashlight.isSelected
            mCaptureFra!!.toggleTorchState(mBind.tvFlashlight.isSelected)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesIsExistData.observe(this) {
            when (it.code) {
                0 -> {
                //0	SUCCESS_DEVICE = 	设备已存在
                    //region 跳转下一页面-我们公司设备
                    val deviceId = JSONObject(it.data as String).getString("deviceId")
                    if (mIsOpenService) {
                        startActivity(Intent(this, ReplenishAct::class.java).putExtra("deviceId",deviceId))
                        finish()
                    } else {
                        // The reply arrives through the getDevicesDetailsData observer below.
                        mViewModel.cmsDevicesDetails(deviceId)
                    }
                    //endregion
                }
                204001-> {
                //204001	DEVICE_NOEXIST = 	设备不存在
                    //region 无这些设备:跳转下一页
                    if (mIsOpenService){
                        startActivity(Intent(this, DeviceIdentificationAct::class.java).putExtra("resultArray", mResultArray))
                        finish()
                    } else {
                        // Scanning restarts in this branch after the message is shown.
                        ToastUtils.toast(getString(R.string.not_our_name_please))
                        rescanCode()
                    }
                    //endregion
                }
                301004 -> {
                //301004	TOKEN_EXPIRED = Token is expired
                //已登录则刷新token，否则跳转登录
                    if (UserUtil.isLogin()) {
                        UserUtil.setLogin(false)
                        // The refresh uses the stored user's refresh_token, so getUser must be
                        // non-null while isLogin is true.
                        mViewModel.cmsRefreshLogin(UserUtil.getUser()!!.refresh_token)
                    } else appError2Login(this)
                }
                else -> {
                    ToastUtils.toast(it.msg)
                    rescanCode()
                }
            }
        }
        mViewModel.devicesDetailsData.observe(this) {
            logI(it, "devicesDetailsData")
            if (it != null) {
                // Only the exact string "online" counts; any other state shows the offline message
                // and restarts scanning.
                if (it.runningState == "online") {
                    startActivity(
                        Intent(
                            this@ScanDeviceAct,
                            TR069DetailsAct::class.java
                        ).putExtra("tr068OnuId", it.deviceId)
                    )
                    finish()
                }else {
                    ToastUtils.toastOrImage(getString(R.string.message_offline), 3)
                    rescanCode()
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        logI(loadStatus.toString())
        // Only failures of the existence request reset the scan; other request errors are just
        // logged.
        if (loadStatus.requestCode == "/v1/cms/devices/isExist") {
            rescanCode()
            ToastUtils.toastOrImage(loadStatus.errorMessage  + "(" + loadStatus.errorCode + ")")
        }
    }

    /**扫码结果回调*/
    override fun onAnalyzeSuccess(result: String) {
        if (mTimeTab == 0L) mTimeTab = System.currentTimeMillis()
        // For example, a repeated code or an 8-character code such as "ABC12345" is skipped,
        // because the length must exceed 8.
        if (!mResults.contains(result) && result.length > 8 && StringUtil.checkText(
                result,
                13
            )
        ) {//只记录长度大于8且通过校验的新码
            mResults.add(result)
        }
        // 长度=3||时间大于5秒,停止扫码
        if (System.currentTimeMillis() - mTimeTab > 5000 || mResults.size == 3) {
            mCaptureFra!!.isNeedCode = false//停止识别，显示结果弹窗
            var resultStr = ""
            for (str in mResults) {
                logI(result, "onAnalyzeSuccess")
                // Joins the codes with newlines, so [A, B] becomes "A\nB".
                resultStr += if (resultStr.isNotEmpty()) "\n$str" else str
            }
            val highLightKeyWord: SpannableString =
                HighLightKeyWordUtil.getHighLightKeyWord(getColor(R.color.red), resultStr, mResults.toTypedArray())
            MyDialog1(this).run {
                setCancelable(false)
                setRichContent(getString(R.string.Checking_Return_Results), highLightKeyWord)
                setButText(getString(R.string.group_dismiss), getString(R.string.Re_discovery))
                setOnButListener { confirmed ->
                    if (confirmed) {
                        mResultArray = toJsonStr(mResults)
                        mViewModel.cmsDevicesIsExist(mResults)//搜索设备
                    } else {
                        rescanCode()
                    }
                }
                // A new dialog is built on every stop, so this guard covers only that instance.
                if (!isShowing()) {
                    show()
                }
            }
        }
    }

    /**
     * Clears the codes, resets the window to zero and re-enables recognition, in that order.
     */
    private fun rescanCode(){
        mResults.clear()
        mTimeTab = 0L
        mCaptureFra?.isNeedCode = true//继续识别
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts a fresh scan, including returns from other screens or settings.
        rescanCode()
    }

    /**
     * The toolbar is hidden; imageView in the layout acts as the back button.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
