/*
 * Converts an HTTP response into the requested type or a ParseException. Statuses 400, 401, 415
 * and 424 are read as ErrResponse and thrown with its code and msg. Every other status is read as
 * an ApiResponse wrapper whose data becomes the result. A null data for a String or Any request
 * becomes "". Several paged types, when isRefresh() is true and they are empty, throw code
 * "99999". These empty checks run before the envelope's code check, so an empty refresh page with
 * a nonzero code reports "99999", not the server code.
 */
package com.obvavan.cms.app.network

import com.obvavan.cms.data.model.AlarmsListInfo
import com.obvavan.cms.data.model.DevicesInfo
import com.obvavan.cms.data.model.EventListInfo
import com.obvavan.cms.data.model.OMCIMqttInfo
import com.obvavan.cms.data.model.Olt2OnuListInfo
import com.obvavan.cms.data.response.ApiPagerResponse
import com.obvavan.cms.data.response.ApiResponse
import com.obvavan.cms.data.response.ErrResponse
import com.david.common.mvvm.ext.logI
import com.david.common.rxhttp.wrapper.exception.ParseException
import com.david.common.rxhttp.wrapper.parse.TypeParser
import com.david.common.rxhttp.wrapper.utils.convertTo
import java.lang.reflect.Type
import okhttp3.Response

/**
 * 描述　: 自定义解析器，自定义解析器
 */
open class ResponseParser<T : Any>(type: Type) : TypeParser<T>(type) {
    override fun onParse(response: Response): T? {
        response.toString().logI("ResponseParser")
        // Any other status, such as 500, is parsed as a normal ApiResponse below.
        if (response.code() == 400
            || response.code() == 401
            || response.code() == 415
            || response.code() == 424){
            val data: ErrResponse = response.convertTo(ErrResponse::class, *types)
            throw ParseException(data.code.toString(), data.msg, response)
        }else{
            val data: ApiResponse<T> = response.convertTo(ApiResponse::class, *types)
            var t: T? = data.data
            // types[0] is the requested type argument. The unchecked cast to "" is only reached
            // when that type is String or Any, so it cannot fail.
            if ((t == null && types[0] == String::class.java) || (t == null && types[0] == Any::class.java)) {
                t = "" as T
            }
            // An empty page throws only when isRefresh() is true; an empty page outside a refresh
            // is returned as is.
            if (t is ApiPagerResponse<*> && t.isRefresh()){
                if (t.isEmpty()) {
                    throw ParseException("99999", data.msg, response)
                }
            }
            if (t is AlarmsListInfo && t.alarms.isRefresh()){
                if (t.alarms.isEmpty()) {
                    throw ParseException("99999", data.msg, response)
                }
            }
            if (t is EventListInfo && t.events.isRefresh()){
                if (t.events.isEmpty()) {
                    throw ParseException("99999", data.msg, response)
                }
            }
            if (t is DevicesInfo && t.page.isRefresh()){
                if (t.page.isEmpty()) {
                    throw ParseException("99999", data.msg, response)
                }
            }
            if (t is OMCIMqttInfo<*>){
                // The paging check applies to the nested data, and only when it is an
                // Olt2OnuListInfo.
                if (t.data is Olt2OnuListInfo && t.data.isRefresh()){
                    if (t.data.isEmpty()) {
                        throw ParseException("99999", data.msg, response)
                    }
                }
            }
            // A response that passes every empty check but has a code other than 0 is thrown with
            // the server's own code and msg.
            if (data.code != 0) {
                throw ParseException(data.code.toString(), data.msg, response)
            }
            return t
        }
    }
}
