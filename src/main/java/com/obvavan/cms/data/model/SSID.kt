/*
 * Holds nullable wireless network settings and maps the numeric encryption and cipher codes to
 * display labels.
 */
package com.obvavan.cms.data.model

data class SSID(
    var ssid: String? = null,
    var wpa_pre_shared_key: String? = null,
    var broadcast_enable:Int ? = null,
    var ssid_enable: Int? = null,
    var encryption: Int? = null,
    var wpa_cipher_suite: Int? = null
){
     fun getEncryptionStr():String{
          // Unknown or null codes fall back to OPEN, so encryption 1 yields OPEN.
          return when(encryption){
               0-> "OPEN"
               2-> "WPA"
               4-> "WPA2"
               6-> "WPA/WPA2"
               16-> "WPA3"
               20-> "WPA2/WPA3"
               else -> "OPEN"
          }
     }

     fun getWpaCipherSuiteStr():String{
          // Unknown or null codes fall back to TKIP, the same label as code 1.
          return when(wpa_cipher_suite){
               1-> "TKIP"
               2-> "AES"
               3-> "TKIP+AES"
               else -> "TKIP"
          }
     }
}
