/*
 * Base RecyclerView adapter over a fixed list with a single view type. Subclasses create a view
 * binding in onBindingView and fill it in onBindingData. Each holder wraps that binding and uses
 * its root as the item view.
 */
package com.david.common.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter constructor(val data: List<Any>) : RecyclerView.Adapter<BaseAdapter.BaseHolder>() {

    class BaseHolder(val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root)


    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        /**
         * The item is passed as Any, so subclasses cast it to their own type.
         */
        onBindingData(holder, data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return BaseHolder(onBindingView(parent))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    abstract fun onBindingData(holder: BaseHolder, item: Any, position: Int)

    abstract fun onBindingView(parent: ViewGroup): ViewBinding

}
