/*
 * Holds mutable alarmTitle and alarmTime strings, empty by default, and an alarmLv integer
 * defaulting to zero.
 */
package com.obvavan.cms.data.model.send

data class AlarmBannerData(
  var alarmTitle: String = "",
  var alarmTime: String = "",
  var alarmLv: Int = 0
)
