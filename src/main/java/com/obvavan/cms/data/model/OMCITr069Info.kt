/*
 * Holds one ONU's TR-069 settings as nullable, reassignable fields that are all null by default,
 * and turns IPHost into a localized label.
 */
package com.obvavan.cms.data.model

import android.app.Activity
import com.obvavan.cms.R

data class OMCITr069Info(
    var OnuId: Int? = null,
    var PonId: String? = null,
    var ACSServer: String? = null,
    var IPHost: Int? = null,
    var InformEnable: Boolean? = null,
    var Interval: Int? = null,
    var Password: String? = null,
    var Tr069Enable: Boolean? = null,
    var Unconcern: Boolean? = null,
    var UserName: String? = null
){
     /**
      * Only 255 yields the auto string. Any other value gives the static string, a space, then the
      * number, so 10 gives the static label followed by " 10". A null IPHost appears as "null" in
      * the text.
      */
     fun getIPHost(activity: Activity) = if ( IPHost != null && IPHost == 255) activity.getString(R.string.omciiphost_auto) else "${ activity.getString(R.string.omciiphost_static) } $IPHost"
}
