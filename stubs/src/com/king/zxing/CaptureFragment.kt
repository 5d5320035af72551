/*
 * Stand-in for zxing-lite's CaptureFragment (com.king.zxing; the served versions don't fit, see
 * the library notes). No camera is driven: the fragment's view is a plain black FrameLayout.
 * Scanned text comes in through onScanned(text), which a test (or a real camera/decoder) calls;
 * it reaches AnalyzeCallback.onAnalyzeSuccess on the main thread while isNeedCode is true, and is
 * dropped while it is false. setBarCode() switches the expected codes from QR to 1D bar codes
 * (isBarCode), and toggleTorchState(on) records the torch state (isTorchOn) for such a camera.
 */
package com.king.zxing

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

open class CaptureFragment : Fragment() {

    fun interface AnalyzeCallback {
        fun onAnalyzeSuccess(result: String)
    }

    private var analyzeCallback: AnalyzeCallback? = null

    /** Whether scanned text is passed on; a callback usually turns it off while it handles one. */
    @Volatile
    var isNeedCode: Boolean = true

    /** True after setBarCode(): 1D bar codes are expected instead of QR codes. */
    var isBarCode: Boolean = false
        private set

    /** The torch state last asked for through toggleTorchState. */
    var isTorchOn: Boolean = false
        private set

    fun setAnalyzeCallback(callback: AnalyzeCallback?) {
        analyzeCallback = callback
    }

    fun setBarCode() {
        isBarCode = true
    }

    fun toggleTorchState(on: Boolean) {
        isTorchOn = on
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setBackgroundColor(Color.BLACK) }

    /**
     * Hands one decoded text to the callback (on the main thread) if isNeedCode is on; returns
     * whether it was passed on.
     */
    fun onScanned(text: String): Boolean {
        if (!isNeedCode) return false
        val callback = analyzeCallback ?: return false
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onAnalyzeSuccess(text)
        } else {
            Handler(Looper.getMainLooper()).post { if (isNeedCode) callback.onAnalyzeSuccess(text) }
        }
        return true
    }
}
