/*
 * Holds a fan's number, speed and status as read-only values.
 */
package com.obvavan.cms.data.model

data class Fan(val Number: Int,
          val Speed: Int,
          val Status: Boolean
)
