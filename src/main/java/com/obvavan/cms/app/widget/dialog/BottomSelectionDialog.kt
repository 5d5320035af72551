/*
 * A bottom-sheet dialog with one wheel picker over the first list and confirm and cancel buttons.
 * As the wheel turns, the chosen text goes into mSelectionStr. Only the confirm button hands it to
 * clickListener. The view is built in init, so setCurrentPosition works before show.
 */
package com.obvavan.cms.app.widget.dialog

import android.app.Dialog
import android.content.Context
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.setBottomDialog
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.databinding.DialogBottomSelectionBinding
import com.david.common.widget.view.wheelview.OnItemSelectedListener
import java.util.ArrayList

class BottomSelectionDialog(private val clickListener: ItemOnClickListener, context: Context, val first: ArrayList<String>) : Dialog(context, R.style.BottomSheetDialog) {

    /**
     * Confirm sends whatever this holds, whether the wheel or setCurrentPosition set it.
     */
    private var mSelectionStr = first.firstOrNull() ?: ""

    private lateinit var binding: DialogBottomSelectionBinding

    init {
        binding = DialogBottomSelectionBinding.inflate(layoutInflater)
        setBottomDialog(this)
        setContentView(binding.root)

        binding.lvFirst.setItems(first)

        initListener()
    }

    fun initListener() {
        // 确定
        binding.tvSure.setOnClickListener {
            clickListener.setItemOnClickListener(mSelectionStr)
            dismiss()
        }
        // 取消
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // 滚轮选择器，列表改变事件
        binding.lvFirst.setListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // The wheel's index points into first, the same list given to setItems.
                mSelectionStr = first[index]
            }
        })
    }

    /**
     * selectionStr is stored even when it is not in first. The wheel then shows first[0], but
     * confirm still returns selectionStr until the user scrolls.
     */
    fun setCurrentPosition(selectionStr: String) {
        mSelectionStr = selectionStr
        val indexOf = first.indexOf(selectionStr)
        binding.lvFirst.setCurrentPosition(if (indexOf == -1) 0 else indexOf)
    }

}
