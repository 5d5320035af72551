package com.obvavan.cms.data

import com.obvavan.cms.app.network.BaseRxHttp
import com.obvavan.cms.app.network.RxHttp
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.AlarmAnalysisInfo
import com.obvavan.cms.data.model.AlarmChartInfo
import com.obvavan.cms.data.model.AlarmCountInfo
import com.obvavan.cms.data.model.AlarmsDetailsInfo
import com.obvavan.cms.data.model.AlarmsListInfo
import com.obvavan.cms.data.model.AppVersionControlInfo
import com.obvavan.cms.data.model.CustomerChartInfo
import com.obvavan.cms.data.model.DevConnectInfo
import com.obvavan.cms.data.model.DevStatisticsInfo
import com.obvavan.cms.data.model.DevStatusInfo
import com.obvavan.cms.data.model.DeviceChartInfo
import com.obvavan.cms.data.model.DeviceDetailsInfo
import com.obvavan.cms.data.model.DevicesInfo
import com.obvavan.cms.data.model.EnterpriseInfo
import com.obvavan.cms.data.model.EventListInfo
import com.obvavan.cms.data.model.HomInfo
import com.obvavan.cms.data.model.MessageListInfo
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.OMCIMqttInfo
import com.obvavan.cms.data.model.Olt2OnuListInfo
import com.obvavan.cms.data.model.PackageChartInfo
import com.obvavan.cms.data.model.PicturesInfo
import com.obvavan.cms.data.model.PingResultInfo
import com.obvavan.cms.data.model.TracerResultInfo
import com.obvavan.cms.data.model.VoipConfigInfo
import com.obvavan.cms.data.model.VoipInfo
import com.obvavan.cms.data.model.WanInterfaceInfo
import com.obvavan.cms.data.model.send.ActiveBatchData
import com.obvavan.cms.data.model.send.CustomerData
import com.obvavan.cms.data.model.send.OMCIFiltrateData
import com.obvavan.cms.data.model.send.OpinionFile
import com.obvavan.cms.data.model.send.UserTrendData
import com.obvavan.cms.data.response.ApiPagerResponse
import com.obvavan.cms.data.response.ApiResponse
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.rxhttp.toAwait
import com.david.common.rxhttp.wrapper.parse.SmartParser
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * CMS 应用仓库类
 */
@OptIn(ExperimentalStdlibApi::class)
object Repository {
    /**
     * 查询账号是否存在
     * @param email String 邮箱账号名
     */
    fun cmsAccountExist(email: String) =
        RxHttp.postJson("https://api-common.cloudvendor.example/v1/cms/account/exist")
            .add("username", email)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 批量激活
     * @param data OMCIMqttData olt id等数据
     * @param onuList ArrayList<ActiveBatchData> 待激活ONU列表
     */
    fun cmsActiveBatch(data: OMCIMqttData, onuList: ArrayList<ActiveBatchData>) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/iot/mqtt/proxy/cgi-bin/h.cgi?module=${data.module}")
            .addHeader("Device-Id", data.oltId)
            .add("OnuList", onuList)
            .toAwait(BaseRxHttp.wrapResponseParser<OMCIMqttInfo<String>>(typeOf<OMCIMqttInfo<String>>().javaType))

    /**
     * 告警统计
     * @param type String
     * @param startStr String 起始日期
     * @param finisStr String 终止日期
     */
    fun cmsAlarmChart(type: String = "5", startStr: String = "", finisStr: String = "") =
        RxHttp.get("${UserUtil.cmsUrl}/v1/dm/cockpit/alarm-chart")
            .add("type", type)
            .apply {
                // The date range is added only when both bounds are non-empty. If the caller fills
                // startStr but leaves finisStr as "", neither bound is sent and the query carries
                // only type. Because apply returns the builder itself, the chain continues into
                // toAwait whether or not the block added anything, and inside the block add works
                // on that builder.
                if (startStr.isNotEmpty() && finisStr.isNotEmpty()) {
                    // The range is sent as two indexed query keys rather than one joined value.
                    // Index 0 must hold the start and index 1 the end, so swapping these two lines
                    // would reverse the range the server receives.
                    add("createTime[0]", startStr)
                    add("createTime[1]", finisStr)
                }
            }
            .toAwait(BaseRxHttp.wrapResponseParser<AlarmChartInfo>(typeOf<AlarmChartInfo>().javaType))

    /**
     * 删除告警
     * @param list Array<String>
     */
    fun cmsAlarmDelete(list: Array<String>) =
        RxHttp.deleteJson("${UserUtil.cmsUrl}/v1/cms/alarm")
            .add("ids", list)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 告警详细信息
     * @param alarmId String
     */
    fun cmsAlarmDetails(alarmId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/alarm/$alarmId")
            .toAwait(BaseRxHttp.wrapResponseParser<AlarmsDetailsInfo>(typeOf<AlarmsDetailsInfo>().javaType))

    /**
     * 告警修改-已修复
     * @param list Array<String>
     */
    fun cmsAlarmOk(list: Array<String>) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/alarm/ok")
            .add("ids", list)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 告警分页
     * @param json String
     */
    fun cmsAlarmPage(json: String) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/alarm/page")
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<AlarmsListInfo>(typeOf<AlarmsListInfo>().javaType))

