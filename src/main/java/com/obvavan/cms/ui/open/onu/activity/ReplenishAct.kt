/*
 * Lets a user view and edit the customer record of one device, then save it. initView sends the
 * device id to OpenOnuVm to load the record, and onRequestSuccess fills the form from the returned
 * JSON. The save button copies the form back into mData and submits it, and the save result drives
 * okDialog. The isActivate intent flag decides where leaving or saving goes: activation mode asks
 * through a dialog, otherwise it returns to TR069DetailsAct. EventBus and location callbacks write
 * the position and address into the same mData and form.
 */
package com.obvavan.cms.ui.open.onu.activity

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.KeyEvent
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.checkPermissions
import com.obvavan.cms.app.ext.goToPermissionSettings
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.CalendarSelectionDialog
import com.obvavan.cms.data.model.OltInfo
import com.obvavan.cms.data.model.send.CustomerData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OpenActReplenishBinding
import com.obvavan.cms.ui.device.tr069.activity.TR069DetailsAct
import com.obvavan.cms.ui.device.tr069.adapter.CustomerGradeAda
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.open.onu.vm.OpenOnuVm
import com.david.common.base.getAppContext
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.finishStandaloneStackAllActivity
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.horizontal
import com.david.common.mvvm.ext.putMvS
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.utils.DateOrTimeUtil
import com.david.common.utils.LocationUtils
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.Type

