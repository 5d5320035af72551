/*
 * Activity base that inflates its view binding generically and returns the root as the content
 * view. layoutId stays 0 because the binding supplies the layout.
 */
package com.david.common.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.david.common.mvvm.ext.inflateBinding
import com.noober.background.BackgroundLibrary

abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>(), BaseIView {

    lateinit var mBind: VB

    override var layoutId: Int = 0

    override fun initViewDataBind(): View {
        // mBind is lateinit and is only assigned here, so it must not be read before this runs.
        mBind = inflateBinding(this) as VB
        BackgroundLibrary.inject(this)
        return mBind.root
    }


}
