/*
 * Holds OMCI filter values; state converts between the stored runningState code and localized
 * online/offline labels.
 */
package com.obvavan.cms.data.model.send

import com.obvavan.cms.R
import com.david.common.utils.StringUtil

data class OMCIFiltrateData(var ponId:String = "",var runningState:String = "" ,var deviceDesc:String = ""
){
    // Display text for runningState: "1" maps to the online label, anything else to the offline label
    var state:String  get() = if (runningState.length >0) { StringUtil.getString(if (runningState=="1") R.string.state_online else R.string.state_offline)} else {
        runningState
    }
        set(key) {
            // Empty text leaves runningState unchanged, never clearing it.
            if (key.length >0){
                // Any text other than the online label, including the offline label, stores "0".
                runningState = if (key == StringUtil.getString(R.string.state_online)) "1" else "0"
            }

        }
}
