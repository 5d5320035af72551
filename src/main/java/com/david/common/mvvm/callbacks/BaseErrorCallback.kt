/*
 * Load-state page shown when a page's request failed (layout_base_error); tapping it retries.
 */
package com.david.common.mvvm.callbacks

import com.david.common.R
import com.david.common.mvvm.loadsir.callback.Callback

class BaseErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_base_error
}