class ReplenishAct : BaseActivity<OpenOnuVm, OpenActReplenishBinding>(),
    LocationUtils.OnLocationChangeListener {

    /**
     * Built on the first date tap and reused afterwards, so later taps only reset its selected
     * date and show it again.
     */
    var mDialog:CalendarSelectionDialog? = null
    /**
     * Read from the intent with a default of false; it switches returnDialog, okDialog and the
     * back key between their two behaviours.
     */
    var mIsActivate = false
    val mAdapter = CustomerGradeAda()
    /**
     * Filled when the record loads, changed by the form, the position picker and the date dialog,
     * then sent whole by the save button.
     */
    var mData = CustomerData()

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy so that onChildInfo only receives events
        // while the screen exists.
        EventBus.getDefault().register(this)
        mToolBar.initBack(getString(R.string.mine_inf)) { returnDialog() }
        mBind.rvGrade.horizontal()
        mBind.rvGrade.adapter = mAdapter

        // A missing extra becomes an empty id, and the load request is still sent.
        val deviceId = intent.getStringExtra("deviceId") ?: ""
        mData.deviceId = deviceId
        // OnuSubnetAct places the device stored under tr068OnuId
        putMvS("tr068OnuId", deviceId)
        mViewModel.getDevicesCustomer(mData)

        mIsActivate = intent.getBooleanExtra("isActivate", false)
    }

    override fun onBindViewClick() {
        mBind.tvAddress.setOnClickListener {
            // If the permission is granted, the loading indicator stays up until setAddress finds
            // a street.
            checkPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), object :
                AppCallback.PermissionsCallback {
                override fun isPermissions(permissions: Boolean) {
                    if (permissions) {
                        // Listening only starts when location services are on.
                        if (LocationUtils.isLocationEnabled(this@ReplenishAct)) {
                            showLoadingExt(getString(R.string.mine_position))
                            LocationUtils.register(this@ReplenishAct, this@ReplenishAct)
                        }
                    } else {
                        goToPermissionSettings(
                            arrayOf(
                                getString(R.string.open_per_title),
                                getString(R.string.app_accredit),
                                getString(R.string.not_disturb)
                            )
                        )
                    }
                }

            })
        }
        mBind.tvPosition.setOnClickListener {
            // Passes the current parentId, which is empty when none is set, so the picked entry
            // can come back through onChildInfo.
            startActivity(Intent(this, OnuSubnetAct::class.java).putExtra("oltId", mData.parentId.orEmpty()))
        }
        mBind.tvDate.setOnClickListener {
            if (mDialog == null){
                mDialog = CalendarSelectionDialog(this, false, true, object : AppCallback.ConfirmCallbackListener {
                    override fun setItemOnClickListener(firstStr: String?, secondStr: String?) {
                        mBind.tvDate.text = firstStr
                        // Appending 23:59:59 stores the last second of the chosen day, not its
                        // start, as the expiry time.
                        mData.packageExpirationTime = DateOrTimeUtil.getLongTime(mBind.tvDate.text.toString() + " 23:59:59", 7).toString()
                    }

                })
            }
            mDialog?.apply {
                // Text split on "/" into exactly three parts, for example "2024/5/1" giving 2024,
                // 5 and 1, preselects that date in the dialog. Any other text leaves the dialog's
                // selection as it was.
                if (mBind.tvDate.text.isNotEmpty() && mBind.tvDate.text.contains("/")){
                    val split = mBind.tvDate.text.split("/")
                    if (split.size == 3) {
                        setSelectedDate(split[0].toInt(), split[1].toInt(), split[2].toInt())
                    }
                }
                show()
            }
        }
        mBind.btNo.setOnClickListener {
            returnDialog()
        }
        mBind.btOk.setOnClickListener {
            if (mData.customerName != mBind.etName.getEditText()){
                mData.customerName = mBind.etName.getEditText()
            }
            if (mData.contact != mBind.etContact.getEditText()){
                mData.contact = mBind.etContact.getEditText()
            }
            if (mData.addr != mBind.etAddress.getEditText()){
                mData.addr = mBind.etAddress.getEditText()
            }
            if (mData.packageName != mBind.etPackage.getEditText()){
                mData.packageName = mBind.etPackage.getEditText()
            }
            if (mData.packageFee != mBind.etCost.getEditText()){
                mData.packageFee = mBind.etCost.getEditText()
            }
            if (mData.deviceDesc != mBind.etDescribe.getEditText()){
                mData.deviceDesc = mBind.etDescribe.getEditText()
            }
            if (mData.remark != mBind.etRemarks.getEditText()){
                mData.remark = mBind.etRemarks.getEditText()
            }
            if (mData.packageFee != mBind.etCost.getEditText()){
                mData.packageFee = mBind.etCost.getEditText()
            }
            if (mData.deviceDesc != mBind.etDescribe.getEditText()){
                mData.deviceDesc = mBind.etDescribe.getEditText()
            }
            if (mData.remark != mBind.etRemarks.getEditText()){
                mData.remark = mBind.etRemarks.getEditText()
            }
            // The adapter's zero-based selection becomes a one-based level, so mTab 2 is saved as
            // "3". An unset selection of -1 is saved as "0".
            mData.customerLevel = (mAdapter.mTab + 1).toString()
            mViewModel.setDevicesCustomer(mData)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //获取用户信息
        mViewModel.getCustomerData.observe(this) {
            // A failed parse gives null, and the current mData and form are then kept instead of
            // crashing.
            val type: Type = TypeToken.getParameterized(CustomerData::class.java).type
            // Unparseable data leaves the current customer in place
            val data = try {
                getGson().fromJson<CustomerData>(it, type)
            } catch (e: Exception) {
                null
            }
            mData = data ?: return@observe
            mData.apply {
                // Only a "logic" device type keeps the position field clickable. Any other type
                // disables it and removes its drawables.
                if (oltDeviceType != "logic"){
                    mBind.tvPosition.isEnabled = false
                    mBind.tvPosition.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                mBind.tvPosition.text = oltDeviceName
                mBind.etName.setEditText(customerName ?: "")
                mBind.etContact.setEditText(contact ?: "")
                mBind.etAddress.setEditText(addr ?: "")
                mBind.etPackage.setEditText(packageName ?: "")
                // An empty or null expiration leaves the date blank. Otherwise the stored number
                // is formatted back into the text that the date click handler splits on "/".
                mBind.tvDate.text = if (packageExpirationTime.isNullOrEmpty()) "" else DateOrTimeUtil.getDate((packageExpirationTime ?: "0").toLong(), 6)
                mBind.etCost.setEditText(packageFee ?: "")
                mBind.etDescribe.setEditText(deviceDesc ?: "")
                mBind.etRemarks.setEditText(remark ?: "")
                // The inverse of the save mapping: level "3" selects tab 2, and an empty level
                // gives -1.
                mAdapter.mTab = if (customerLevel.isNullOrEmpty()) -1 else customerLevel!!.toInt() - 1
                mAdapter.notifyDataSetChanged()
            }
        }

        // Any emitted save result opens okDialog. Only the emission is used, not its value.
        mViewModel.setCustomerData.observe(this){
            okDialog()
        }
    }

    fun returnDialog(){
        if (mIsActivate){
            // Not cancelable, so activation mode can only be left through its button, which opens
            // MainActivity and closes this screen.
            val myDialog = MyDialog1(this)
            myDialog.setCancelable(false)
            myDialog.setContent(getString(R.string.dialog_title), getString(R.string.replenish_return))
            myDialog.setButText(getString(R.string.logout_no))
            myDialog.setOnButListener {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            if (!myDialog.isShowing) {
                myDialog.show()
            }
        }else{
            // Outside activation mode, leaving clears the standalone activity stack and reopens
            // TR069DetailsAct for the same device.
            finishStandaloneStackAllActivity()
            startActivity(Intent(this, TR069DetailsAct::class.java).putExtra("tr068OnuId", mData.deviceId))
            finish()
        }
    }

    fun okDialog(){
        if (mIsActivate){
            val myDialog = MyDialog1(this)
            myDialog.setCancelable(false)
            myDialog.setContentImage(getString(R.string.success), "", R.drawable.ic_replenish)
            myDialog.setButText(getString(R.string.replenish_ok), getString(R.string.boot_later))
            // A false flag opens MainActivity and posts "addDevice" on the bus. A true flag opens
            // TR069DetailsAct for this device. Both clear the standalone stack and finish.
            myDialog.setOnButListener {
                if (!it){
                    startActivity(Intent(this, MainActivity::class.java))
                    EventBus.getDefault().post(EventBusData("addDevice"))
                }else{
                    startActivity(Intent(this, TR069DetailsAct::class.java).putExtra("tr068OnuId", mData.deviceId))
                }
                finishStandaloneStackAllActivity()
                finish()
            }
            if (!myDialog.isShowing) {
                myDialog.show()
            }
        }else{
            finishStandaloneStackAllActivity()
            startActivity(Intent(this, TR069DetailsAct::class.java).putExtra("tr068OnuId", mData.deviceId))
            ToastUtils.toastOrImage(getString(R.string.editor_ok), 2)
            finish()
        }
    }

    /**
     * Any OltInfo posted on the default bus while registered renames the position field and sets
     * parentId. A null name falls back to the open_top string.
     */
    @Subscribe
    fun onChildInfo(bean : OltInfo){
        mBind.tvPosition.text = bean.name ?: getAppContext().getString(R.string.open_top)
        mData.parentId = bean.id
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In activation mode, the back key opens the confirm dialog instead of reaching the
        // default handler. Other keys, and back outside activation mode, go to the superclass.
        return if (KeyEvent.KEYCODE_BACK == keyCode && mIsActivate) {
            returnDialog()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        LocationUtils.unregister()
        super.onDestroy()
    }

    override fun getLastKnownLocation(location: Location) {
        setAddress(location)
    }

    /**
     * Unregistering on the first update means only one fix fills the address field.
     */
    override fun onLocationChanged(location: Location) {
        LocationUtils.unregister()
        setAddress(location)
    }

    private fun setAddress(location: Location?){
        // The indicator is dismissed only when a street is found for the coordinates.
        LocationUtils.getStreet(this, location!!.latitude, location.longitude)?.apply {
            mBind.etAddress.setText(this)
            dismissLoadingExt()
        }
    }

    /**
     * Required by the listener interface. Provider status changes are ignored.
     */
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
}
