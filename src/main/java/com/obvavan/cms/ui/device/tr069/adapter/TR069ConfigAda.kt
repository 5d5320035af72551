/*
 * Shows the configuration titles for a TR-069 device, styling each by its title and opening the
 * matching settings screen when tapped. WAN, Wi-Fi and CATV are matched literally, the optimal
 * test and one-click speed test are matched by their string resources, and anything else falls
 * through to VoIP. mIsOnline is read when a row is tapped, not when it is bound, so the caller can
 * change it without rebinding.
 */
package com.obvavan.cms.ui.device.tr069.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.cms.R
import com.obvavan.cms.databinding.OnuAdaConfigBinding
import com.obvavan.cms.ui.device.tr069.activity.ConfigCatvAct
import com.obvavan.cms.ui.device.tr069.activity.ConfigVoipAct
import com.obvavan.cms.ui.device.tr069.activity.ConfigWanAct
import com.obvavan.cms.ui.device.tr069.activity.ConfigWiFiAct
import com.obvavan.cms.ui.device.tr069.activity.TR069OSpeedAct
import com.obvavan.cms.ui.device.tr069.activity.TR069OptimalAct
import com.david.common.base.BaseAdapter
import com.david.common.utils.ToastUtils

//TR069-O网络,我的设备-配置项适配器
class TR069ConfigAda(
    val activity: Activity, data: ArrayList<String>
) :
    BaseAdapter<String, OnuAdaConfigBinding>(data) {

    /**
     * It defaults to false, so every tap only shows the fault toast until the caller sets it to
     * true.
     */
    var mIsOnline = false  //判断设备网络是否在线

    override fun onBindingView(parent: ViewGroup): OnuAdaConfigBinding {
        return OnuAdaConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    //绑定布局数据
    override fun onBindingData(holder: BaseHolder, item: String, position: Int) {
        holder.viewBinding.run {


            tvConfig.text = item
            when (item) {
                "WAN" -> {
                    blConfig.setImage(
                        activity.getDrawable(R.color.device_ic_cfg_wan),
                        activity.getDrawable(R.drawable.tr069_ic_arrow_idle)
                    )
                }
                "Wi-Fi" -> {
                    blConfig.setImage(
                        activity.getDrawable(R.color.device_ic_cfg_wifi),
                        activity.getDrawable(R.drawable.tr069_ic_arrow_wifi)
                    )
                }
                "CATV" -> {
                    blConfig.setImage(
                        activity.getDrawable(R.color.device_ic_cfg_catv),
                        activity.getDrawable(R.drawable.tr069_ic_arrow_catv)
                    )
                }

                // Resource titles are resolved against the activity's current resources, so the
                // data list must hold the same localized text for these branches to match.
                activity.getString(R.string.tr69OptimalTitle) -> {      //tr069最优测速
                    blConfig.setImage(
                        activity.getDrawable(R.color.device_ic_cfg_wan1),
                        activity.getDrawable(R.drawable.tr069_ic_arrow_optimal)
                    )
                }
                activity.getString(R.string.tr69SpeedOptimal) -> {        //tr069一键测速
                    blConfig.setImage(
                        activity.getDrawable(R.color.voip_bg_speed),
                        activity.getDrawable(R.drawable.voip_ic_arrow)
                    )
                }
                else -> {
                    // Any unmatched title gets the VoIP colour and arrow.
                    blConfig.setImage(
                        activity.getDrawable(R.color.device_ic_cfg_ct),
                        activity.getDrawable(R.drawable.tr069_ic_arrow_voip)
                    )
                }
            }

            // The click mirrors the bind-time branches, so each title opens the screen that
            // matches its styling, and no extras are added to the Intents.
            holder.itemView.setOnClickListener {
                if (mIsOnline) {
                    when (item) {
                        "WAN" -> activity.startActivity(Intent(activity, ConfigWanAct::class.java))
                        "Wi-Fi" -> activity.startActivity(Intent(activity, ConfigWiFiAct::class.java))
                        "CATV" -> activity.startActivity(Intent(activity, ConfigCatvAct::class.java))
                        activity.getString(R.string.tr69OptimalTitle) -> {      //tr069最优测速
                            activity.startActivity(Intent(activity, TR069OptimalAct::class.java))
                        }
                        activity.getString(R.string.tr69SpeedOptimal) -> {       //tr069一键测速
                            activity.startActivity(Intent(activity, TR069OSpeedAct::class.java))
                        }
                        else -> activity.startActivity(Intent(activity, ConfigVoipAct::class.java))
                    }
                } else {
                    ToastUtils.toast(R.string.tr069OnuFault)
                }
            }
        }
    }
}