    /**
     * 告警-PonId
     * @param type String
     */
    fun cmsAlarmPonIds(type: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/alarm/ponIds")
            .add("type", type)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 告警数量统计
     * @param type String
     */
    fun cmsAlarmStatistics(type: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/alarm/statistics")
            .add("alarmType", type)
            .toAwait(BaseRxHttp.wrapResponseParser<AlarmCountInfo>(typeOf<AlarmCountInfo>().javaType))

    /**
     * 应用错误接口
     * @param clientId String
     * @param secret String
     */
    fun cmsAppError(clientId: String, secret: String) =
        RxHttp.get("https://cms-api.cloudvendor.example/v1/cms/app/error")
            .add("clientId", clientId)
            .add("secret", secret)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 获取版本控制信息
     */
    fun cmsAppVersionControl() =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/app/version-control")
            .toAwait(BaseRxHttp.wrapResponseParser<AppVersionControlInfo>(typeOf<AppVersionControlInfo>().javaType))

    /**
     * 验证邮箱收到的验证码是否正确
     * @param url String cms服务地址
     * @param email String
     * @param code String
     * @param type String 验证码用途
     */
    fun cmsCheckVerifyCode(url: String, email: String, code: String, type: String) =
        RxHttp.putJson("$url/v1/email/verify-code")
            .add("email", email)
            .add("code", code)
            .add("type", type)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 本地设置OLT连接参数
     * @param url String OLT地址
     * @param module String 模块名
     * @param token String 本地登录OLT返回token
     * @param switchOn Boolean 开关状态
     * @param serverUrl String cloud serverUrl
     * @param username String cloud 用户名
     * @param password String cloud 密码
     */
    fun cmsConnectPost(
        url: String,
        module: String,
        token: String,
        switchOn: Boolean,
        serverUrl: String = "",
        username: String = "",
        password: String = ""
    ) =
        RxHttp.postJson("http://${url}/cgi-bin/h.cgi?module=${module}")
            .addHeader("Token", token)
            .add("Switch", switchOn)
            .add("ServerUrl", serverUrl)
            .add("Username", username)
            .add("Password", password)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 国家列表
     */
    fun cmsCountry() =
        RxHttp.postJson("https://api-common.cloudvendor.example/v1/cms/country/list")
            .toAwait(BaseRxHttp.wrapResponseParser<ArrayList<String>>(typeOf<ArrayList<String>>().javaType))

    /**
     * 获取服务端当前时间
     */
    fun cmsCurrent() =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/app/current")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 全部套餐包批量反激活
     * @param data UserTrendData
     */
    fun cmsDeActiveAll(data: UserTrendData) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/dm/customer/package/deactive/all")
            .add("type", data.type)
            .add("dates", data.dates)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 删除图片
     * @param picturesId String
     */
    fun cmsDeletePictures(picturesId: String) =
        RxHttp.deleteForm("${UserUtil.cmsUrl}/v1/sys-file/$picturesId")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 设备统计
     * @param type String
     * @param startStr String 起始日期
     * @param finisStr String 终止日期
     */
    fun cmsDevicesChart(type: String = "5", startStr: String = "", finisStr: String = "") =
        RxHttp.get("${UserUtil.cmsUrl}/v1/dm/cockpit/device-chart")
            .add("type", type)
            .apply {
                // Follows the same rule as the alarm chart. A half-filled range is dropped
                // silently: with only finisStr set, the request holds just type, which is "5"
                // unless the caller gives another value. The two createTime keys again carry the
                // start at index 0 and the end at index 1.
                if (startStr.isNotEmpty() && finisStr.isNotEmpty()) {
                    add("createTime[0]", startStr)
                    add("createTime[1]", finisStr)
                }
            }
            .toAwait(BaseRxHttp.wrapResponseParser<DeviceChartInfo>(typeOf<DeviceChartInfo>().javaType))

    /**
     * 设备连接状态
     * @param deviceId String
     * @param isRealTime Boolean 是否实时查询
     */
    fun cmsDevicesConnect(deviceId: String, isRealTime: Boolean) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/dev-connect")
            .add("deviceId", deviceId)
            .add("refresh_login_timer", 0)
            .add("isRealTime", isRealTime)
            .toAwait(BaseRxHttp.wrapResponseParser<DevConnectInfo>(typeOf<DevConnectInfo>().javaType))

    /**
     * 通过MQTT代理请求OLT模块
     * @param data OMCIMqttData olt id等信息
     */
    fun cmsDevicesCustomer(data: OMCIMqttData) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/iot/mqtt/proxy/cgi-bin/h.cgi")
            .addHeader("Device-Id", data.oltId)
            .add("module", data.module)
            .add("OnuId", data.OnuId)
            .add("PonId", data.PonId)
            .toAwait(BaseRxHttp.wrapResponseParser<OMCIMqttInfo<String>>(typeOf<OMCIMqttInfo<String>>().javaType))

    /**
     * 获取或修改设备客户信息
     * @param data CustomerData olt id等信息
     * @param method T = 0 获取客户；其他 修改客户关联
     */
    fun cmsDevicesCustomer(data: CustomerData, method: Int = 0) = if (method == 0) {
        // The method 0 branch is a GET whose parameters depend on which identifiers CustomerData
        // holds. The else branch is a PUT, and both branches end in a String parser, so the
        // if-expression that forms the function body gives back the same awaited String result
        // type either way.
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/customer").apply {
            // 有设备ID时按设备ID查询，否则按PON/ONU/父设备查询
            if (data.deviceId != null) {
                // When deviceId is non-null it is the only lookup key sent. Any ponId, onuId or
                // parentId on the same object is ignored in that case, so a caller that wants a
                // lookup by PON or ONU must leave deviceId null.
                add("deviceId", data.deviceId)
            } else {
                // The fallback adds all three keys together and checks none of them for null. An
                // object with deviceId null and, for example, only onuId set still sends ponId and
                // parentId, and how a null value is written is left to RxHttp's add.
                add("ponId", data.ponId)
                add("onuId", data.onuId)
                add("parentId", data.parentId)
            }
        }.toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
    } else {
        // Any method value other than 0 lands here, so 1, 2 or -1 all mean modify. The whole
        // CustomerData is turned into JSON with toJsonStr and merged into the body by addAll, so
        // each serialized field goes to the server, deviceId included.
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/devices/customer")
            .addAll(data.toJsonStr())
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
    }

    /**
     * 编辑设备备注
     * @param oltId String 设备ID
     * @param deviceDesc String 要更改设备名称
     */
    fun cmsDevicesDesc(oltId: String, deviceDesc: String) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/devices/desc")
            .add("deviceId", oltId)
            .add("deviceDesc", deviceDesc)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 获取设备详情
     * @param deviceId String 设备ID
     * @param type String 设备类型
     */
    fun cmsDevicesDetails(deviceId: String, type: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/$deviceId")
            .add("type", type)
            .toAwait(BaseRxHttp.wrapResponseParser<DeviceDetailsInfo>(typeOf<DeviceDetailsInfo>().javaType))

    /**
     * 设备诊断
     * @param type String 诊断类型
     * @param deviceId String 设备ID
     * @param method T = 0:put; T = 1:get; 其他:delete,删除诊断记录
     */
    fun cmsDevicesDiagnostics(type: String, deviceId: String, method: Int) = when (method) {
        // Both path segments carry the request and no body is added. For example, type "ping",
        // deviceId "D1" and method 0 produce a PUT to /v1/cms/devices/diagnostics/ping/D1. All
        // three branches share that path and differ only in verb.
        0 -> RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/devices/diagnostics/$type/$deviceId")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        // Only the exact value 1 reads results. Every other value except 0, such as 2 or -1, falls
        // to the else branch and sends a DELETE that removes the diagnostic record for that type
        // and device.
        1 -> RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/diagnostics/$type/$deviceId")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        else -> RxHttp.deleteJson("${UserUtil.cmsUrl}/v1/cms/devices/diagnostics/$type/$deviceId")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
    }

    /**
     * 恢复出厂设置
     * @param deviceId String
     */
    fun cmsDevicesFactoryreset(deviceId: String) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/devices/factoryReset")
            .add("deviceId", deviceId)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 设备分组
     * @param types String
     */
    fun cmsDevicesGroup(types: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/device-group")
            .add("types", types)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 分页查询
     * @param json String
     */
    fun cmsDevicesPage(json: String) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/devices/page")
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<DevicesInfo>(typeOf<DevicesInfo>().javaType))

    /**
     * 上网速率
     * @param deviceId String
     * @param isRealTime Boolean 是否实时查询
     */
    fun cmsDevicesRate(deviceId: String, isRealTime: Boolean) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/dev-statistics")
            .add("deviceId", deviceId)
            .add("refresh_login_timer", 0)
            .add("isRealTime", isRealTime)
            .toAwait(BaseRxHttp.wrapResponseParser<DevStatisticsInfo>(typeOf<DevStatisticsInfo>().javaType))

    /**
     * 远程重启
     * @param deviceId String
     */
    fun cmsDevicesReboot(deviceId: String) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/devices/reboot")
            .add("deviceId", deviceId)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 设备状态
     * @param deviceId String
     * @param isRealTime Boolean 是否实时查询
     */
    fun cmsDevicesStatus(deviceId: String, isRealTime: Boolean) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/dev-status")
            .add("deviceId", deviceId)
            .add("refresh_login_timer", 0)
            .add("isRealTime", isRealTime)
            .toAwait(BaseRxHttp.wrapResponseParser<DevStatusInfo>(typeOf<DevStatusInfo>().javaType))

    /**
     * 设备拓扑
     */
    fun cmsDevicesTopology() =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/topology")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 本地诊断
     * @param url String OLT地址
     * @param module String
     * @param token String 本地登录OLT返回token
     */
    fun cmsDiagnosticInfo(url: String, module: String, token: String) =
        RxHttp.get("http://${url}/cgi-bin/h.cgi?module=${module}")
            .addHeader("Token", token)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 获取租户地域列表
     */
    fun cmsDomainLocation() =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/region")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 发送验证码到邮箱
     * @param url String cms服务地址
     * @param email String
     * @param type String 验证码用途
     */
    fun cmsEmailVerifyCode(url: String, email: String, type: String) =
        RxHttp.postJson("$url/v1/email/verify-code")
            .add("email", email)
            .add("type", type)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 事件分页查询
     * @param json String
     */
    fun cmsEventPage(json: String) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/event/page")
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<EventListInfo>(typeOf<EventListInfo>().javaType))

    /**
     * 故障诊断
     * @param deviceId String
     */
    fun cmsFaultDiagnostics(deviceId: String) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/devices/fault-diagnostics/$deviceId")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 注册FirebaseToken
     * @param token String
     */
    fun cmsFirebaseToken(token: String, isSaas: Boolean) =
        RxHttp.postJson("${UserUtil.cmsUrl}${if (isSaas) "/v1/notification/fcm/saas/registrationToken" else "/v1/notification/fcm/registrationToken"}")
            .add("registrationToken", token)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 忘记密码
     * @param url String cms系统地址
     * @param json String
     */
    fun cmsForgetPwd(url: String, json: String) =
        RxHttp.postJson("$url/v1/cms/tenant/forget-pwd")
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 退出登录
     */
    fun cmsLogout() =
        RxHttp.deleteForm("${UserUtil.cmsUrl}/v1/token/logout")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 主页-告警分析
     * @param current Int
     * @param startStr String 起始日期
     * @param finisStr String 终止日期
     * @param size Int
     */
    fun cmsMainAlarmAnalysis(
        current: Int,
        startStr: String = "",
        finisStr: String = "",
        size: Int = 10
    ) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/dm/cockpit/alarm-analysis")
            .add("current", current)
            .add("size", size)
            .apply {
                // Paging is passed as current plus size, and size is 10 unless the caller
                // overrides it, so page 2 with the default asks for entries 11 to 20 if current
                // counts from 1. The date pair follows the same both-or-nothing rule as the chart
                // calls. The result is parsed into ApiPagerResponse<AlarmAnalysisInfo>.
                if (startStr.isNotEmpty() && finisStr.isNotEmpty()) {
                    // createTime[0] receives the start bound; the key's index, not the order of
                    // arrival, tells the two bounds apart.
                    add("createTime[0]", startStr)
                    add("createTime[1]", finisStr)
                }
            }
            .toAwait(
                BaseRxHttp.wrapResponseParser<ApiPagerResponse<AlarmAnalysisInfo>>(
                    typeOf<ApiPagerResponse<AlarmAnalysisInfo>>().javaType
                )
            )

    /**
     * 总数统计
     */
    fun cmsMainStatistics() =
        RxHttp.get("${UserUtil.cmsUrl}/v1/dm/cockpit/statistics")
            .add("platform", "app")
            .toAwait(BaseRxHttp.wrapResponseParser<HomInfo>(typeOf<HomInfo>().javaType))

    /**
     * 通知消息列表
     * @param current Int
     */
    fun cmsMessageList(current: Int, size: Int = 10) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/notification/message")
            .add("current", current)
            .add("size", size)
            .toAwait(BaseRxHttp.wrapResponseParser<MessageListInfo>(typeOf<MessageListInfo>().javaType))

    /**
     * 标记已读/均删除
     * @param ids ArrayList<String>
     * @param type String
     */
    fun cmsMessageOperation(ids: ArrayList<String>, type: String) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/notification/message")
            .add("ids", ids)
            .add("type", type)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 是否存在未读消息
     */
    fun cmsMessageUnread() =
        RxHttp.get("${UserUtil.cmsUrl}/v1/notification/message/exist-unread")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 登录用户通知配置
     * @param alarmEnable Boolean 是否开启告警通知
     * @param newCustomerEnable Boolean 是否开启新增客户通知
     * @param lostCustomerEnable Boolean 是否开启丢失客户通知
     * @param packageEnable Boolean 是否开启套餐包通知
     * @param isGet Boolean 是否是查询
     */
    fun cmsNotification(
        alarmEnable: Boolean?,
        newCustomerEnable: Boolean?,
        lostCustomerEnable: Boolean?,
        packageEnable: Boolean?,
        isGet: Boolean = true
    ) = if (isGet) {
        // Reading ignores all four Boolean arguments. They matter only when isGet is false, so a
        // query may pass null for each. isGet defaults to true, so a call that omits it always
        // reads.
        RxHttp.get("${UserUtil.cmsUrl}/v1/notification/app/user")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
    } else {
        // The write uses a PUT to the same path that the read uses. Only the flags built into the
        // body below are sent, so this acts as a partial update of the user's notification
        // settings.
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/notification/app/user")
            .apply {
                // Each flag is added only when it is non-null, so null means "leave unchanged"
                // rather than "turn off". For example, (true, null, false, null, isGet = false)
                // sends a body with alarmEnable true and lostCustomerEnable false and nothing
                // else.
                alarmEnable?.let { add("alarmEnable", it) }
                newCustomerEnable?.let { add("newCustomerEnable", it) }
                lostCustomerEnable?.let { add("lostCustomerEnable", it) }
                packageEnable?.let { add("packageEnable", it) }
            }
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
    }

    /**
     * 获取OMCI
     * @param data OMCIMqttData olt id等数据
     */
    fun cmsOMCI(data: OMCIMqttData) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/iot/mqtt/proxy/cgi-bin/h.cgi")
            .addHeader("Device-Id", data.oltId)
            .add("module", data.module)
            .add("OnuId", data.OnuId)
            .add("PonId", data.PonId)
            .toAwait(BaseRxHttp.wrapResponseParser<OMCIMqttInfo<String>>(typeOf<OMCIMqttInfo<String>>().javaType))

    /**
     * 获取OLT信息
     * @param deviceId String olt id
     * @param module String 模块名
     * @param index Int 非0时传Index
     */
    fun cmsOlt(deviceId: String, module: String, index: Int = 0) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/iot/mqtt/proxy/cgi-bin/h.cgi")
            .addHeader("Device-Id", deviceId)
            .add("module", module)
            .apply {
                // Index is sent only for non-zero values, so 0 doubles as "no index" and cannot
                // itself be sent as Index. cmsOlt(id, m, 3) adds Index=3, while the default call
                // carries only the module query and the Device-Id header.
                if (index != 0) {
                    // The Int is added as is, so a negative index is sent as given; only zero is
                    // filtered out.
                    add("Index", index)
                }
            }
            .toAwait(BaseRxHttp.wrapResponseParser<OMCIMqttInfo<String>>(typeOf<OMCIMqttInfo<String>>().javaType))

    /**
     * 本地获取OLT基本信息
     * @param url String OLT地址
     * @param module String
     * @param token String 本地登录OLT返回token
     */
    fun cmsOltDevInfo(url: String, module: String, token: String) =
        RxHttp.get("http://${url}/cgi-bin/h.cgi?module=${module}")
            .addHeader("Token", token)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 本地登录OLT
     * @param url String OLT地址
     * @param module String
     * @param usrName String
     * @param password String
     */
    fun cmsOltLogin(url: String, module: String, usrName: String, password: String) =
        RxHttp.postJson("http://${url}/cgi-bin/h.cgi?module=${module}")
            .add("Usrname", usrName)
            .add("Password", password)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 分页获取OLT下ONU信息
     * @param deviceId String olt id
     * @param pageNumber Int 当前页数
     * @param data OMCIFiltrateData 搜索过滤数据
     * @param pageSize Int 页显示数量
     */
    fun cmsOltPage(deviceId: String, pageNumber: Int, data: OMCIFiltrateData, pageSize: Int = 10) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/iot/mqtt/proxy/cgi-bin/h.cgi")
            .addHeader("Device-Id", deviceId)
            .add("module", "onu_list_get")
            .add("PageSize", pageSize)
            .add("PageNumber", pageNumber)
            .apply {
                // Each filter is sent only when its string is non-empty, so an empty string means
                // "no filter on this field". With all three empty, the proxied onu_list_get query
                // carries only module, PageSize and PageNumber, and PageSize is 10 unless the
                // caller gives another value.
                if (data.ponId.isNotEmpty()) add("PonId", data.ponId)
                // RunningState is taken from data.runningState with the same empty-means-absent
                // rule, so the ONU list is narrowed by state only when a state is given.
                if (data.runningState.isNotEmpty()) add("RunningState", data.runningState)
                // The text from deviceDesc is sent under the key OnuPonSn, so the name of the
                // filter field differs from the name on the wire. Renaming either side needs the
                // other checked.
                if (data.deviceDesc.isNotEmpty()) add("OnuPonSn", data.deviceDesc)
            }
            .toAwait(
                BaseRxHttp.wrapResponseParser<OMCIMqttInfo<Olt2OnuListInfo>>(
                    typeOf<OMCIMqttInfo<Olt2OnuListInfo>>().javaType
                )
            )

    /**
     * 用户意见反馈
     * @param contact String
     * @param platform String
     * @param fileList List<OpinionFile>
     */
    fun cmsOpinion(contact: String, platform: String, fileList: List<OpinionFile>) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/admin/feedback/opinion")
            .add("contact", contact)
            .add("platform", platform)
            .add("fileList", fileList)
            .add("problemDesc", "Android")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * ping诊断结果
     * @param deviceId String
     */
    fun cmsPingResult(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/ping-result")
            .add("deviceId", deviceId)
            .toAwait(BaseRxHttp.wrapResponseParser<PingResultInfo>(typeOf<PingResultInfo>().javaType))

    /**
     * 设备归属地域
     * @param oltId String
     * @param regionId String
     */
    fun cmsRegionOlt(oltId: String, regionId: String) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/region/olt/$oltId")
            .add("regionId", regionId)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 注册租户登录参数
     * @param url String cms系统地址
     * @param json String
     */
    fun cmsRegisterAppTenant(url: String, json: String) =
        RxHttp.postJson("$url/v1/cms/tenant/register-app-tenant")
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 告警消息推送配置
     * @param notificationEnable Boolean
     */
    fun cmsSetNotification(notificationEnable: Boolean) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/alarm/notification")
            .add("notificationEnable", notificationEnable)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 设置OMCI配置
     * @param data OMCIMqttData olt id等数据
     * @param json String
     */
    fun cmsSetOMCIConfig(data: OMCIMqttData, json: String) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/iot/mqtt/proxy/cgi-bin/h.cgi?module=${data.module}")
            .addHeader("Device-Id", data.oltId)
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<OMCIMqttInfo<String>>(typeOf<OMCIMqttInfo<String>>().javaType))

    /**
     * 获取或设置租户配置信息
     * @param configKey String
     * @param configValue String
     * @param isGet Boolean 是否是查询
     */
    fun cmsTenantConfig(configKey: String, configValue: String = "", isGet: Boolean = true) =
        if (isGet) {
            // A read sends only configKey. configValue is ignored here, even when the caller
            // passes one, because only the else branch adds it.
            RxHttp.get("${UserUtil.cmsUrl}/v1/tenant-config")
                .add("configKey", configKey)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        } else {
            // A write sends both fields. configValue defaults to "", so a call with isGet false
            // that omits the value still sends an empty configValue for that key.
            RxHttp.putJson("${UserUtil.cmsUrl}/v1/tenant-config")
                .add("configKey", configKey)
                .add("configValue", configValue)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        }

    /**
     * 获取当前用户账号信息
     * @param type String 拼接在路径后的后缀
     */
    fun cmsTenantCurrent(type: String = "") =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/tenant/current$type")
            .toAwait(BaseRxHttp.wrapResponseParser<EnterpriseInfo>(typeOf<EnterpriseInfo>().javaType))

    /**
     * 时区列表
     */
    fun cmsTimeZone() =
        RxHttp.postJson("https://api-common.cloudvendor.example/v1/cms/timezone/list")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 拓扑图辅助关系保存
     * @param oltId ArrayList<String>
     * @param parentId String
     */
    fun cmsTopologySubDevices(oltId: ArrayList<String>, parentId: String) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/devices/topology/subdevices")
            .add("deviceIds", oltId)
            .add("parentId", parentId)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * tracer路由诊断结果
     * @param deviceId String
     */
    fun cmsTracerResult(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/tracert-result")
            .add("deviceId", deviceId)
            .toAwait(BaseRxHttp.wrapResponseParser<TracerResultInfo>(typeOf<TracerResultInfo>().javaType))

    /**
     * 未导入设备统计
     */
    fun cmsUnSupplementStatistic() =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/unsupplement-statistic")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 上传图片
     * @param path String
     */
    fun cmsUploadPictures(path: String) =
        RxHttp.postForm("${UserUtil.cmsUrl}/v1/sys-file/upload")
            .addFile("file", File(path))
            .toAwait(BaseRxHttp.wrapResponseParser<PicturesInfo>(typeOf<PicturesInfo>().javaType))

    /**
     * 用户趋势详情分页查询
     * @param current Int
     * @param data UserTrendData
     */
    fun cmsUserDetail(current: Int, isPackage: Boolean, data: UserTrendData) =
        RxHttp.get("${UserUtil.cmsUrl}${if (isPackage) "/v1/dm/customer/package/detail" else "/v1/dm/customer/detail"}")
            .addQuery("current", current)
            .addQuery("size", 10)
            .addQuery("type", data.type)
            .apply { if (data.dates.isNotEmpty()) addQuery("dates", data.dates.joinToString(",")) }
            .toAwait(BaseRxHttp.wrapResponseParser<DevicesInfo>(typeOf<DevicesInfo>().javaType))

    /**
     * 个人信息修改
     * @param password String
     * @param newPassword String
     */
    fun cmsUserEdit(password: String, newPassword: String) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/admin/user/edit")
            .add("password", password)
            .add("newPassword", newPassword)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 用户套餐包统计
     * @param type String 统计类型
     */
    fun cmsUserPackage(type: String = "5", statisticsTime: ArrayList<String>) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/dm/customer/package")
            .add("type", type)
            .add("statisticsTime", statisticsTime)
            .toAwait(BaseRxHttp.wrapResponseParser<PackageChartInfo>(typeOf<PackageChartInfo>().javaType))

    /**
     * 用户趋势
     * @param type String 统计类型
     */
    fun cmsUserTrend(type: String = "5", statisticsTime: ArrayList<String>) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/dm/customer")
            .add("type", type)
            .add("statisticsTime", statisticsTime)
            .toAwait(BaseRxHttp.wrapResponseParser<CustomerChartInfo>(typeOf<CustomerChartInfo>().javaType))

    /**
     * 获取Voip配置参数
     * @param deviceId String
     */
    fun cmsVoipConfig(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/voip-config")
            .add("deviceId", deviceId)
            .toAwait(BaseRxHttp.wrapResponseParser<VoipConfigInfo>(typeOf<VoipConfigInfo>().javaType))

    /**
     * 修改Voip配置参数
     * @param json String
     */
    fun cmsSetVoipConfig(json: String) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/devices/voip-config")
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 获取Voip参数
     * @param deviceId String
     */
    fun cmsVoipInfo(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/voip-info")
            .add("deviceId", deviceId)
            .toAwait(BaseRxHttp.wrapResponseParser<VoipInfo>(typeOf<VoipInfo>().javaType))

    /**
     * 获取Wan口能力集
     * @param json String
     */
    fun cmsWanCapability(json: String) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/devices/wan-capability")
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 获取总Wan口信息
     * @param deviceId String
     */
    fun cmsWanInterface(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/wan-interface")
            .add("deviceId", deviceId)
            .toAwait(BaseRxHttp.wrapResponseParser<WanInterfaceInfo>(typeOf<WanInterfaceInfo>().javaType))

    /**
     * 获取Wan口最大链接数
     * @param deviceId String
     */
    fun cmsWanMax(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/wannum-max")
            .add("deviceId", deviceId)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * 设置、请求WiFi速率测试结果
     * @param stage String
     * @param method Int 0:put; 1:get; 其他:delete
     */
    fun cmsWiFiSpeed(stage: String, method: Int = 0) = when (method) {
        // Code 0 sends a form PUT with no fields, and the stage in the path names the target. This
        // branch and the delete branch decode with SmartParser.wrap, while the GET branch uses
        // BaseRxHttp.wrapResponseParser, so the parser changes with the verb chosen.
        0 -> RxHttp.putForm("${UserUtil.cmsUrl}/v1/cms/devices/diagnostics-wifi/$stage")
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))
        // Only code 1 reads. Any value other than 0 or 1, such as 2 or -1, takes the else branch
        // and sends a DELETE for that stage. The default of 0 makes a call that omits method a
        // PUT.
        1 -> RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/diagnostics-wifi/$stage")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        else -> RxHttp.deleteJson("${UserUtil.cmsUrl}/v1/cms/devices/diagnostics-wifi/$stage")
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))
    }

    /**
     * wlan配置修改保存
     * @param json String
     * @param isGet Boolean 是否查询
     */
    fun cmsWlanConfig(json: String, isGet: Boolean) = if (isGet)
        /**
         * On a read the json argument is not JSON: it is sent as the deviceId query value. For
         * example, cmsWlanConfig("D1", true) sends a GET with deviceId=D1, while with false the
         * same argument is merged into a POST body by addAll and must then be a JSON object
         * string.
         */
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/wlan-config")
            .add("deviceId", json)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
    else RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/devices/wlan-config")
        .addAll(json)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * wlan配置全局修改
     * @param json String
     */
    fun cmsWlanConfigGlobal(json: String) =
        RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/devices/wlan-config-global")
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))

