/*
 * Lets a user edit a customer record tied to a device and submit it. The record arrives as JSON in
 * the "CustomerData" extra, or starts as an empty CustomerData, and initData copies it into the
 * form. On confirm, the form values are written back into that same object before it goes to the
 * view model. A successful save is observed in onRequestSuccess, which posts a refresh event and
 * closes the screen. A new position comes back through EventBus as OltInfo, and the address can be
 * filled from the device location through the LocationUtils callbacks, which also end the loading
 * indicator.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.checkPermissions
import com.obvavan.cms.app.ext.goToPermissionSettings
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.ext.isNull2Str
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.app.widget.dialog.CalendarSelectionDialog
import com.obvavan.cms.data.model.OltInfo
import com.obvavan.cms.data.model.send.CustomerData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.Tr069ActUserEditBinding
import com.obvavan.cms.ui.device.tr069.adapter.CustomerGradeAda
import com.obvavan.cms.ui.device.tr069.vm.OnuCustomerEditVm
import com.obvavan.cms.ui.open.onu.activity.OnuSubnetAct
import com.david.common.base.appContext
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.getBarHeight
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.horizontal
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.utils.DateOrTimeUtil
import com.david.common.utils.LocationUtils
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class CustomerEditAct : BaseActivity<OnuCustomerEditVm, Tr069ActUserEditBinding>(), LocationUtils.OnLocationChangeListener {
    /**
     * mAdapter.mTab holds the selected grade as a zero-based index, while customerLevel stores it
     * as a one-based string.
     */
    private var mAdapter = CustomerGradeAda()
    /**
     * Values above 1 show topologyPath instead of oltDeviceName as the position, change the
     * position label, and skip clearing parentId on submit.
     */
    private var mVersion = 0
    private var mData: CustomerData? = null
    /**
     * The dialog is built on the first date click and reused after that, so its callback keeps
     * writing into mData.
     */
    private var mDialog: CalendarSelectionDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(getColor(R.color.bg_home_page))
        // Registration is what lets onChildInfo receive OltInfo events, and onDestroy undoes it.
        EventBus.getDefault().register(this)
        mToolBar.initBack(getString(R.string.user_title_edit)) { finish() }
        mBind.llView.setPadding(0, 0, 0, getBarHeight("navigation_bar_height"))
        mVersion = UserUtil.cmsVersion
        mVersion.let {
            if (it > 1) {
                mBind.tvPositionTitle.text = getString(R.string.u_device_related)
            }
        }
        mBind.rvGrade.run {
            horizontal()
            adapter = mAdapter
        }

        val list = intent.getStringExtra("CustomerData")
        if (list != null) {
            val type: Type = TypeToken.getParameterized(CustomerData::class.java).type
            // Malformed JSON becomes null here, so the screen falls back to an empty CustomerData
            // instead of crashing.
            val value: CustomerData? = try { gson.fromJson(list, type) } catch (e: Exception) { null }
            if (value != null) {
                mData = value
                initData()
                return
            }
        }
        mData = CustomerData()
        initData()
    }


    private fun initData() {
        mData?.run {
            // For a "physical" device the position row is disabled and its trailing icon removed,
            // so it cannot open the subnet picker.
            if (oltDeviceType == "physical") {
                mBind.tvPosition.run {
                    isEnabled = false
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            mBind.tvPosition.text = (if (mVersion > 1) topologyPath else oltDeviceName).isEmpty2Str()
            mBind.etName.editText = customerName.isNull2Str()
            mBind.etContact.editText = contact.isNull2Str()
            mBind.etAddress.editText = addr.isNull2Str()
            mBind.etPackage.editText = packageName.isNull2Str()
            // packageExpirationTime holds a numeric time string, formatted through DateOrTimeUtil
            // with format code 6; null or empty shows a blank date.
            mBind.tvDate.text = if (!packageExpirationTime.isNullOrEmpty()) DateOrTimeUtil.getDate((packageExpirationTime ?: "0").toLong(), 6) else ""
            mBind.etCost.editText = packageFee.isNull2Str()
            mBind.etDescribe.editText = deviceDesc.isNull2Str()
            mBind.etRemarks.editText = remark.isNull2Str()
            // A level of "3" selects tab 2, and a missing level gives -1, so no grade is
            // highlighted.
            mAdapter.mTab = if (!customerLevel.isNullOrEmpty()) customerLevel!!.toInt() - 1 else -1
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Any emitted value counts as a saved record: the toast is shown off the main thread, then
        // the refresh event is posted and the screen closed on the UI thread.
        mViewModel.cmsCustomerData.observe(this) {
            doAsync {
                ToastUtils.toastOrImage(getString(R.string.u_notice_save_data), 2)
                uiThread {
                    EventBus.getDefault().post(EventBusData("refreshCustomerInfo"))
                    finish()
                }
            }
        }

    }

    override fun onBindViewClick() {
        mBind.tvAddress.setOnClickListener {
            // The loading indicator shown here is dismissed only in setAddress, once a street is
            // resolved.
            checkPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), object : AppCallback.PermissionsCallback {
                override fun isPermissions(isGranted: Boolean) {
                    if (isGranted) {
                        if (LocationUtils.isLocationEnabled(this@CustomerEditAct)) {
                            showLoadingExt(getString(R.string.u_access_position))
                            LocationUtils.register(this@CustomerEditAct, this@CustomerEditAct)
                        }
                    } else {
                        goToPermissionSettings(arrayOf(getString(R.string.u_permission_location_notice),
                                getString(R.string.u_permission_location_notice_wifi), getString(R.string.u_permission_normal_notice)))
                    }
                }
            })
        }
        mBind.tvDate.setOnClickListener {
            if (mDialog == null) {
                mDialog = CalendarSelectionDialog(
                        context = this,
                        isSingle = true,
                        listener = object : AppCallback.ConfirmCallbackListener {
                            override fun setItemOnClickListener(firstStr: String?, secondStr: String?) {
                                mBind.tvDate.text = firstStr
                                if (mData != null) {
                                    // The picked date plus " 23:59:59" is parsed with format code
                                    // 7, so the expiry becomes the last second of that day, stored
                                    // as a string.
                                    mData!!.packageExpirationTime = DateOrTimeUtil.getLongTime(mBind.tvDate.text.toString() + " 23:59:59", 7).toString()
                                }
                            }
                        }
                )
            }
            mDialog?.run {
                val date = mBind.tvDate.text.toString()
                if (date.length > 0) {
                    // Preselect the shown date when it is in "y/m/d" form
                    if (date.contains("/")) {
                        val str = date.split("/")
                        if (str.size == 3) {
                            setSelectedDate(str[0].toInt(), str[1].toInt(), str[2].toInt())
                        }
                    }
                }
                show()
            }
        }
        mBind.tvPosition.setOnClickListener {
            // parentId is passed as "oltId", and the chosen node comes back later as an OltInfo
            // event handled by onChildInfo.
            mData?.run { startActivity(Intent(this@CustomerEditAct, OnuSubnetAct::class.java).putExtra("oltId", parentId)) }
        }
        mBind.btOk.setOnClickListener {
            mData?.run {
                if (customerName != mBind.etName.editText) {
                    customerName = mBind.etName.editText
                }
                if (contact != mBind.etContact.editText) {
                    contact = mBind.etContact.editText
                }
                if (addr != mBind.etAddress.editText) {
                    addr = mBind.etAddress.editText
                }
                if (packageName != mBind.etPackage.editText) {
                    packageName = mBind.etPackage.editText
                }
                if (packageFee != mBind.etCost.editText) {
                    packageFee = mBind.etCost.editText
                }
                if (deviceDesc != mBind.etDescribe.editText) {
                    deviceDesc = mBind.etDescribe.editText
                }
                if (remark != mBind.etRemarks.editText) {
                    remark = mBind.etRemarks.editText
                }
                // On versions below 2, a device that is not "logic" and has no onuId is submitted
                // without a parent.
                if (mVersion < 2 && oltDeviceType != "logic" && onuId == null) {
                    parentId = null
                }
                // mTab -1 is sent as "0" when no grade is chosen, and mTab 2 is sent as "3".
                customerLevel = (mAdapter.mTab + 1).toString()
            }
            // The same mutated object is submitted, so mData already holds the edited values if
            // the request fails.
            mData?.run { mViewModel.cmsDevicesCustomer(this) }
        }
    }

    @Subscribe
    fun onChildInfo(bean: OltInfo) {
        // A null name falls back to a fixed string, but parentId still takes the event's id for
        // the next submit.
        mBind.tvPosition.text = bean.name ?: appContext.getString(R.string.open_update_customer)
        if (mData != null) {
            mData!!.parentId = bean.id
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        LocationUtils.unregister()
        super.onDestroy()
    }


    /**
     * A last known fix fills the address the same way, but it does not unregister, so a later
     * fresh fix can still replace it.
     */
    override fun getLastKnownLocation(location: Location) {
        setAddress(location)
    }

    override fun onLocationChanged(location: Location) {
        // Unregistering on the first update means only one fix is ever applied.
        LocationUtils.unregister()
        setAddress(location)
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    fun setAddress(location: Location?) {
        // When getStreet returns null, the field keeps its text and the loading indicator stays
        // open.
        LocationUtils.getStreet(this, location!!.latitude, location.longitude)?.let {
            mBind.etAddress.setText(it)
            dismissLoadingExt()
        }
    }
}
