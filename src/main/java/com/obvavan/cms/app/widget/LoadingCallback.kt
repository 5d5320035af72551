/*
 * Loading page for the load-state framework: it supplies the loading layout and returns true for
 * every reload event.
 */
package com.obvavan.cms.app.widget

import android.content.Context
import android.view.View
import com.obvavan.cms.R
import com.david.common.mvvm.loadsir.callback.Callback

/**
 * @Description: loadingView
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.page_loading_layout
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
