/*
 * Forwards a countdown, sixty seconds with one-second ticks by default, to the callback: each tick
 * reports unfinished with the remaining milliseconds, and completion reports finished.
 */
package com.obvavan.cms.app.widget

import android.os.CountDownTimer
import com.obvavan.cms.app.monitor.AppCallback

class MyCountDownTimer(
    millisInFuture: Long = 60000,
    countDownInterval: Long = 1000,
    private val callback: AppCallback.CountDownTimerCallback
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        callback.isFinish(false, millisUntilFinished)
    }

    override fun onFinish() {
        callback.isFinish(true)
    }
}
