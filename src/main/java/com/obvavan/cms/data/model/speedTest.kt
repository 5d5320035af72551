/*
 * Holds immutable wifiDownload and wifiUpload flags; a bare speedTest() has both false.
 */
package com.obvavan.cms.data.model

data class speedTest(val wifiDownload : Boolean = false,
                     val wifiUpload : Boolean = false)
