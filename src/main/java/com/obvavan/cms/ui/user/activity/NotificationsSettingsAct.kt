/*
 * Settings screen for four push-notification switches (alarm, new customer, lost customer, package
 * expiry) and two day counts picked from 1 to 30. The stored preference values are what the screen
 * shows: onResume first paints the switches from them, then asks the server, and the observers set
 * up in onRequestSuccess write the server's answers back into storage and repaint. Turning a
 * switch on needs POST_NOTIFICATIONS; if it is missing, a dialog offers authorization before the
 * update is sent. One shared bottom picker edits either day count, and mIsLeaveSet decides which
 * one.
 */
package com.obvavan.cms.ui.user.activity

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.annotation.StringRes
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.checkPermissions
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.app.monitor.AppCallback.PermissionsCallback
import com.obvavan.cms.app.widget.dialog.BottomSelectionDialog
import com.obvavan.cms.data.model.AppNotificationConfigInfo
import com.obvavan.cms.databinding.UserActNotificationsSettingsBinding
import com.obvavan.cms.ui.user.vm.UserVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvB
import com.david.common.mvvm.ext.putMvS
import com.david.common.utils.HighLightKeyWordUtil
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import org.json.JSONObject
import java.lang.reflect.Type

/**
 *
 * @Description 消息设置
 */
