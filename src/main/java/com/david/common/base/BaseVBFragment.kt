/*
 * Fragment counterpart that holds the binding only while the view exists. The binding is inflated
 * in initViewDataBind and dropped in onDestroyView, so the fragment does not keep the destroyed
 * view tree.
 */
package com.david.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.david.common.mvvm.ext.inflateBinding

abstract class BaseVBFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>(), BaseIView {

    private var _binding: ViewBinding? = null

    override var layoutId: Int = 0

    // This property is only valid between onCreateView and
    // onDestroyView.
    val mBind get() = _binding!! as VB

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false leaves the root unattached, because the fragment adds the returned view to
        // the container itself.
        _binding = inflateBinding(this, inflater, container, false)
        return mBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }



}
