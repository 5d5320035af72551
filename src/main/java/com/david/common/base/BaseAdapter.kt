/*
 * Base RecyclerView adapter over a fixed list of T with a single view type. Subclasses create a
 * view binding VB in onBindingView and fill it in onBindingData. Each holder wraps that binding and
 * uses its root as the item view.
 */
package com.david.common.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, VB : ViewBinding> constructor(val data: List<T>) :
    RecyclerView.Adapter<BaseAdapter<T, VB>.BaseHolder>() {

    inner class BaseHolder(val viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root) {
        @JvmName("viewBindingOf")
        fun getViewBinding(): VB = viewBinding
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        onBindingData(holder, data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return BaseHolder(onBindingView(parent))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    abstract fun onBindingData(holder: BaseHolder, item: T, position: Int)

    abstract fun onBindingView(parent: ViewGroup): VB
}
