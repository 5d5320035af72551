/*
 * Scans a QR code in an embedded capture fragment and, if the text contains the guide host, reads
 * device fields from its query parameters and asks the view model whether the device already
 * exists. On startup it also requests the current tenant and saves the MQTT channel credentials it
 * finds. The existence reply picks the next screen: a new device joins a saved per-user list and
 * the user moves on to the Wi-Fi guide or the channel tutorial, while a token error tries one
 * refresh or returns to login. Decoding pauses on each result and resumes from the dialog button
 * or onResume.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.appError2Login
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.send.AddOltData
import com.obvavan.cms.data.model.send.OltMqttData
import com.obvavan.cms.ui.open.olt.vm.OpenOltVm
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvBean
import com.david.common.mvvm.ext.putMvList
import com.david.common.mvvm.ext.putMvS
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.reflect.TypeToken
import com.king.zxing.CaptureFragment
import java.util.ArrayList
import com.obvavan.cms.databinding.OpenActScanOltBinding

class ScanOltAct : BaseActivity<OpenOltVm,OpenActScanOltBinding>(), CaptureFragment.AnalyzeCallback{

    private var mCaptureFra:CaptureFragment?=null
    private val mResults=ArrayList<Any>()
    private var mTimeTab=0L
    private var mDialog:MyDialog1?=null
    private var mData=AddOltData()
    private var mKey=""

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCaptureFra= com.king.zxing.CaptureFragment()
        mCaptureFra?.setAnalyzeCallback(this)
        supportFragmentManager.beginTransaction().replace(R.id.fl_scan, mCaptureFra!!).commit()
        // The saved-device key includes the user id, so each account keeps its own list; it must
        // be set before any existence reply is handled.
        mKey=UserUtil.getUserId()+"_AddOltList"
        mViewModel.cmsTenantCurrent()
    }

    override fun onBindViewClick() {
        mBind.imageView.setOnClickListener {
            finish()
        }
        mBind.tvFlashlight.setOnClickListener {
            mBind.tvFlashlight.isSelected = !mBind.tvFlashlight.isSelected
            //切换闪光灯
            mCaptureFra!!.toggleTorchState(mBind.tvFlashlight.isSelected)
        }
    }

    override fun onAnalyzeSuccess(result: String) {
        // Turning decoding off means one scanned code sends only one existence request, until
        // rescanCode or the dialog button turns it back on.
        mCaptureFra!!.isNeedCode=false
        if (result.contains("cms-guide.cdatatec.com")){
            val uri = Uri.parse(result)
            with(mData){
                // A missing parameter becomes an empty string, so sn and mac are never null after
                // this block and both are always sent to the existence check.
                type=uri.getQueryParameter("type")?:""
                model=uri.getQueryParameter("model")?:""
                internal=uri.getQueryParameter("internal")?:""
                sn=uri.getQueryParameter("sn")?:""
                mac=uri.getQueryParameter("mac")?:""
                ssid=uri.getQueryParameter("ssid")?:""
                pwd=uri.getQueryParameter("pwd")?:""
            }
            val list=ArrayList<String>()
            mData.sn?.let { list.add(it) ; putMvS("addOltSn",it) }
            mData.mac?.let { list.add(it) }
            mViewModel.cmsDevicesIsExist(list)
        }else{
            // Codes without the guide host show the failure dialog, and decoding stays paused
            // until the user taps rescan.
            setDialog()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesIsExistData.observe(this) {
            logI("devicesIsExistData=$it", "onRequestSuccess")
            when(it.code){
                // Code 0 is handled as a network problem, so the result screen opens with that
                // message and this scanner closes.
                0->{
                    startActivity(Intent(this, AddOltResultAct::class.java).putExtra("tvContent",getString(R.string.internetAnomaly)))
                    finish()
                }
                204001 ->{//设备不存在
                    // The saved list is read back as JSON; absent or unreadable data leaves list
                    // null, so a fresh empty list is used instead.
                    val data = getMvS(mKey)
                    val type = TypeToken.getParameterized(ArrayList::class.java, AddOltData::class.java).type
                    var list:ArrayList<AddOltData>?=null
                    try {
                        list = gson.fromJson(data,type)
                    }catch (ignored:Exception){ }
                    if (list==null)list = ArrayList()
                    // Removing by serial number before adding keeps one entry per device, e.g.
                    // saved [A, B] and a rescan of B gives [A, B-new].
                    list.removeIf { e -> e.sn==mData.sn}
                    list.add(mData)
                    putMvS("AddOltSn",mData.sn?:"")
                    putMvList(mKey,list)
                    // The device data goes to the Wi-Fi guide as JSON only when an ssid is
                    // present; otherwise the tutorial opens in non-Wi-Fi mode.
                    if (mData.ssid.isNullOrEmpty()){
                        startActivity(Intent(this, ChannelTutorialsAct::class.java).putExtra("isWifi",false))
                    }else{
                        startActivity(Intent(this,GuideWiFiAct::class.java).putExtra("AddOltData",mData.toJsonStr()))
                    }
                    finish()
                }
                301004 -> {//Token失效
                    // The login flag is cleared before refreshing, so a second 301004 goes to
                    // login instead of refreshing again.
                    if (UserUtil.isLogin){
                        UserUtil.isLogin = false
                        mViewModel.cmsRefreshLogin(UserUtil.getUser()!!.refresh_token)
                    }else{
                        appError2Login()
                    }
                }
                else -> { ToastUtils.toast(it.msg) }
            }
        }
        mViewModel.tenantCurrentData.observe(this){
            logI("tenantCurrentData=$it", "onRequestSuccess")
            it.channelInfo.forEach { info ->
                if (info.channelName=="MQTT"){
                    val data=OltMqttData()
                    data.channelUrl=info.channelUrl
                    data.channelUsername=info.channelUsername
                    data.channelPassword=info.channelPassword
                    putMvBean("OltMqttData",data)
                }
            }
        }
    }

    private fun setDialog(){
        // The dialog is built once and reused, and it is shown only when hidden, so repeated
        // failures never stack dialogs.
        if (mDialog==null) mDialog= MyDialog1(this)
        mDialog?.let {
            it.setCancelable(false)
            val str1=getString(R.string.hint)
            val str2=getString(R.string.scanFail)
            it.setContent(str1,str2)
            val button=getString(R.string.rescan)
            it.setButText(button)
            it.setOnButListener {
                mCaptureFra!!.isNeedCode=true
            }
            if (!it.isShowing) it.show()
        }
    }

    /**
     * Clears the stored results and timestamp and turns decoding back on.
     */
    fun rescanCode() {
        mResults.clear()
        mTimeTab=0
        mCaptureFra?.isNeedCode = true
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen, for example from a result page, starts scanning again.
        rescanCode()
    }
}
