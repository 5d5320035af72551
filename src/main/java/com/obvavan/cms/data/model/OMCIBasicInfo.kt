package com.obvavan.cms.data.model

// OMCI基本信息类
data class OMCIBasicInfo(
    val BiasCurrent: Double,          // 偏置电流
    val CatvNum: Int,                 // CATV端口数量
    val ConfigState: Int,             // 配置状态
    val ControlFlag: Int,             // 控制标志
    val EquipId: String,              // 设备ID
    val EthNum: Int,                  // 以太网端口数量
    val HwVersion: String,            // 硬件版本
    val IPHost: List<IPHost>,         // IP主机列表
    val IphostNum: Int,               // IP主机数量
    val LastTime: Int,                // 最后时间
    val MatchState: Int,              // 匹配状态
    val MultSrvPrfName: String,       // 多业务配置文件名称
    val Omcc: String,                 // OMCC
    val OnuDesc: String,              // ONU描述
    val OnuId: Int,                   // ONU ID
    val OnuName: String,              // ONU名称
    val OnuType: String,              // ONU类型
    val PonId: String,                // PON ID
    val PonSn: String,                // PON序列号
    val PotsNum: Int,                 // POTS端口数量
    val Range: Int,                   // 距离
    val RunningState: Int,            // 运行状态
    val RunningTime: Int,             // 运行时间
    val RxPower: Double,              // 接收功率
    val RxpowerRange: List<Int>,      // 接收功率范围
    val SwVersion: String,            // 软件版本
    val Temperature: Double,          // 温度
    val TxPower: Double,              // 发送功率
    val VendorId: String,             // 厂商ID
    val Voltage: Double,              // 电压
    val WanConfig: List<Any>,         // WAN配置
    val Wifi: Int                     // WiFi
)
