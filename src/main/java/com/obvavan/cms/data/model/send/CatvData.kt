/*
 * Carries one snapshot of a CATV unit's settings and readings, covering attenuation and AGC
 * limits, channel, thresholds kept as text, integer alarm states, temperature and voltage
 * readings, and the owning device id.
 */
package com.obvavan.cms.data.model.send

/**
 * Only catv_enable and deviceId are var and can be changed in place; other fields change only
 * through copy(). catv_rfoutpower and catv_inoptpower may be null, so readers must handle a
 * missing reading. Generated equality compares every field, including the list contents.
 */
data class CatvData(
    val agcEqualAttOffset: Int,
    val agcUnequalAttOffset: Int,
    val allowagchighlimit: Int,
    val allowagclowlimit: Int,
    val arraycount: Int,
    val attunit: Double,
    val catv_agchighlimit: Int,
    val catv_agclowlimit: Int,
    val catv_allowagclimit: List<Int>,
    val catv_att: Int,
    val catv_channel: Int,
    var catv_enable: Int,
    val catv_inpower_dead: String,
    val catv_inpower_high: String,
    val catv_inpower_highest: String,
    val catv_inpower_low: String,
    val catv_inpower_lowest: String,
    val catv_poweralarm_state: Int,
    val catv_rf_dead: String,
    val catv_rf_high: String,
    val catv_rf_low: String,
    val catv_rfalarm_state: Int,
    val catv_rfoutpower: Int?,
    val catv_inoptpower: Int?,
    val catv_temp: Double,
    val catv_temp_dead: String,
    val catv_temp_high: String,
    val catv_temp_low: String,
    val catv_tempalarm_state: Int,
    val catv_vcc: Double,
    val catv_vcc_dead: String,
    val catv_vcc_high: String,
    val catv_vcc_low: String,
    val catv_vccalarm_state: Int,
    var deviceId: String,
)
