/*
 * Stand-in for the maker's vendored copy of LoadSir (SuccessCallback), which the package registry
 * here does not serve: the "content" state, whose view is the registered target itself.
 */
package com.david.common.mvvm.loadsir.callback

import android.content.Context
import android.view.View

class SuccessCallback internal constructor(private val content: View) : Callback() {

    override fun onCreateView(): Int = 0

    override fun getRootView(context: Context): View = content
}