    /**
     * wlan优化
     * @param deviceId String
     * @param isGet Boolean 是否查询
     */
    fun cmsWlanOptimize(deviceId: String, isGet: Boolean = true) = when (isGet) {
        // when over a Boolean splits into true and the else case, which covers false. isGet
        // defaults to true, so a call that gives only deviceId reads the optimisation data.
        true -> {
            // The read decodes with SmartParser.wrap, while the POST below uses
            // BaseRxHttp.wrapResponseParser, so the two branches use different parsers.
            RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/wlan-optimize")
                .add("deviceId", deviceId)
                .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))
        }
        else -> {
            // The POST sends the same single deviceId key that the read uses, with no other body
            // fields.
            RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/devices/wlan-optimize")
                .add("deviceId", deviceId)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        }
    }

    /**
     * OLT-ODD 有线电视 --配置
     * @param json String
     */
    fun cmsCatvConfig(json: String) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/devices/catv-config")
            .addAll(json)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * OLT-ODD 有线电视 --信息
     * @param deviceId String
     */
    fun cmsCatvInfo(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/catv-info")
            .add("deviceId", deviceId)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * OLT-ODD 有线电视 --状态
     * @param deviceId String
     */
    fun cmsCatvStatus(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/catv-status")
            .add("deviceId", deviceId)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * 本地获取连接状态
     * @param url String OLT地址
     * @param module String
     * @param token String 本地登录OLT返回token
     */
    fun cmsConnectionStatus(url: String, module: String, token: String) =
        RxHttp.get("http://${url}/cgi-bin/h.cgi?module=${module}")
            .addHeader("Token", token)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * 获取设备能力集
     * @param deviceId String
     */
    fun cmsDevicesCapability(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/getCapability")
            .add("deviceId", deviceId)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * 查询设备标识是否已存在
     * @param list ArrayList<String>
     */
    fun cmsDevicesIsExist(list: ArrayList<String>) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/isExist")
            .add("identityList", list.joinToString(","))
            .toAwait(SmartParser.wrap<ApiResponse<String>>(typeOf<ApiResponse<String>>().javaType))

    /**
     * OLT-CPE LAN WiFi --DHCP终端设备实时信息
     * @param deviceId String
     */
    fun cmsLanWanDhcp(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/lan-wifi-dhcp-terminal")
            .add("deviceId", deviceId)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * OLT-CPE LAN WiFi -- 连接状态信息
     * @param deviceId String
     */
    fun cmsLanWanStatus(deviceId: String) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/lan-wifi-conn-status")
            .add("deviceId", deviceId)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * 账号信息登录
     * @param userName String
     * @param password String
     */
    fun cmsLogin(userName: String, password: String) =
        RxHttp.postForm("${UserUtil.cmsUrl}/v1/oauth/token")
            .add("username", userName)
            .add("password", password)
            .add("grant_type", "password")
            .add("scope", "server")
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * ping诊断 -- Ipv4
     * @param json String
     */
    fun cmsPingIpv4(json: String) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/devices/ping-ipv4")
            .addAll(json)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * ping诊断 -- Ipv6
     * @param json String
     */
    fun cmsPingIpv6(json: String) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/devices/ping-ipv6")
            .addAll(json)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * PON信息
     * @param deviceId String
     * @param isRealTime Boolean
     */
    fun cmsPonInfo(deviceId: String, isRealTime: Boolean) =
        RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/pon-info")
            .add("deviceId", deviceId)
            .add("refresh_login_timer", "0")
            .add("isRealTime", isRealTime)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * 使用refresh_token刷新Token
     * @param refreshToken String
     */
    fun cmsRefreshLogin(refreshToken: String) =
        RxHttp.postForm("${UserUtil.cmsUrl}/v1/oauth/token")
            .add("refresh_token", refreshToken)
            .add("grant_type", "refresh_token")
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * 扫码登录
     * @param code String
     */
    fun cmsScanLogin(code: String) =
        RxHttp.postForm("${UserUtil.cmsUrl}/v1/oauth/token")
            .add("code", code)
            .add("redirect_uri", "https://www.cloudvendor.example")
            .add("grant_type", "authorization_code")
            .add("scope", "server")
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * tracer路由诊断 -- Ipv4
     * @param json String
     */
    fun cmsTracerIpv4(json: String) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/devices/tracert-ipv4")
            .addAll(json)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * tracer路由诊断 -- Ipv6
     * @param json String
     */
    fun cmsTracerIpv6(json: String) =
        RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/devices/tracert-ipv6")
            .addAll(json)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))

    /**
     * Wan口配置
     * @param json String
     * @param method Int 1:post; 2:put; 3:delete; 其他:get
     */
    fun cmsWanConfigNew(json: String, method: Int = 0) = when (method) {
        // The codes here differ from cmsDevicesDiagnostics and cmsWiFiSpeed, where 0 is a PUT.
        // Here 1 is POST, 2 is PUT, 3 is DELETE, and 0 or any other value is a GET. POST, PUT and
        // DELETE each merge json into the body with addAll, so each of them needs a JSON object
        // string.
        1 -> RxHttp.postJson("${UserUtil.cmsUrl}/v1/cms/devices/wan-confignew")
            .addAll(json)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))
        // PUT sends the same JSON body as POST, so only the verb tells the server whether to
        // create or change the WAN entry.
        2 -> RxHttp.putJson("${UserUtil.cmsUrl}/v1/cms/devices/wan-confignew")
            .addAll(json)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))
        // DELETE also carries the JSON body, so the entry to remove must be identified inside json
        // and not in the path.
        3 -> RxHttp.deleteJson("${UserUtil.cmsUrl}/v1/cms/devices/wan-confignew")
            .addAll(json)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))
        else -> RxHttp.get("${UserUtil.cmsUrl}/v1/cms/devices/wan-confignew")
            .add("deviceId", json)
            .toAwait(SmartParser.wrap<String>(typeOf<String>().javaType))
    }
}