class NotificationsSettingsAct : BaseActivity<UserVm, UserActNotificationsSettingsBinding>(),
    PermissionsCallback, ItemOnClickListener {

    /**
     * Built once, on first use, and reused for every switch; only its button listener is set again
     * on each call.
     */
    private var mDialog: MyDialog1? = null
    private var mBottomDialog: BottomSelectionDialog? = null
    /**
     * Which switch opened the permission dialog: 0 alarm, 1 new customer, 2 lost customer; any
     * other value takes the package-expiry branch.
     */
    private var mSwitchMarking = 0
    /**
     * Set by the two row clicks before the picker opens, and read when a value is picked: true
     * means lost-customer days, false means package-expiry days.
     */
    private var mIsLeaveSet = true
    /**
     * The picker's options "1" to "30". The picker is built from this list, so it must be filled
     * before the first row click, which initView ensures.
     */
    private val mFirst = arrayListOf<String>()
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.notifications_setting)) {
            finish()
        }
        initSelectionData()
        initViewEnabled()
    }

    /**
     * 判断是否启用了GMS服务，如果未启用，则显示提示并禁用所有通知开关
     */
    fun initViewEnabled(){
        // When the stored GoogleEnabled flag is false, the four switches stay disabled for the
        // life of the screen, because nothing here turns them back on.
        if (!getMvB("GoogleEnabled")){
            mBind.tvPrompt.visibility = View.VISIBLE
            mBind.tvPrompt.isSelected = true
            mBind.scAlarm.isEnabled = false
            mBind.scNew.isEnabled = false
            mBind.scLeave.isEnabled = false
            mBind.scSetMeal.isEnabled = false
        }
    }

    /**
     * 初始化下拉框数据
     */
    fun initSelectionData() {
        mFirst.clear()
        (1..30).forEach {
            mFirst.add(it.toString())
        }
        // Passing null keeps the stored value and only repaints the text. On a first launch with
        // nothing stored, "3" is saved and shown.
        setLostCustomer(if (getMvS("leaveSelection").isEmpty()) "3" else null)
        setMealSelection(if (getMvS("setMealSelection").isEmpty()) "3" else null)
    }

    fun setRichText(@StringRes resId: Int, text: String): SpannableString {
        // The string resource must hold one format placeholder. For text "3", the whole sentence
        // is built and then only "3" is tinted in app_btn_color.
        val string = String.format(getString(resId), text)
        return HighLightKeyWordUtil.getHighLightKeyWord(getColor(R.color.app_btn_color), string, text)
    }

    override fun onBindViewClick() {
        mBind.scAlarm.setOnClickListener {
            // The click fires after the toggle, so isChecked already holds the new state, and
            // checked means the user is turning it on.
            if (mBind.scAlarm.isChecked) {
                //开启设备通知权限
                if (!XXPermissions.isGranted(this, arrayOf(Permission.POST_NOTIFICATIONS))) {
                    authorityDialog(0)
                } else {
                    // Each switch fills only its own position among the four arguments (alarm,
                    // new, lost, package) and passes null for the ones before it.
                    mViewModel.setNotification(mBind.scAlarm.isChecked)
                }
            } else {
                mViewModel.setNotification(mBind.scAlarm.isChecked)
            }
        }
        mBind.scNew.setOnClickListener {
            if (mBind.scNew.isChecked) {
                //开启设备通知权限
                if (!XXPermissions.isGranted(this, arrayOf(Permission.POST_NOTIFICATIONS))) {
                    authorityDialog(1)
                } else {
                    mViewModel.setNotification(null, mBind.scNew.isChecked)
                }
            } else {
                mViewModel.setNotification(null, mBind.scNew.isChecked)
            }
        }
        mBind.scLeave.setOnClickListener {
            if (mBind.scLeave.isChecked) {
                //开启设备通知权限
                if (!XXPermissions.isGranted(this, arrayOf(Permission.POST_NOTIFICATIONS))) {
                    authorityDialog(2)
                } else {
                    mViewModel.setNotification(null, null, mBind.scLeave.isChecked)
                }
            } else {
                mViewModel.setNotification(null, null, mBind.scLeave.isChecked)
            }
        }
        mBind.scSetMeal.setOnClickListener {
            if (mBind.scSetMeal.isChecked) {
                //开启设备通知权限
                if (!XXPermissions.isGranted(this, arrayOf(Permission.POST_NOTIFICATIONS))) {
                    authorityDialog(3)
                } else {
                    mViewModel.setNotification(null, null, null, mBind.scSetMeal.isChecked)
                }
            } else {
                mViewModel.setNotification(null, null, null, mBind.scSetMeal.isChecked)
            }
        }
        // Both rows open the same picker, and the flag set just before decides which day count it
        // edits.
        mBind.llOffLine.setOnClickListener {
            mIsLeaveSet = true
            setBottomDialog()
        }
        mBind.llPackage.setOnClickListener {
            mIsLeaveSet = false
            setBottomDialog()
        }
    }

    /**
     *通知权限
     */
    fun authorityDialog(switchMarking: Int) {
        mSwitchMarking = switchMarking
        if (null == mDialog) {
            mDialog = MyDialog1(this)
            mDialog!!.setCancelable(false)
            mDialog!!.setContent(getString(R.string.notification_title), getString(R.string.notification_success))
            mDialog!!.setButText(getString(R.string.cancel), getString(R.string.go_to_the_authorization))
        }
        // Whichever button is pressed, the update is sent with the switch's current state.
        // Pressing authorize also starts the permission request, whose result comes back through
        // isPermissions.
        mDialog?.setOnButListener {
            if (it) {
                checkPermissions(this, arrayOf(Permission.POST_NOTIFICATIONS), callback = this)
            }
            when (mSwitchMarking) {
                0 -> mViewModel.setNotification(mBind.scAlarm.isChecked)
                1 -> mViewModel.setNotification(null, mBind.scNew.isChecked)
                2 -> mViewModel.setNotification(null, null, mBind.scLeave.isChecked)
                else -> mViewModel.setNotification(
                    null,
                    null,
                    null,
                    mBind.scSetMeal.isChecked
                )

            }
        }
        mDialog?.show()

    }

    /**
     * 弹出静态数据的时间选择器
     */
    fun setBottomDialog() {
        // The picker is created once with mFirst. Each time it opens, it is positioned at the
        // stored value of the key being edited.
        if (mBottomDialog == null) {
            mBottomDialog = BottomSelectionDialog(this, this, mFirst)
        }
        mBottomDialog?.let {
            it.setCurrentPosition(getMvS(if (mIsLeaveSet) "leaveSelection" else "setMealSelection"))
            it.show()
        }
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // allData is a JSON string whose appNotificationConfig field holds a nested JSON string.
        // If Gson cannot parse it, the result is null, the stored flags stay as they were and the
        // switches are not repainted.
        mViewModel.allData.observe(this) {
            //app自定义的通知设置
            val config = JSONObject(it as String).getString("appNotificationConfig")
            val type: Type = TypeToken.getParameterized(AppNotificationConfigInfo::class.java).type
            try {
                getGson().fromJson<AppNotificationConfigInfo>(config, type)
            } catch (e: Exception) {
                null
            }?.let { data ->
                putMvB("alarmEnable", data.alarmEnable)
                putMvB("newCustomerEnable", data.newCustomerEnable)
                putMvB("lostCustomerEnable", data.lostCustomerEnable)
                putMvB("packageEnable", data.packageEnable)
                setSwitch()
            }
        }
        mViewModel.getTenantConfigData.observe(this) {
            // Both config requests answer through this one LiveData. Any key other than
            // CUSTOMER_LOST_DAYS is taken as package-expiry days.
            if (JSONObject(it).getString("configKey") == "CUSTOMER_LOST_DAYS") {
                setLostCustomer(JSONObject(it).getString("configValue"))
            } else {
                setMealSelection(JSONObject(it).getString("configValue"))
            }
        }
        // After a successful save the settings are fetched again, so the switches show what the
        // server holds rather than the local toggle.
        mViewModel.setNotificationData.observe(this) {
            //保存成功之后，刷新数据
            mViewModel.getNotification()
        }
    }

    /**
     * 设置套餐过期
     */
    fun setMealSelection(str: String?) {
        // Null repaints from the stored value. tvSetMeal gets the highlighted sentence, and
        // tvPackage gets the plain wechat_content10 text with the same number.
        str?.let { putMvS("setMealSelection", it) }
        mBind.tvSetMeal.text = setRichText(R.string.db_agent_setMeal, getMvS("setMealSelection"))
        mBind.tvPackage.text = String.format(
            getString(R.string.wechat_content10),
            getMvS("setMealSelection")
        )
    }

    /**
     * 设置流失客户
     */
    fun setLostCustomer(str: String?) {
        // Same pattern as setMealSelection, but for the lost-customer days under the
        // "leaveSelection" key.
        str?.let { putMvS("leaveSelection", it) }
        mBind.tvLeave.text = setRichText(R.string.db_agent_loseCustomer, getMvS("leaveSelection"))
        mBind.tvOffLine.text = String.format(
            getString(R.string.wechat_content10),
            getMvS("leaveSelection")
        )
    }

    /**
     * 赋值
     */
    fun setSwitch() {
        mBind.scAlarm.isChecked = getMvB("alarmEnable")
        mBind.scNew.isChecked = getMvB("newCustomerEnable")
        mBind.scLeave.isChecked = getMvB("lostCustomerEnable")
        mBind.scSetMeal.isChecked = getMvB("packageEnable")
        // Each day-count row is shown only while its switch is on. Since this runs only from
        // stored flags, a row changes visibility when setSwitch runs again.
        mBind.llOffLine.visibility = if (mBind.scLeave.isChecked) View.VISIBLE else View.GONE
        mBind.llPackage.visibility = if (mBind.scSetMeal.isChecked) View.VISIBLE else View.GONE
    }

    /**
     * A refused permission opens the permission settings page through XXPermissions. A grant does
     * nothing more, because the update was already sent from the dialog.
     */
    override fun isPermissions(boolean: Boolean) {
        if (!boolean) {
            XXPermissions.startPermissionActivity(this)
        }
    }

    /**
     * A null pick falls back to "3" for lost-customer days and "7" for package expiry. The package
     * branch names CUSTOMER_PACKAGE_EXPIRY_DAYS, while the lost-customer call passes only the
     * value.
     */
    override fun setItemOnClickListener(dialog: Any?) {
        if (mIsLeaveSet) {
            setLostCustomer(dialog as String? ?: "3")
            mViewModel.setTenantConfig(getMvS("leaveSelection"))
        } else {
            setMealSelection(dialog as String? ?: "7")
            mViewModel.setTenantConfig(getMvS("setMealSelection"), "CUSTOMER_PACKAGE_EXPIRY_DAYS")
        }
    }

    override fun onResume() {
        super.onResume()
        // Cached flags are painted at once. The notification settings and both day counts are then
        // requested, and their observers repaint when the answers arrive.
        setSwitch()
        mViewModel.getNotification()
        mViewModel.getTenantConfig()
        mViewModel.getTenantConfig("CUSTOMER_PACKAGE_EXPIRY_DAYS")
    }
}
