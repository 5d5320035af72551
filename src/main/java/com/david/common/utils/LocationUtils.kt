/*
 * Wraps LocationManager for one location subscriber at a time. register stores the manager and the
 * caller's listener in object fields and reports the last known fix at once. It then attaches one
 * shared MyLocationListener, which forwards later updates to the stored listener. unregister
 * detaches that forwarder and drops the manager, and register must be called again before updates
 * resume. Provider checks and reverse geocoding to an Address or its first address line are also
 * offered.
 */
package com.david.common.utils

import android.content.Context
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle

import com.david.common.mvvm.ext.logD

import java.io.IOException
import java.util.Locale

/** Location工具类 */
object LocationUtils {

    /**
     * Set by register and cleared by unregister; unregister checks it for null to know there is
     * nothing to detach.
     */
    private var mLocationManager: LocationManager? = null

    /**
     * 接收位置信息回调
     *
     *
     * 实现本接口监听位置信息
     */
    interface OnLocationChangeListener {
        /**
         * 获取最后一次保留的坐标
         *
         * @param location 坐标
         */
        fun getLastKnownLocation(location: Location)

        /**
         * 当坐标改变时触发
         *
         * @param location 坐标
         */
        fun onLocationChanged(location: Location)

        /**
         * provider的在可用、暂时不可用和无服务三个状态直接切换时触发此函数
         *
         * @param provider 提供者
         * @param status   状态
         * @param extras   provider可选包
         */
        fun onStatusChanged(provider: String, status: Int, extras: Bundle)
    }

    /**
     * Only one listener is kept: a second register call replaces it, and MyLocationListener reads
     * this field on every callback.
     */
    private var mListener: OnLocationChangeListener? = null
    /**
     * 获取定位是否可用
     *
     * @return `true`: 是<br></br>`false`: 否
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the network provider or the GPS provider being on counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * 注册
     *
     * @param minTime     位置信息更新周期（单位：毫秒）
     * @param minDistance 位置变化最小距离：当位置距离变化超过此值时，将更新位置信息（单位：米）
     * @param listener    位置刷新的回调接口
     * @return `true`: 初始化成功<br></br>`false`: 初始化失败
     */
    fun register(
        context: Context,
        listener: OnLocationChangeListener?,
        minTime: Long = 10000,
        minDistance: Long = 50
    ): Boolean {
        // The listener and manager are stored before the enabled check, so a call that fails here
        // still replaces the previous listener.
        if (listener == null) return false
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        mListener = listener
        if (!isLocationEnabled(context)) {
            com.hjq.toast.ToastUtils.show("无法定位，请打开定位服务")
            return false
        }

        // Provider
        val provider = mLocationManager!!.getBestProvider(getCriteria(), true)
        val lastLocation = mLocationManager!!.getLastKnownLocation(provider!!)
        lastLocation?.let {
            listener.getLastKnownLocation(it)
        }
        // The forwarder is reused while registered, so repeated register calls attach the same
        // object rather than a second one.
        if (myLocationListener == null) {
            myLocationListener = MyLocationListener()
        }
        // 注册位置刷新的回调接口
        mLocationManager!!.requestLocationUpdates(provider, minTime, minDistance.toFloat(), myLocationListener!!)
        return true
    }

    /**
     * 从LocationManager中销毁侦听器并取消注册
     */
    fun unregister() {
        if (mLocationManager != null) {
            if (myLocationListener != null) {
                mLocationManager!!.removeUpdates(myLocationListener!!)
                myLocationListener = null
            }
            mLocationManager = null
            mListener = null
        }
    }

    /**
     * 选择Location Provider的筛选条件
     *
     * @return 标准条件
     */
    fun getCriteria(): Criteria {
        // Asks for fine accuracy and low power, with no speed, bearing, altitude or cost
        // requirement.
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE // Location sensitive to accuracy
        criteria.isSpeedRequired = false
        criteria.isCostAllowed = false // Billing model is not allowed
        criteria.isBearingRequired = false
        criteria.isAltitudeRequired = false
        criteria.powerRequirement = Criteria.POWER_LOW // Low power consumption
        return criteria
    }

    private var myLocationListener: MyLocationListener? = null

    /**
     * 根据经度和纬度获取地址
     *
     * @param lat 纬度
     * @param lng 经度
     * @return [Address.getAddressLine], [Address.getLocality], ...
     */
    fun getAddress(context: Context?, lat: Double, lng: Double): Address? {
        val geocoder = Geocoder(context!!, Locale.getDefault())
        try {
            // Asks for at most one result. An IOException from the geocoder is printed and the
            // method returns null.
            val addresses = geocoder.getFromLocation(lat, lng, 1)
            if (!addresses!!.isEmpty()) {
                return addresses[0]
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 根据经度和纬度获取城市地址
     *
     * @param lat 纬度
     * @param lng 经度
     * @return 地址
     */
    fun getStreet(context: Context?,lat: Double, lng: Double): String? {
        val address = getAddress(context, lat, lng)
        // A null Address becomes the literal "unknown", so callers always receive text.
        return if (address == null) "unknown" else address.getAddressLine(0)
    }

    class MyLocationListener : LocationListener {

        /**
         * 当坐标改变时触发
         */
        override fun onLocationChanged(location: Location) {
            if (mListener != null) {
                mListener!!.onLocationChanged(location)
            }
        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        /**
         * The status is forwarded first and then logged by its LocationProvider constant; other
         * values are neither logged nor rejected.
         */
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            if (mListener != null) {
                mListener!!.onStatusChanged(provider, status, extras)
            }
            when (status) {
                LocationProvider.AVAILABLE -> logD("当前GPS状态为可见状态")
                LocationProvider.OUT_OF_SERVICE -> logD("当前GPS状态为服务区外状态")
                LocationProvider.TEMPORARILY_UNAVAILABLE -> logD("当前GPS状态为暂停服务状态")
            }
        }
    }
}
