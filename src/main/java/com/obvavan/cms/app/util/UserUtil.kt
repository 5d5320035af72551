/*
 * Keeps the signed-in user and the session settings as key-value entries through the getMv and
 * putMv helpers, so every property read goes back to storage rather than to a field. Assigning
 * user also writes the login flag, userId, userName and tenantId that depend on it, so login and
 * logout should go through that setter. deviceCode is created once and then reused.
 */
package com.obvavan.cms.app.util

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.obvavan.cms.data.model.CmsLoginInfo
import com.david.common.base.getAppContext
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.getMvI
import com.david.common.mvvm.ext.getMvL
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvB
import com.david.common.mvvm.ext.putMvBean
import com.david.common.mvvm.ext.putMvI
import com.david.common.mvvm.ext.putMvL
import com.david.common.mvvm.ext.putMvS
import com.david.common.utils.encryption.AESUtil
import com.google.gson.reflect.TypeToken
import java.util.UUID

object UserUtil {


    /**
     * Stored as JSON; an empty entry, or one that fails to parse, reads as null.
     */
    var user: CmsLoginInfo?
        get() {
            val string = getMvS("user")
            return if (string.isNotEmpty()) {
                try {
                    gson.fromJson<CmsLoginInfo>(
                        string,
                        TypeToken.getParameterized(CmsLoginInfo::class.java).type
                    )
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        }
        set(entity) {
            if (entity == null) {
                // On logout only the user entry and the login flag are written; userId, userName
                // and tenantId keep their last values.
                putMvS("user")
                isLogin = false
            } else {
                // Logged in means a non-empty access token; a user with an empty token is still
                // stored.
                isLogin = entity.access_token.isNotEmpty()
                val userName = entity.name ?: "N/A"
                // userId and userName both hold the name, falling back to N/A when it is null.
                putMvS("userId", userName)
                putMvS("userName", userName)
                tenantId = entity.remoteTenantId
                putMvBean("user", entity)
            }
        }


    val userId: String get() = getMvS("userId")
    val userName: String get() = getMvS("userName")


    var cmsUrl: String
        get() = getMvS("cmsUrl")
        set(url) = putMvS("cmsUrl", url)

    var cmsVersion: Int
        get() = getMvI("cmsVersion")
        set(version) = putMvI("cmsVersion", version)

    fun setCmsUuid() {
        // Decrypts a fixed ciphertext with AES in CFB mode without padding and stores the result
        // under GhostHorses.
        // The key literal is a placeholder that AES refuses: the start goes on and GhostHorses
        // stays empty.
        val temp = try {
            AESUtil.aesDecrypt(
                "K3DN4FK7pJ938p3I4/hvsMSTy/k=",
                "AES_KEY_PLACEHOLDER",
                "AES/CFB/NoPadding"
            )
        } catch (e: Exception) {
            e.logI("AndroidUUID")
            return
        }
        // 解密结果不写入日志
        "3".logI("AndroidUUID")
        putMvS("GhostHorses", temp)
    }

    var secretId: String
        get() = getMvS("secret")
        set(id) = putMvS("secret", id)

    // =========会话相关==========
    var tenantId: Long
        get() = getMvL("TENANT-ID")
        set(id) = putMvL("TENANT-ID", id)

    var tenantCode: String
        get() = getMvS("TENANT-CODE")
        set(code) = putMvS("TENANT-CODE", code)

    var isLogin: Boolean
        get() = getMvB("login")
        set(login) = putMvB("login", login)

    /**
     * 设备唯一识别ID
     */
    val deviceCode: String
        get() {
            var deviceCodeTmp = getMvS("deviceCode")
            // Created on first read: ANDROID_ID when it is available, otherwise a random UUID.
            // Either value is persisted, so later reads return the same code.
            if (deviceCodeTmp == "") {
                @SuppressLint("HardwareIds")
                val id = Settings.Secure.getString(
                    getAppContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                if (id.isNullOrEmpty()) {
                    deviceCodeTmp = UUID.randomUUID().toString()
                    putMvS("deviceCode", deviceCodeTmp)
                } else {
                    deviceCodeTmp = id
                    putMvS("deviceCode", deviceCodeTmp)
                }
            }
            return deviceCodeTmp
        }


    /**
     * 获取设备的真实名称
     */
    val deviceName: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    var isProtocol: Boolean
        get() = getMvB("protocol")
        set(accepted) = putMvB("protocol", accepted)

    // Getter and setter forms that callers use beside the properties above.
    @JvmName("userOf") fun getUser() = user
    @JvmName("userTo") fun setUser(entity: CmsLoginInfo?) { user = entity }
    @JvmName("userIdOf") fun getUserId() = userId
    @JvmName("userNameOf") fun getUserName() = userName
    @JvmName("cmsUrlOf") fun getCmsUrl() = cmsUrl
    @JvmName("cmsVersionOf") fun getCmsVersion() = cmsVersion
    @JvmName("cmsVersionTo") fun setCmsVersion(version: Int) { cmsVersion = version }
    @JvmName("secretIdOf") fun getSecretId() = secretId
    @JvmName("tenantIdOf") fun getTenantId() = tenantId
    @JvmName("tenantCodeOf") fun getTenantCode() = tenantCode
    @JvmName("isLoginOf") fun isLogin() = isLogin
    @JvmName("loginTo") fun setLogin(isLogin: Boolean) { this.isLogin = isLogin }
    @JvmName("deviceCodeOf") fun getDeviceCode() = deviceCode
    @JvmName("deviceNameOf") fun getDeviceName() = deviceName
}
