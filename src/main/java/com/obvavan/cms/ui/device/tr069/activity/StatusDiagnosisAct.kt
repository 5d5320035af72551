/*
 * Runs a step-by-step health check of one ONU through the TR069 view model, showing progress per
 * step and then a result list. initData builds the ordered step list in mDiagnosisData.
 * nextStep(i) sends the request for step i and marks that step started. Each LiveData observer in
 * onRequestSuccess stores one ResultData through addUnique, then calls nextStep with the index
 * that refreshStatus returns, so each finished step starts the next one. When the index passes the
 * end, or a step fails hard, resultStatus replaces the progress panel with the result panel and
 * adds a header row. The ping step polls on a handler, and the WAN step sets mWithVoice, which the
 * later voice step reads, so the WAN step must run first.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.ResultType
import com.obvavan.cms.app.ext.StatusType
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.data.model.CapabilityInfo
import com.obvavan.cms.data.model.DevPonInfo
import com.obvavan.cms.data.model.WanConfigInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.PaceData
import com.obvavan.cms.data.model.send.PingData
import com.obvavan.cms.data.model.send.ResultData
import com.obvavan.cms.databinding.Tr069ActStatusDiagnosisBinding
import com.obvavan.cms.ui.all.adapter.ScheduleAda
import com.obvavan.cms.ui.device.tr069.adapter.StatusResultAda
import com.obvavan.cms.ui.device.tr069.vm.TR069DiagnosisVm
import com.david.common.mvvm.ext.getBarHeight
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.david.common.widget.MyHandler
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 状态诊断
 */
