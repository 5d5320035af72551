package com.obvavan.cms.data.model

/**
 * App消息推送开关配置
 */
data class AppNotificationConfigInfo(
    /**
     * 告警消息推送开关
     */
    val alarmEnable: Boolean,

    /**
     * 终端流失
     */
    val lostCustomerEnable: Boolean,

    /**
     * 新装通知开关
     */
    val newCustomerEnable: Boolean,
    /**
     * 套餐提醒
     */
    val packageEnable: Boolean
)
