/*
 * Holds a fully populated VoIP configuration and turns its IPHost count into display text, using
 * string resources from the Activity passed in.
 */
package com.obvavan.cms.data.model

import android.app.Activity
import com.obvavan.cms.R

data class OMCIVoipInfo (
    val BakProxyPort:Int,
    val BakProxyServer:String,
    val BakRegPort:Int,
    val BakRegServer:String,
    val DigitToken:String,
    val DigitmapEnable:Boolean,
    val IPHost:Int,
    val OutPort:Int,
    val OutServer:String,
    val PotsInfo:List<PotsInfo>,
    val ProxyPort:String,
    val ProxyServer:String,
    val RegPort:String,
    val RegServer:String,
    val Unconcern:Boolean
){
    // 255 has its own label; any other value is appended to the host label
    fun getIPHost(activity:Activity):String{
        return if (IPHost == 255){
            activity.getString(R.string.unlimited)
        }else{
            // For example, an IPHost of 4 yields the few_host string, then a space, then 4.
            activity.getString(R.string.few_host) + " " + IPHost
        }
    }
}
