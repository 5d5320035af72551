/*
 * Holds paging and filter criteria for a device list request, and maps runningState and deactive
 * between stored codes and localized labels read through StringUtil.
 */
package com.obvavan.cms.data.model.send

import com.obvavan.cms.R
import com.david.common.utils.StringUtil

data class DeviceFiltrateData(
    var current: Int = 1,
    var size: Int = 10,
    var category: String = "onu",// 分类   ont-ont onu-onu
    var deviceDesc: String? = null,//设备描述
    var runningState: String? = null, //device/ont/onu 运行状态
    var keyword: String? = null, //搜索关键字
    var listType: String? = null, //device/ont/onu 列表类型
    var deactive: Boolean? = null, //设备许可状态
    var regionIds: ArrayList<String>? = null, //分域Id
    var neIds: ArrayList<String>? = null, //网元Id
    var oltIds: ArrayList<String>? = null, //Olt Id
    var groupIds: ArrayList<String>? = null //分享组Id
) {
    /**
     * Any label other than the localized online text, including an empty one, stores "offline".
     */
    fun setState(key: String) {
        runningState = if (key == StringUtil.getString(R.string.online)) {
            "online"
        } else "offline"
    }

    fun getState(): String? {
        return if (runningState.isNullOrEmpty()) {
            ""
        } else {
            // Any stored value other than "online", such as "offline" from setState, shows the
            // offline label.
            if (runningState == "online") {
                StringUtil.getString(R.string.online)
            } else {
                StringUtil.getString(R.string.offline)
            }
        }
    }

    fun setActive(key: String) {
        // Stores true only when the key equals the localized active label; any other key stores
        // false.
        deactive = key == StringUtil.getString(R.string.active)
    }

    fun getActive(): String? {
        // Starts empty so a null deactive yields an empty label rather than null.
        var active: String? = ""
        deactive?.let {
            active = if (it) {
                StringUtil.getString(R.string.active)
            } else {
                StringUtil.getString(R.string.deActive)
            }
        }
        return active
    }
}
