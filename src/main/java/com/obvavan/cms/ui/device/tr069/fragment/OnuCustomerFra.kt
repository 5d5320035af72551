/*
 * Loads and shows the customer record tied to one device, and opens an editor for it. lazyLoadData
 * builds a CustomerData query, either from stored OMCI data or from a stored device id, and asks
 * the view model to fetch it. onRequestSuccess then watches cmsCustomerData, parses the JSON into
 * mData and fills the detail rows, the star grade and the position row. The same mData is later
 * sent again as the query when a "refreshCustomerInfo" event arrives, and is passed to
 * CustomerEditAct as JSON. The fragment registers with EventBus in initView and unregisters in
 * onDestroy, so events reach it only in between.
 */
package com.obvavan.cms.ui.device.tr069.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.send.CustomerData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OnuFraOnuUserBinding
import com.obvavan.cms.ui.device.tr069.activity.CustomerEditAct
import com.obvavan.cms.ui.device.tr069.vm.TR069DetailsVm
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.DateOrTimeUtil
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OnuCustomerFra : BaseFragment<TR069DetailsVm, OnuFraOnuUserBinding>() {
    companion object {
        fun newInstance(isOmci: Boolean): OnuCustomerFra {
            val fra = OnuCustomerFra()
            fra.mIsOmci = isOmci
            // The version is read once, when the fragment is first created, and every later version
            // check uses this copy, which the arguments keep.
            fra.mVersion = UserUtil.cmsVersion
            fra.arguments = bundleOf("isOmci" to isOmci, "version" to fra.mVersion)
            return fra
        }
    }

    private var mData: CustomerData? = null
    private var mIsOmci = false
    private var mVersion = 0
    override fun lazyLoadData() {
        // Above version 1 the position row shows the topology path (see the position row below),
        // so its title changes to match.
        if (mVersion > 1) {
            mBind.dblPosition.setTitle(getString(R.string.ont_real_topology_Topology))
        }

        val data = CustomerData()
        if (mIsOmci) {
            val str = getMvS("OMCIMqttData")
            // If the stored OMCI data is missing or fails to parse, the query goes out with no
            // OLT, ONU or PON ids set.
            val omciData = if (str.isNullOrEmpty()) {
                null
            } else {
                val modelType = object : TypeToken<OMCIMqttData>() {}.type
                try {
                    gson.fromJson<OMCIMqttData>(str, modelType)
                } catch (e: Exception) {
                    null
                }
            }
            omciData?.let {
                data.parentId = it.oltId
                data.onuId = it.OnuId
                data.ponId = it.PonId
            }
        } else {
            data.deviceId = getMvS("tr068OnuId")
        }
        mViewModel.cmsDevicesCustomer(data)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its kind and version from the arguments.
        arguments?.run {
            mIsOmci = getBoolean("isOmci")
            mVersion = getInt("version")
        }
        EventBus.getDefault().register(this)
    }

    /**
     * 用户编辑详情
     */
    fun customerEdit() {
        val intent = Intent(context, CustomerEditAct::class.java)
        // Before any record has loaded, the editor receives an empty CustomerData.
        startActivity(intent.putExtra("CustomerData", (mData ?: CustomerData()).toJsonStr()))
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The observer is attached here, so rows are filled only after the fragment's first
        // successful request.
        mViewModel.cmsCustomerData.observe(this) {
            val modelType = object : TypeToken<CustomerData?>() {}.type
            // If parsing fails, mData becomes null, the rows keep their previous content and the
            // editor opens with an empty record.
            mData = try {
                gson.fromJson<CustomerData?>(it, modelType)
            } catch (e: Exception) {
                null
            }

            mData?.let {
                // The device id is filled in here so that a later refresh event and the editor
                // both carry it.
                if (it.deviceId == null) it.deviceId = getMvS("tr068OnuId")

                mBind.dblName.setContentOrColor(it.customerName.isEmpty2Str())
                mBind.dblContact.setContentOrColor(it.contact.isEmpty2Str())
                mBind.dblAddress.setContentOrColor(it.addr.isEmpty2Str())
                mBind.dblPackage.setContentOrColor(it.packageName.isEmpty2Str())
                // The expiration time is read as a number of milliseconds and formatted with
                // DateOrTimeUtil style 6; an empty value shows "N/A".
                mBind.dblDate.setContentOrColor(
                    if (!it.packageExpirationTime.isNullOrEmpty()) DateOrTimeUtil.getDate(
                        (it.packageExpirationTime ?: "0").toLong(), 6
                    ) else "N/A"
                )

                mBind.dblCost.setContentOrColor(it.packageFee.isEmpty2Str())
                mBind.dblDescribe.setContentOrColor(it.deviceDesc.isEmpty2Str())
                mBind.dblRemarks.setContentOrColor(it.remark.isEmpty2Str())
                if (!it.customerLevel.isNullOrEmpty()) {
                    it.customerLevel?.let { level ->
                        mBind.llGrade.removeAllViews()
                        // The level text sets the star count. For example, "3" adds three
                        // full-star images, each with 12 dp of left padding, while "0" or text
                        // that is not a number shows "N/A" instead.
                        val starCount = level.toIntOrNull() ?: 0
                        if (starCount > 0) {
                            for (i in 1..starCount) {
                                val imageView = AppCompatImageView(requireContext())
                                imageView.setImageDrawable(
                                    requireContext().getDrawable(R.mipmap.icon_full_star)
                                )
                                val context: Context = requireContext()
                                imageView.setPadding(12f.dp2px(context), 0, 0, 0)

                                mBind.llGrade.addView(imageView)
                            }
                        } else {
                            val textView = AppCompatTextView(requireContext())
                            textView.text = "N/A"
                            textView.setTextColor(requireContext().getColor(R.color.commonTx9))
                            textView.textSize = 13f
                            mBind.llGrade.addView(textView)
                        }
                    }
                } else {
                    // Old stars are cleared first so that a reload does not add a second set.
                    mBind.llGrade.removeAllViews()
                    val textView = AppCompatTextView(requireContext())
                    textView.text = "N/A"
                    textView.setTextColor(requireContext().getColor(R.color.commonTx9))
                    textView.textSize = 13f
                    mBind.llGrade.addView(textView)
                }

                // Up to version 1 this row shows the OLT device name, falling back to the igd_name
                // string when the name is empty.
                mBind.dblPosition.setContentOrColor(
                    if (mVersion > 1) {
                        it.topologyPath.isEmpty2Str()
                    } else {
                        if (it.oltDeviceName.isNullOrEmpty()) requireContext().getString(R.string.igd_name) else it.oltDeviceName
                            ?: ""
                    }
                )
            }
        }
    }


    @Subscribe
    fun onEventBusData(event: EventBusData) {
        if (event.name == "refreshCustomerInfo") {
            // The last loaded record is sent again as the query, so nothing is fetched until one
            // record has loaded.
            mData?.let { mViewModel.cmsDevicesCustomer(it) }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
