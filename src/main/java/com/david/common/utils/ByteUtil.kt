/*
 * Formats a raw speed value for display, with the split at one million: 1500 gives "1.5" with
 * "Kbps", and 2500000 gives "2.5" with "Mbps".
 */
package com.david.common.utils

object ByteUtil {

    /**
     * 网速
     * @param speed Long
     * @return String
     */
    fun speedStr(speed: Long): String {
      // Zero and negative speeds give "0.0".
      return if (speed <= 0) "0.0" else {
            val f = speed.toDouble()
            if(speed < 1000000) String.format("%.1f",f / 1000,) else String.format("%.1f",f / 1000000)
        }
    }

    /**
     *  获取网速单位
     * @param speed Long
     * @return String
     */
   fun rateSize(speed: Long): String {
        return if (speed < 1000000) "Kbps" else "Mbps"
    }
}
