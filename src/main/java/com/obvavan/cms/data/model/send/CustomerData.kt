package com.obvavan.cms.data.model.send

/**
 *  终端
 */
data class CustomerData (
    var deviceId: String? = null,         // 设备ID
    var onuId: Int? = null,         // ONU编号
    var parentId: String? = null,
    var ponId: String? = null,             // PON口
    var addr: String? = null,          // 地址
    var contact: String? = null,              // 联系人
    var customerLevel: String? = null,              // 客户类型
    var customerName: String? = null,        // 客户名称
    var deviceDesc: String? = null,           // 设备描述
    var oltDeviceName: String? = null,    // 设备名称
    var topologyPath: String? = null,
    var oltDeviceType: String? = null,          // 设备类型
    var oltRunningState: String? = null,        // 运行状态
    var packageExpirationTime: String? = null,           // 套餐到期时间
    var packageFee: String? = null,               // 套餐费用
    var packageName: String? = null,              // 套餐名称
    var region: String? = null,             // 所属区域
    var remark: String? = null              // 备注

)
