/*
 * Shows the four bottom-navigation tabs in a pager that cannot be swiped, and on start asks the
 * view model for the current tenant and the backend version. Their replies reach observers set up
 * in onRequestSuccess. The tenant time zone is stored, and the backend version is checked against
 * the range this app supports. A version outside the range shows a blocking dialog; a version
 * inside it leads on to a one-time Firebase token upload. EventBus events and notification intents
 * switch tabs. A back press on another tab returns to the home tab, and two presses within two
 * seconds on the home tab close every activity.
 */
package com.obvavan.cms.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.MainActBinding
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.main.fragment.AlarmFra
import com.obvavan.cms.ui.main.fragment.DeviceFra
import com.obvavan.cms.ui.main.fragment.HomeFra
import com.obvavan.cms.ui.main.fragment.UserFra
import com.obvavan.cms.ui.main.vm.MainVm
import com.david.common.base.CustomPagerAda
import com.david.common.mvvm.ext.finishAllActivity
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.getMvI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvB
import com.david.common.mvvm.ext.putMvS
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class MainActivity : BaseActivity<MainVm, MainActBinding>() {

    /**
     * Time of the last back press on the home tab that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private var mExitTime = 0L

    // cms app 支持的版本
    private val mKSupportCmsVersion: IntArray = intArrayOf(1, 2)

    // 是否需要版本升级
    private var mUpgradeRequired = false

    // 显示底部导航栏
    override fun isBottomNavigation(): Boolean = true

    override fun showToolBar(): Boolean = false

    override fun initView(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        // The replies to both requests are handled only by the observers in onRequestSuccess.
        // Their failures are handled in onRequestError.
        mViewModel.cmsTenantCurrent()
        mViewModel.cmsAppVersionControl()
        initFragment()
    }

    /**
     * 设置 Firebase
     */
    fun setFirebaseToken() {
        // The stored flag limits the upload to once. It is set before the request is sent, and
        // onRequestError clears it on a failure reported under the request code registrationToken,
        // so a later call can try again.
        if (!getMvB("uploadFirebaseToken")) {
            if (getMvI("environmentMode") != 0
                && getMvI("environmentMode") != 3
            ) {
                val firebaseToken = getMvS("firebaseToken")
                logI(firebaseToken, "FirebaseMessaging")
                // An empty stored token sends nothing and leaves the flag unset, so a later call
                // can retry, such as one from the renewalFirebaseToken event.
                if (firebaseToken.isNotEmpty()) {
                    putMvB("uploadFirebaseToken", true)
                    // The channel comes from the version-control reply, or is set to onPremise
                    // when that request fails. Only the exact string SaaS counts as SaaS.
                    val isSaas = getMvS("cmsChannel") == "SaaS"
                    mViewModel.cmsFirebaseToken(firebaseToken, isSaas)
                }
            }
        }
    }

    fun initFragment() {
        // A null tint list keeps each menu icon in its own colours instead of one shared tint.
        mBind.navView.itemIconTintList = null
        val fragments: ArrayList<Fragment> = arrayListOf()
        fragments.add(HomeFra.newInstance())
        fragments.add(DeviceFra.newInstance())
        fragments.add(AlarmFra.newInstance())
        fragments.add(UserFra.newInstance())
        // The order of this list sets the page indices 0 to 3 used by the tab listener in
        // onBindViewClick, so a change here must be matched there.
        mBind.vpMain.adapter = CustomPagerAda(this, fragments)
        mBind.vpMain.isUserInputEnabled = false
        // Swiping is off, so only the navigation bar changes pages. An offscreen limit equal to
        // the page count keeps all four fragments alive.
        mBind.vpMain.offscreenPageLimit = fragments.size
    }

    override fun onBindViewClick() {
        mBind.run {
            // Returning true marks the tapped item as selected. Setting selectedItemId in code
            // also runs this listener, which is how events and the back handler switch pages.
            navView.setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.mHome -> vpMain.setCurrentItem(0, false)
                    R.id.mDevice -> vpMain.setCurrentItem(1, false)
                    R.id.mAlarm -> vpMain.setCurrentItem(2, false)
                    R.id.mUser -> vpMain.setCurrentItem(3, false)
                }
                true
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 禁用回退
                if (mBind.navView.selectedItemId == R.id.mHome) {
                    // 再按一次退出程序
                    if (System.currentTimeMillis() - mExitTime > 2000) {
                        ToastUtils.toastOrImage(getString(R.string.again_exit), 3)
                        mExitTime = System.currentTimeMillis()
                    } else finishAllActivity()
                } else {
                    mBind.navView.selectedItemId = R.id.mHome
                }
            }
        })
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.run {
            // 获取当前租户信息
            tenantCurrentData.observe(this@MainActivity) {
                logI(it, "tenantCurrentData")
                var timeZone = ""
                // The tenant info is a JSON string. If the key is missing, or its value reads back
                // as the text null, an empty time zone is stored.
                if (it.tenantInfo.contains("timezone")) {
                    val z = JSONObject(it.tenantInfo).getString("timezone")
                    if (z != "null") {
                        timeZone = z
                    }
                }
                putMvS("timeZone", timeZone)
            }

            // cms 版本说明
            appVersionControlData.observe(this@MainActivity) {
                logI(it, "appVersionControlData")
                // 设置当前环境
                putMvS("cmsChannel", it.channel)
                // With the fixed array {1, 2} the fallbacks are never used, and the supported
                // range is 1 to 2.
                val cmsMaxVersion = mKSupportCmsVersion.maxOrNull() ?: 2
                val cmsMinVersion = mKSupportCmsVersion.minOrNull() ?: 1
                // 存储 cms 版本
                UserUtil.setCmsVersion(it.version)
                // For example, backend version 3 shows the app-update dialog and 0 shows the
                // backend-update dialog. Version 1 or 2 goes on to the Firebase token upload.
                when {
                    // cms 版本大于维护的 cms 版本
                    it.version > cmsMaxVersion -> versionDifferences(true)

                    // cms 版本小于维护的 cms 版本
                    it.version < cmsMinVersion -> versionDifferences(false)
                    else -> {
                        // 版本正常
                        setFirebaseToken()
                    }
                }
            }
        }
    }

    // 版本差异处理 - isHighVersion[true:cms-app 版本高需要更新 app, false: cms-app 版本高需要更新 cms]
    fun versionDifferences(isHighVersion: Boolean) {
        val myDialog = MyDialog1(this@MainActivity)
        myDialog.setCancelable(false)
        val title = getString(R.string.tip)
        val content = getString(if (isHighVersion) R.string.appRequiredUpdate else R.string.cmsRequiredUpdate)
        myDialog.setContent(title, content)
        val bText = getString(if (isHighVersion) R.string.updateNow else R.string.okk)
        myDialog.setButText(bText)
        // The listener acts only when sure is true. On the app-update path it opens the update
        // page in a browser. On the backend path it logs out, clears the activity stack and opens
        // login.
        myDialog.setOnButListener { sure ->
            if (sure) {
                if (isHighVersion) {
                    // This is set before leaving, so onResume shows the dialog again when the user
                    // comes back. The app stays blocked for as long as the version mismatch lasts.
                    mUpgradeRequired = true
                    val uri = Uri.parse("https://cms.example/")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } else {
                    UserUtil.setLogin(false)
                    finishAllActivity()
                    startActivity(Intent(this@MainActivity, LoginAct::class.java))
                }
            }
        }
        if (!myDialog.isShowing) myDialog.show()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        logI(loadStatus.toString())
        // Errors with a global code go to the base handler. Other errors are matched by request
        // code, and codes not listed here are only logged.
        if (isGlobalRequest(loadStatus.errorCode)) {
            super.onRequestError(loadStatus)
        } else {
            when (loadStatus.requestCode) {
                "registrationToken" -> {
                    //注册失败允许再次请求
                    putMvB("uploadFirebaseToken", false)
                }

                "/v1/cms/app/version-control" -> {
                    // 获取 cms 信息异常默认获取 onPremise Firebase Token
                    putMvS("cmsChannel", "onPremise")
                    setFirebaseToken()
                }
            }
        }
    }

    @Subscribe
    fun onEventBusData(event: EventBusData) {
        // Any event received while logged out clears the activity stack and opens login, whatever
        // the event's name.
        if (UserUtil.isLogin()) {
            when (event.name) {
                "oltList" -> mBind.navView.selectedItemId = R.id.mDevice
                "onuList" -> mBind.navView.selectedItemId = R.id.mDevice
                "addDevice" -> mBind.navView.selectedItemId = R.id.mDevice
                "jumpAnalyze" -> mBind.navView.selectedItemId = R.id.mAlarm
                "jumpAlarm" -> mBind.navView.selectedItemId = R.id.mAlarm
                "renewalFirebaseToken" -> setFirebaseToken()
            }
        } else {
            finishAllActivity()
            startActivity(Intent(this, LoginAct::class.java))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The extras are turned into the same events the bus delivers. A notification tap
        // therefore reaches onEventBusData and switches to the alarm tab, subject to the login
        // check there.
        if (intent != null) {
            // 是否跳转告警列表
            if (intent.getBooleanExtra("isAlarm", false)) {
                EventBus.getDefault().post(EventBusData("jumpAlarm"))
            }
            // 是否跳转网络分析
            if (intent.getBooleanExtra("isAnalyze", false)) {
                EventBus.getDefault().post(EventBusData("jumpAnalyze"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared once the dialog is shown again. Pressing update again sets it anew,
        // so the dialog comes back on every return.
        if (mUpgradeRequired) {
            versionDifferences(true)
            mUpgradeRequired = false
        }
    }

    override fun onDestroy() {
        // Unregistering stops the default bus from delivering events to this destroyed activity
        // and lets the activity be released.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