class StatusDiagnosisAct :
    BaseActivity<TR069DiagnosisVm, Tr069ActStatusDiagnosisBinding>(), AppCallback.ItemOnClickListener {

    /**
     * Capability info parsed from stored JSON. It is null when the string is missing or malformed,
     * and then initData builds only the first three steps.
     */
    private var mInfo:CapabilityInfo? = null
    /**
     * Counts ping-result polls. It is reset to 0 when a ping is accepted and incremented on each
     * run of mRunnable.
     */
    private var mResultTab = 0
    /**
     * Set by the WAN step when a visible WAN has connection_type 8 to 11, and the voice step
     * passes only when it is true. initData resets it, so a rerun starts without a value from an
     * earlier run.
     */
    private var mWithVoice = false  //是否包含语音标签
    /**
     * ONU id read from the stored value "tr068OnuId" in initView and sent with every request.
     */
    private var mOnuId = ""
    /**
     * Cleared by refreshStatus on the first status whose type is 2, and carried into the header
     * row that resultStatus inserts. initData sets it back to true.
     */
    private var mIsNoProblem = true
    /**
     * Backing list of mResultAdapter. It holds one entry per step name (see addUnique), plus a
     * header at index 0 once results are shown.
     */
    private val mResultData = ArrayList<ResultData>()
    /**
     * Ordered steps. An entry's index is the step number that nextStep takes and the basis of the
     * progress percentage.
     */
    private val mDiagnosisData = ArrayList<PaceData>()
    /**
     * Receives this activity as its listener, so a tap in the result list reruns the whole
     * diagnosis through setItemOnClickListener.
     */
    private var mResultAdapter: StatusResultAda = StatusResultAda(mResultData,this)
    private var mScheduleAdapter: ScheduleAda = ScheduleAda(mDiagnosisData)
    /**
     * Holds the activity weakly. onDestroy clears all its callbacks, so the ping poll stops with
     * the activity.
     */
    private val mHandler = MyHandler(WeakReference(this))
    /**
     * Polls the ping result. With mResultTab starting at 0 it sends 11 requests (counter values 0
     * to 10) 2 s apart after a 1 s first delay. The timeout branch therefore runs about 23 s after
     * the ping starts, unless pingResultData removes this callback first.
     */
    private var mRunnable: Runnable = object : Runnable {
        override fun run() {
            // Post-increment: the old value is compared, then the counter grows.
            if (mResultTab++ <= 10) {
                mViewModel.cmsPingResult(mOnuId)
                mHandler.postDelayed(this, 2000)
            } else {
                mHandler.removeCallbacks(this)
                // On timeout, records a ping entry with no explicit status flag and marks the step
                // abnormal. addUnique drops this entry if the step already has a result.
                addUnique(ResultData(getString(R.string.spdss),ResultType.PING.type))
                nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.spdss)))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.status_diagnose)) { finish() }
        mOnuId = getMvS("tr068OnuId")
        val capabilityJson = getMvS("CapabilityInfo")
        // Builds the reflective type for Gson. A parse failure gives null instead of throwing.
        val capabilityType = TypeToken.getParameterized(CapabilityInfo::class.java).type
        mInfo = try {
            gson.fromJson<CapabilityInfo>(capabilityJson, capabilityType)
        } catch (e: Exception) {
            null
        }
        // Pads the control row at the bottom by the height getBarHeight returns.
        mBind.llControl.setPadding(0, 0, 0, getBarHeight(this))
        mBind.rvSchedule.apply{
            vertical(this)
            adapter = mScheduleAdapter
        }
        mBind.rvResult.apply{
            vertical(this)
            adapter = mResultAdapter
        }
        // Runs after both adapters are attached, so notifyDataSetChanged reaches the schedule
        // list.
        initData()
    }
    /**
     * Rebuilds the step list from scratch. The first three steps are always present.
     * R.string.wlwfbltz needs a non-null wifi, R.string.gjzdhcp is added whenever mInfo is
     * non-null, R.string.dhyyhf needs a non-zero pots count, and R.string.sptj needs catv support.
     * For example, wifi present, pots 0 and no catv give five steps.
     */
    private fun initData(){
        mDiagnosisData.clear()
        // Results are cleared as well, so entries from an earlier run no longer block addUnique.
        mResultData.clear()
        mDiagnosisData.apply {
            add(PaceData(getString(R.string.lhxlxx), getDrawable(R.drawable.xian)))
            add(PaceData(getString(R.string.xdqsz), getDrawable(R.drawable.xdqsz)))
            add(PaceData(getString(R.string.spdss), getDrawable(R.drawable.cewang)))
            mInfo?.let{
                if (null != it.wifi) add(PaceData(getString(R.string.wlwfbltz), getDrawable(R.drawable.wangluoshebei)))
                add(PaceData(getString(R.string.gjzdhcp), getDrawable(R.drawable.wangluo)))
                if (null != it.pots){
                    if (it.pots!=0){
                        // Port info is requested as soon as the voice step is added, and
                        // voipInfoData passes the ports to the result adapter.
                        mViewModel.cmsVoipInfo(mOnuId) //获取端口信息
                        add(PaceData(getString(R.string.dhyyhf), getDrawable(R.drawable.dianhua)))
                    }
                }
                if (null != it.catv && it.catv.isSupport){
                    add(PaceData(getString(R.string.sptj), getDrawable(R.drawable.shipin)))
                }
            }
        }
        mScheduleAdapter.notifyDataSetChanged()
        // Reset so that a rerun starts with no recorded problem.
        mIsNoProblem = true
        mWithVoice = false
    }


    override fun onBindViewClick() {
        // Only step 0 is started here; every later step is chained from the observers.
        mBind.tvStart.setOnClickListener {
            mBind.tvStart.visibility = View.GONE
            nextStep(0)
        }
        // Both buttons go through a confirmation dialog before any request is sent.
        mBind.tvRecovery.setOnClickListener { setDialog(true) }
        mBind.tvRestart.setOnClickListener { setDialog(false) }
        mBind.tvModify.setOnClickListener {
            // Posts an EventBusData tagged "DeviceConfigFra" and closes this screen.
            EventBus.getDefault().post(EventBusData("DeviceConfigFra"))
            finish()
        }
    }

    //弹窗
    private fun setDialog(isRecovery: Boolean) {
        // Confirmation dialog that cannot be cancelled. Only the confirm button (btn true) sends
        // the factory-reset or reboot request for mOnuId, and the factoryresetInfoData and
        // rebootData observers report the reply.
        val dialog = MyDialog1(this)
        dialog.let {
            it.setCancelable(false)
            val content = getString(R.string.tips)
            val content2 = getString(if (isRecovery) R.string.recovery2 else R.string.restart2)
            it.setContent(content, content2)
            it.setButText(getString(R.string.cancel), getString(R.string.ok))
            it.setOnButListener { btn ->
                if (btn) {
                    if (isRecovery) {
                        mViewModel.cmsDevicesFactoryreset(mOnuId)
                    } else {
                        mViewModel.cmsDevicesReboot(mOnuId)
                    }
                }
            }
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.let {vm->

            vm.voipInfoData.observe(this) {
                // An empty port list is ignored, so the adapter keeps the ports it already has.
                if (it.voip.isNotEmpty()){
                    mResultAdapter.setVoipPort(it.voip)
                }
            }
            //获取pon口数据
            vm.ponInfoData.observe(this) { str ->
                if (str.contains("code")) {
                    // Code 0 evaluates the line. 204054 returns the screen to its start state with
                    // the server message. Any other code records a failure and ends the run at
                    // once.
                    when (JSONObject(str).getInt("code")) {
                        0 -> {
                            val json = JSONObject(str).getString("data")
                            val data: DevPonInfo? = try {
                                gson.fromJson<DevPonInfo>(json, TypeToken.getParameterized(DevPonInfo::class.java).type)
                            } catch (e: Exception) {
                                null
                            }
                            // flag stays true when data fails to parse, so a parse failure counts
                            // as a pass.
                            var flag = true
                            if (data != null) {
                                // A ponState other than 1 fails the step whatever the power and
                                // temperature are.
                                if (data.ponState == 1) {
                                    //光功率判断
                                    val rxPowerArr = data.rxPower.split(Regex("\\s+")).toTypedArray()
                                    // rxPower is split on whitespace and checked only when there
                                    // are at least two tokens, as in "-18.53 dBm". The first
                                    // token, rounded to two decimals, must lie within rxPowerLimit
                                    // min..max inclusive. With limits -27..-8, -18.53 passes and
                                    // -28.00 fails. A bare number with no second token skips the
                                    // check.
                                    if (rxPowerArr.size > 1) if (String.format(Locale.US, "%.2f", rxPowerArr[0].toFloat()).toFloat() < data.rxPowerLimit.min.toFloat() || String.format(Locale.US, "%.2f",
                                            rxPowerArr[0].toFloat()
                                        )
                                            .toFloat() > data.rxPowerLimit.max.toFloat()
                                    ) flag = false
                                    // Same rule for txPower against txPowerLimit.
                                    val txPowerArr = data.txPower.split(Regex("\\s+")).toTypedArray()
                                    if (txPowerArr.size > 1) if (String.format(Locale.US, "%.2f", txPowerArr[0].toFloat()).toFloat() < data.txPowerLimit.min.toFloat() || String.format(Locale.US, "%.2f",
                                            txPowerArr[0].toFloat()
                                        )
                                            .toFloat() > data.txPowerLimit.max.toFloat()
                                    ) flag = false
                                    //温度判断
                                    if (data.temp.toFloat() < 10 || data.temp.toFloat() > 70) flag = false
                                } else flag = false //pon口未上线视为异常
                            }
                            // The raw response is stored with the result as its detail.
                            addUnique(ResultData(getString(R.string.lhxlxx), ResultType.LINE.type, flag, str))
                            vm.cmsFaultDiagnostics(mOnuId)//获取光故障诊断
                            // refreshStatus returns the index after this step (1 for the first
                            // step), so the next step starts.
                            nextStep(
                                refreshStatus(
                                    if (flag) StatusType.SUCCESS else StatusType.ABNORMAL, getString(R.string.lhxlxx)
                                )
                            )
                        }
                        204054 -> {
                            // homing resets progress and rebuilds the step list, so the user must
                            // press start again.
                            homing(JSONObject(str).getString("msg"))
                        }
                        else -> {
                            addUnique(ResultData(getString(R.string.lhxlxx), ResultType.LINE.type, false, str))
                            // Ends the run early: the remaining steps never run and the result
                            // panel appears.
                            resultStatus()
                        }
                    }
                }
            }
            //获取wan口信息
            vm.wanConfigNewData.observe(this) { str ->
                var data: WanConfigInfo? = null
                // Same code handling as the PON observer: 204054 resets the screen, and any other
                // non-zero code ends the run.
                if (str.contains("code")) {
                    when (JSONObject(str).getInt("code")) {
                        0 -> {
                            data = try {
                                gson.fromJson<WanConfigInfo>(JSONObject(str).getString("data"), TypeToken.getParameterized(WanConfigInfo::class.java).type)
                            } catch (e: Exception) {
                                null
                            }
                            data?.let{
                                if (it.wan.isNotEmpty()) {
                                    val wans = it.wan
                                    var info = ""
                                    var isSuccess = true
                                    for (j in wans){
                                        // Only WANs with hidden 0 are examined; hidden ones are
                                        // ignored completely.
                                        if(0 == j.hidden){
                                            // connection_type 8, 9, 10 or 11 marks voice as
                                            // present.
                                            if (8 <= j.connection_type && j.connection_type < 12) mWithVoice = true
                                            val auths = arrayListOf<String>()
                                            // Missing items are collected only when the IPv4
                                            // status is exactly "down", so a WAN that is up with
                                            // an empty address adds nothing. DNS counts as missing
                                            // when the list is empty or its first entry is empty.
                                            j.ipv4?.let{ ipv4->
                                                if ("down" == ipv4.ipv4_status) {
                                                    if (ipv4.ip_address.isEmpty()) auths.add("WAN IP")
                                                    if (ipv4.gateway.isEmpty()) auths.add(getString(R.string.gateway))
                                                    if (ipv4.dns.isNotEmpty()) {
                                                        if (ipv4.dns[0].isEmpty()) auths.add("DNS")
                                                    } else auths.add("DNS")
                                                }
                                            }
                                            j.ipv6?.let{ ipv6->
                                                if ("down" == ipv6.ipv6_status) {
                                                    // IPv6 adds each label only if IPv4 has not already
                                                    // added it, so a label appears at most once per WAN.
                                                    if (ipv6.ip_address.isEmpty() && !auths.contains(
                                                            "WAN IP"
                                                        )
                                                    ) auths.add("WAN IP")
                                                    if (ipv6.gateway.isEmpty() && !auths.contains(
                                                            getString(R.string.gateway)
                                                        )
                                                    ) auths.add(getString(R.string.gateway))
                                                    if (!auths.contains("DNS")) {
                                                        if (ipv6.dns.isNotEmpty()) {
                                                            if (ipv6.dns[0].isEmpty()) auths.add("DNS")
                                                        } else auths.add("DNS")
                                                    }
                                                }
                                            }
                                            // Builds one line per faulty WAN: the interface name,
                                            // the R.string.dbsq text, then the labels joined by
                                            // "、" and ended with a newline. For example, labels
                                            // [WAN IP, DNS] on interface X give "X" + dbsq + "WAN
                                            // IP、DNS\n".
                                            if (auths.size > 0) {
                                                var infoHide = j.`interface` + getString(R.string.dbsq)
                                                for (i in auths.indices) {
                                                    infoHide = if (i == auths.size - 1) infoHide + auths[i] + "\n" else infoHide + auths[i] + "\u3001"
                                                }
                                                info += infoHide
                                            }
                                            // isSuccess becomes false as soon as any visible WAN
                                            // exists, meaning there is something to report.
                                            isSuccess = false
                                        }
                                    }
                                    //存在可见的wan口时才输出诊断结果
                                    if (!isSuccess) {
                                        // The step passes only when no visible WAN reported a
                                        // missing item. The info text becomes the result detail.
                                        nextStep(
                                            refreshStatus(
                                                if (info.isEmpty()) StatusType.SUCCESS else StatusType.ABNORMAL, getString(R.string.xdqsz)
                                            )
                                        )
                                        addUnique(
                                            ResultData(getString(R.string.xdqsz), ResultType.BUSINESS.type, info.isEmpty(), info)
                                        )
                                    } else {
                                        // No visible WAN: a failure is recorded and the run ends
                                        // here.
                                        addUnique(ResultData(getString(R.string.xdqsz), ResultType.BUSINESS.type, false))
                                        resultStatus()
                                    }
                                } else {
                                    // An empty WAN list is handled the same way.
                                    addUnique(ResultData(getString(R.string.xdqsz), ResultType.BUSINESS.type, false))
                                    resultStatus()
                                }
                            }?: run {
                                // Reached when the data failed to parse; treated like an empty
                                // list.
                                addUnique(ResultData(getString(R.string.xdqsz), ResultType.BUSINESS.type, false))
                                resultStatus()
                            }
                        }
                        204054 -> {
                            homing(JSONObject(str).getString("msg"))
                        }
                        else -> {
                            addUnique(ResultData(getString(R.string.xdqsz), ResultType.BUSINESS.type, false, str))
                            resultStatus()
                        }
                    }
                }
            }

            //ping ipv4
            vm.pingIpv4Data.observe(this) { str ->
                if (str.contains("code")){
                    // A code-0 reply only means the ping was accepted. The outcome arrives by
                    // polling, which starts after 1 s with the counter reset.
                    if (JSONObject(str).getInt("code")==0){
                        mResultTab = 0 //初始化
                        mHandler.postDelayed(mRunnable, 1000)//一秒之后执行
                    }else {
                        // A rejection, or a reply without "code", fails the ping step, but the run
                        // goes on to the next step.
                        addUnique(ResultData(getString(R.string.spdss), ResultType.PING.type, false, str))
                        nextStep(refreshStatus(StatusType.ABNORMAL, getString(R.string.spdss)))
                    }
                }else{
                    addUnique(ResultData(getString(R.string.spdss), ResultType.PING.type, false))
                    nextStep(refreshStatus(StatusType.ABNORMAL, getString(R.string.spdss)))
                }
            }
            //ping ipv4 结果
            vm.pingResultData.observe(this) {
                // The ping counts as done when finish_flag is 0 or the first line of ping_result
                // is non-empty. Otherwise polling continues until mRunnable times out.
                if (it.finish_flag==0 || (it.ping_result.isNotEmpty()&& it.ping_result[0].length > 0)){
                    // Stops polling so that the timeout branch cannot fire later for this ping.
                    mHandler.removeCallbacks(mRunnable)
                    var info = ""
                    for (i in it.ping_result) {
                        // Joins lines with newlines, for example ["a","b"] gives "a\nb".
                        info = if (info.isEmpty()) i else "$info\n$i"
                    }
                    // The ping is always recorded as a pass here, whatever the lines say.
                    addUnique(ResultData(getString(R.string.spdss), ResultType.PING.type, true, info))
                    nextStep(refreshStatus(StatusType.SUCCESS, getString(R.string.spdss)))
                }
            }
            //获取wlan状态
            vm.lanWanStatusData.observe(this) { str ->
            if (str.contains("code")) {
                if (JSONObject(str).getInt("code")==0){
                    // Passes when the raw response text contains "off" nowhere, in keys or in
                    // values.
                    addUnique(ResultData(getString(R.string.wlwfbltz), ResultType.WIFI.type, !str.contains("off"),str))
                    nextStep(refreshStatus(if (!str.contains("off"))StatusType.SUCCESS else StatusType.ABNORMAL,getString(R.string.wlwfbltz)))
                }else{
                    // For non-zero codes, the server msg is stored as the detail.
                    val msg = JSONObject(str).getString("msg")
                    addUnique(ResultData(getString(R.string.wlwfbltz), ResultType.WIFI.type, false,msg))
                    nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.wlwfbltz)))
                }
            }else{
                addUnique(ResultData(getString(R.string.wlwfbltz), ResultType.WIFI.type, false))
                nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.wlwfbltz)))
            }
            }
            //获取dhcp状态
            vm.lanWanDhcpData.observe(this) {str->
                if (str.contains("code")) {
                    if (JSONObject(str).getInt("code")==0){
                        // The data object is compared as text: exactly "{}" fails, anything else
                        // passes.
                        if (JSONObject(str).getString("data")!="{}"){
                            addUnique(ResultData(getString(R.string.gjzdhcp), ResultType.DHCP.type,true,str))
                            nextStep(refreshStatus(StatusType.SUCCESS,getString(R.string.gjzdhcp)))
                        }else{
                            addUnique(ResultData(getString(R.string.gjzdhcp), ResultType.DHCP.type,false,str))
                            nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.gjzdhcp)))
                        }
                    }else{
                        val msg = JSONObject(str).getString("msg")
                        addUnique(ResultData(getString(R.string.gjzdhcp), ResultType.DHCP.type,false,msg))
                        nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.gjzdhcp)))
                    }
                }else{
                    addUnique(ResultData(getString(R.string.gjzdhcp), ResultType.DHCP.type,false))
                    nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.gjzdhcp)))
                }
            }
            //获取语音端口信息
            vm.voipConfigData.observe(this) {
                // The step passes only when voip_register exists, registrar_server is non-empty,
                // and the WAN step set mWithVoice. Each failing case stores its own message, or
                // none.
                if (null != it.voip_register){
                    if (it.voip_register!!.registrar_server.isNotEmpty()) {
                        if (mWithVoice) {
                            // The whole config, serialized, is stored as the detail.
                            addUnique(ResultData(getString(R.string.dhyyhf), ResultType.SPEECH.type, true,it.toJsonStr()))
                            nextStep(refreshStatus(StatusType.SUCCESS,getString(R.string.dhyyhf)))
                        }else{
                            addUnique(ResultData(getString(R.string.dhyyhf), ResultType.SPEECH.type, false,getString(R.string.not_bind_voice)))
                            nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.dhyyhf)))
                        }
                    } else {
                        addUnique(ResultData(getString(R.string.dhyyhf), ResultType.SPEECH.type, false,getString(R.string.not_call_port)))
                        nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.dhyyhf)))
                    }
                }else{
                    addUnique(ResultData(getString(R.string.dhyyhf), ResultType.SPEECH.type, false))
                    nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.dhyyhf)))
                }

            }

            //获取catv状态
            vm.catvStatusData.observe(this) {str->
                if (str.contains("code")){
                    // Code 0 is checked further here. A reply with any other code fails the step
                    // with the raw reply as its detail.
                    if (JSONObject(str).getInt("code")==0){
                        val data = JSONObject(str).getString("data")
                        // catv_status 1 sends a second request, and the step finishes in
                        // catvInfoData. Any other value fails the step with detail "close".
                        if (JSONObject(data).getInt("catv_status")== 1){
                            vm.cmsCatvInfo(mOnuId)//获取catv接口信息
                        }else{
                            addUnique(ResultData(getString(R.string.sptj), ResultType.CATV.type, false,"close"))
                            nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.sptj)))
                        }
                    }else{
                        addUnique(ResultData(getString(R.string.sptj), ResultType.CATV.type, false,str))
                        nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.sptj)))
                    }
                }else{
                    addUnique(ResultData(getString(R.string.sptj), ResultType.CATV.type, false))
                    nextStep(refreshStatus(StatusType.ABNORMAL,getString(R.string.sptj)))
                }
            }

            //获取catv信息
            vm.catvInfoData.observe(this) { str ->
                logI(str, "catvStatusData")
                // Passing needs code 0 and both power keys present somewhere in the text. Their
                // values are not checked.
                var verifyJson = false
                var success = false
                if (str.contains("code")) {
                    if (JSONObject(str).getInt("code") == 0)  success = true
                    if (str.contains("catv_inoptpower") && str.contains("catv_rfoutpower")) verifyJson = true
                    addUnique(
                        ResultData(
                            getString(R.string.sptj), ResultType.CATV.type, success && verifyJson, str
                        )
                    )
                    nextStep(refreshStatus(if (success && verifyJson) StatusType.SUCCESS else StatusType.ABNORMAL, getString(R.string.sptj)))
                } else {
                    addUnique(ResultData(getString(R.string.sptj), ResultType.CATV.type, false))
                    nextStep(refreshStatus(StatusType.ABNORMAL, getString(R.string.sptj)))
                }
            }
            //恢复出厂设置
            vm.factoryresetInfoData.observe(this) {
                // Only shows a toast; the diagnosis state is left unchanged.
                logI(it,"factoryresetInfoData")
                ToastUtils.toastOrImage(getString(R.string.recovery_success), 2)
            }
            //重启TR069
            vm.rebootData.observe(this) {
                logI(it,"rebootData")
                ToastUtils.toastOrImage(getString(R.string.restart), 2)
            }
        }
    }

    /**
     * Finds the step by its display name and updates it. Type 0 marks the step started and shows
     * msg. Any other type stores the type as the step result and, while results are hidden, sets
     * progress to round(100 × (index + 1) / step count). For example, the third of five steps
     * gives 60%. Returns the matched index + 1, the next step for nextStep. If no name matches, it
     * notifies item 0 and returns 1.
     */
    fun refreshStatus(status: StatusType, name:String, msg:String = "") : Int{
        var i = 0
        for (j in mDiagnosisData.indices){
            if (mDiagnosisData[j].name == name){
                when(status.type){
                    StatusType.START.type->{
                        mDiagnosisData[j].isStart = true
                        mBind.tvPosition.text = msg
                    }
                    else->{
                        // Any status of type 2 marks the run as having a problem in the header
                        // row.
                        if (mIsNoProblem && status.type == StatusType.ABNORMAL.type)  mIsNoProblem = false
                        mDiagnosisData[j].resultTab = status.type
                        // Once the result panel is visible, progress is set back to 0 instead.
                        if (mBind.llResult.visibility == View.GONE){
                            val count = Math.round((100 * (j + 1)).toDouble() / mDiagnosisData.size).toInt()
                            mBind.tvSchedule.text = "$count%"
                            mBind.cpbSchedule.setProgress(count)
                        }else{
                            mBind.tvSchedule.text = "0%"
                            mBind.cpbSchedule.setProgress(0)
                        }
                    }
                }
                i = j
            }
        }
        mScheduleAdapter.notifyItemChanged(i)
        return i +1
    }

    /**
     * Acts only while the result panel is hidden, so repeated calls from early exits or late
     * replies add no second header. Shows the results, hides the progress view and inserts a HEAD
     * row at index 0 carrying mIsNoProblem.
     */
    fun resultStatus() {
         if (mBind.llResult.visibility == View.GONE) {
            mBind.llResult.visibility = View.VISIBLE
            mBind.clDiagnosis.visibility = View.GONE
            mResultData.add(0,ResultData(null,ResultType.HEAD.type,mIsNoProblem))
            mResultAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns the screen to its starting state after a server error: progress 0, start button
     * visible, position text cleared, the message shown as a toast, and a fresh step list.
     * initData also requests voice port info again when pots is non-zero.
     */
    fun homing(msg:String){
        mBind.tvSchedule.text = "0%"
        mBind.cpbSchedule.setProgress(0)
        mBind.tvStart.visibility = View.VISIBLE
        mBind.tvPosition.text = ""
        ToastUtils.toastOrImage(msg)
        initData()
    }

    /**
     * Called by the result adapter. Rebuilds the steps, shows the progress panel again and
     * restarts at step 0.
     */
    override fun setItemOnClickListener(bean: Any?) {
        initData()
        mBind.clDiagnosis.visibility = View.VISIBLE
        mBind.llResult.visibility = View.GONE
        nextStep(0)
    }
    /**
     * Global error codes go to the base handler. A failure of any step's request resets the
     * screen through homing. The ping result poll is left out: it keeps polling until it times out.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (isGlobalRequest(loadStatus.errorCode)) {
            super.onRequestError(loadStatus)
        }else{
            when(loadStatus.requestCode){
                "/v1/cms/devices/pon-info","/v1/cms/devices/wan-confignew","/v1/cms/devices/ping-ipv4",
                "/v1/cms/devices/lan-wifi-conn-status","/v1/cms/devices/lan-wifi-dhcp-terminal",
                "/v1/cms/devices/voip-config","/v1/cms/devices/catv-status","/v1/cms/devices/catv-info"->{
                    homing(loadStatus.errorMessage)
                }
            }
        }
    }

    /**
     * 执行第i项诊断，全部完成后显示诊断结果
     */
    fun nextStep(i: Int) {
        // i comes from refreshStatus, one past the step just finished. Reaching the list size ends
        // the run.
        if (i < mDiagnosisData.size) {
            // Steps are matched by display string, so the names here must equal those added in
            // initData; an unmatched name starts nothing. Each branch sends its request and then
            // marks the step started with its position text.
            when (mDiagnosisData[i].name) {
                getString(R.string.lhxlxx)->{ //获取pon口信息
                    mViewModel.cmsPonInfo(mOnuId)
                    refreshStatus(StatusType.START,
                        getString(R.string.lhxlxx), getString(R.string.ponUrl)
                    )
                }
                getString(R.string.xdqsz)->{ //获取wan口信息
                    mViewModel.cmsWanConfigNew(mOnuId)
                    refreshStatus(StatusType.START,
                        getString(R.string.xdqsz), getString(R.string.gjzdhcp_url)
                    )
                }
                getString(R.string.spdss)-> { //ping ipv4
                    // The ping target comes from the stored "pingUrl", with a fixed host used when
                    // it is empty.
                    val pingUrl = getMvS("pingUrl")
                    val data = PingData(mOnuId,if (pingUrl.isEmpty()) "www.baidu.com" else pingUrl)
                    mViewModel.cmsPingIpv4(data.toJsonStr())
                    refreshStatus(StatusType.START, getString(R.string.spdss), getString(R.string.spdss_url))
                }
                getString(R.string.wlwfbltz)->{ //获取wlan状态
                    mViewModel.cmsLanWanStatus(mOnuId)
                    refreshStatus(StatusType.START, getString(R.string.wlwfbltz), getString(R.string.wlwfbltz_url))
                }
                getString(R.string.gjzdhcp) ->{ //获取获取dhcp信息
                    mViewModel.cmsLanWanDhcp(mOnuId)
                    refreshStatus(StatusType.START, getString(R.string.gjzdhcp), getString(R.string.gjzdhcp_url_dhcp))
                }
                getString(R.string.dhyyhf)->{ //获取语音端口信息
                    mViewModel.cmsVoipConfig(mOnuId)
                    refreshStatus(StatusType.START, getString(R.string.dhyyhf), getString(R.string.dhyyhf_url))
                }
                getString(R.string.sptj)->{
                    mViewModel.cmsCatvStatus(mOnuId)//获取catv状态
                    refreshStatus(StatusType.START, getString(R.string.sptj), getString(R.string.sptj_url))
                }
            }
        } else {
            resultStatus()
        }
    }
    /**
     * The first result for a step name wins, and later ones for that name are dropped, such as a
     * ping reply that arrives after the timeout entry.
     */
    fun addUnique(data: ResultData) {
        if (!mResultData.any { it.name ==  data.name })  mResultData.add(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending ping poll and any other queued messages, so nothing runs after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}
