/*
 * Shows a horizontal list of text tabs with one highlighted. TextAdapter keeps the selected index
 * in tab and rebinds all rows when it changes. A tap first calls setStyle to move the highlight,
 * then passes the position to the listener from setItemClickListener.
 */
package com.david.common.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.david.common.R
import com.david.common.mvvm.ext.horizontal

class ServeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private var adapter = TextAdapter()
    private var clickListener: ((Int) -> Unit)? = null

    init {
        val view = View.inflate(context, R.layout.sub_serve_text, this)
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            horizontal()
            adapter = this@ServeTextView.adapter
        }
        // The highlight moves before the callback, so a listener that calls setStyle itself
        // decides the final tab.
        adapter.setOnItemClickListener { _, _, position ->
            setStyle(position)
            clickListener?.invoke(position)
        }
    }

    fun setItemClickListener(listener: (Int) -> Unit) {
        this.clickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStyle(tab: Int) {
        adapter.tab = tab
        adapter.notifyDataSetChanged()
    }

    class TextAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.sub_list_servetext) {

        var tab  = 0
        var mWidth  = 0
        var line  = 0

        override fun convert(holder: BaseViewHolder, item: String) {
            // Every row is forced to mWidth pixels wide and the full height of its parent.
            val params = RelativeLayout.LayoutParams(mWidth, RelativeLayout.LayoutParams.MATCH_PARENT)
            holder.itemView.layoutParams = params

            val position = holder.layoutPosition
            val textView = holder.getView<AppCompatTextView>(R.id.jhTv)
            val jhV = holder.getView<View>(R.id.jhV)
            // The indicator's width is replaced only when line is positive; otherwise the layout's
            // own width stays.
            if (line > 0) {
                val lp = jhV.layoutParams
                lp.width = line
                jhV.layoutParams = lp
            }

            // The selected row gets a selected text view and a visible indicator. Other rows are
            // deselected, and their indicator is GONE so it takes no space.
            if (position == tab) {
                textView.isSelected = true
                jhV.visibility = View.VISIBLE
            } else {
                textView.isSelected = false
                jhV.visibility = View.GONE
            }
            textView.text = item
        }
    }
}
