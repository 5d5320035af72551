/*
 * Holds the paging and filter criteria for an alarm list request, keeping alarm levels as request
 * keys rather than display text. setLevel turns localized labels into those keys and getLevel
 * turns them back into labels, so both work on alarmLevels.
 */
package com.obvavan.cms.data.model.send

import com.obvavan.cms.R
import com.obvavan.cms.app.ext.getAppLanguage
import com.david.common.utils.StringUtil

/**
 * Paging starts at page 1 with 10 items; language is read from the app when the instance is
 * created.
 */
data class AlarmFiltrateData(
    var current:Int = 1,
    var size:Int = 10,
    var keyword:String? = null,
    var alarmLevels:ArrayList<String> = ArrayList(),
    var ponId:String? = null,
    var productClass:String? = null,
    var alarmType:String = "active",
    var language:String = getAppLanguage(),
    var neIds:ArrayList<String>? = null,
    var regionIds:ArrayList<String>? = null,
    var oltIds:ArrayList<String>? = null,
    var groupIds:ArrayList<String>? = null
){
    // Maps localized level labels to the request keys; an empty list clears the levels
    fun setLevel(data:ArrayList<String>) {
        if (data.size > 0) {
            alarmLevels.clear()
            data.forEach {
                // Labels are matched by containment in the order serious, major, minor, so any
                // unmatched label becomes the remind key.
                var level = if (it.contains(StringUtil.getString(R.string.alarm_serious))) {
                    "alarm.level.serious"
                } else if (it.contains(StringUtil.getString(R.string.alarm_main))) {
                    "alarm.level.major"
                } else if (it.contains(StringUtil.getString(R.string.alarm_secondary))) {
                    "alarm.level.minor"
                } else {
                    "alarm.level.remind"
                }
                // Each call replaces the previously held levels with the ones matched here.
                alarmLevels.add(level)
            }
        } else {
            alarmLevels.clear()
        }
    }

    // Maps the stored level keys back to localized labels
    fun getLevel(): ArrayList<String> {
        var data = ArrayList<String>()
        if (alarmLevels.size > 0) {
            alarmLevels.forEach {
                var level = if (it == "alarm.level.serious") {
                    StringUtil.getString(R.string.alarm_serious)
                } else if (it == "alarm.level.major") {
                    StringUtil.getString(R.string.alarm_main)
                } else if (it == "alarm.level.minor") {
                    StringUtil.getString(R.string.alarm_secondary)
                } else {
                    // Unknown keys, including the remind key, fall back to the tips label.
                    StringUtil.getString(R.string.alarm_tips)
                }
                data.add(level)
            }
        }
        return data
    }

}
