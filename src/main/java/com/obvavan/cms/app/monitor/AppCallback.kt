/*
 * Groups callback interfaces for item clicks, permission results, key/value confirmations and
 * countdown progress. isFinish defaults millisUntilFinished to 0 when a caller omits it.
 */
package com.obvavan.cms.app.monitor

class AppCallback {

    interface ItemOnClickListener {
        fun setItemOnClickListener(item: Any?)
    }

    interface PermissionsCallback {
        fun isPermissions(isState: Boolean)
    }

    interface ConfirmCallbackListener {
        fun setItemOnClickListener(key: String?, item: String?)
    }

    interface CountDownTimerCallback {
        /**
         * @param isState        是否完成
         * @param millisUntilFinished 剩余毫秒
         */
        fun isFinish(isState: Boolean, millisUntilFinished: Long = 0)
    }
}
