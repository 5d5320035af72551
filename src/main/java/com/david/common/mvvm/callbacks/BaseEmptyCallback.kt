/*
 * Load-state page shown when a page has nothing to list (layout_base_empty).
 */
package com.david.common.mvvm.callbacks

import com.david.common.R
import com.david.common.mvvm.loadsir.callback.Callback

class BaseEmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_base_empty
}
