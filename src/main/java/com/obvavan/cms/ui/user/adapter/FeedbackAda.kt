/*
 * Attachment grid for feedback in which an item with iNode 0 is the "add" cell and every other
 * item is a photo thumbnail with a removal control. Tapping the add cell calls the listener set
 * through setToggleListener. Tapping a photo's removal control deletes that item from the
 * adapter's data and redraws the list.
 */
package com.obvavan.cms.ui.user.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.cms.R
import com.obvavan.cms.data.model.send.SpaceData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.david.common.utils.ImageLoader

class FeedbackAda: BaseQuickAdapter<SpaceData, BaseViewHolder>(R.layout.user_vi_feedback_item) {
    /**
     * Stays null until setToggleListener is called, so taps on the add cell do nothing before
     * then.
     */
    private var listener: ((SpaceData)->Unit)? = null

    // Show at most 5 items
    override fun getDefItemCount(): Int {
        // Items past the fifth stay in the data but are never bound. For example, 7 items show 5,
        // and 3 items show 3.
        return if (super.getDefItemCount() <= 5) {
            super.getDefItemCount()
        } else {
            5
        }
    }
    override fun convert(holder: BaseViewHolder, item: SpaceData) {
        val ivIcon = holder.getView<AppCompatImageView>(R.id.ivIcon)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val ivAdd = holder.getView<AppCompatImageView>(R.id.ivAdd)

        // iNode == 0 marks the "add" placeholder item
        if (item.iNode == 0) {
            ivIcon.setImageDrawable(context.getDrawable(R.mipmap.ic_publish_photo))
            cl.visibility = View.GONE
            ivAdd.visibility = View.VISIBLE
        }
        else {
            // Photo items must carry a non-null image. An empty string shows the placeholder icon
            // instead.
            if (item.image!!.isNotEmpty()) {
                ImageLoader.displayImage(context, item.image, ivIcon, R.drawable.shape_white_d)
            }
            else {
                ivIcon.setImageDrawable(context.getDrawable(R.mipmap.ic_publish_photo))
            }
            cl.visibility = View.VISIBLE
            ivAdd.visibility = View.GONE
        }

        // cl is only visible on photo items, so only photos are removed this way. The full refresh
        // re-applies the five-item cap, so an item that was hidden can move into view.
        cl.setOnClickListener {
            remove(item)
            notifyDataSetChanged()
        }

        holder.itemView.setOnClickListener {
            // Only the add cell forwards the click. Taps on photo items are ignored here.
            if (listener != null && item.iNode == 0) {
                listener!!(item)
            }
        }
    }

    fun setToggleListener(listener: (SpaceData)->Unit) {
        this.listener = listener
    }
}
