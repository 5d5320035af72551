/*
 * Binds message records to list rows. Each row gets an icon, title and content picked by
 * messageType, a converted creation time, and an unread dot plus read button while status is "0".
 * A long press reveals the row's edit menu, and mMenu remembers the one open menu across the whole
 * list, so a later tap, read or delete closes it first. Read and delete go to the
 * ConfirmCallbackListener as the row position string plus "read" or "delete"; a plain tap marks
 * the row read and opens a detail screen.
 */
package com.obvavan.cms.ui.home.adapter

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.convertUTCtoTimeZone
import com.obvavan.cms.app.monitor.AppCallback.ConfirmCallbackListener
import com.obvavan.cms.data.model.MessageRecord
import com.obvavan.cms.ui.home.activity.UserPackageAct
import com.obvavan.cms.ui.home.activity.UserTrendAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.david.common.utils.DateOrTimeUtil

class MessageListAda(private val listener: ConfirmCallbackListener) :
    BaseQuickAdapter<MessageRecord, BaseViewHolder>(R.layout.home_ada_message_list) {

    /**
     * Edit menu currently shown, shared by every row. Null means none is open, and closeMenu both
     * hides it and resets this to null.
     */
    private var mMenu: LinearLayout? = null

    override fun convert(holder: BaseViewHolder, item: MessageRecord) {
        // The dot and the read button show only when status is exactly "0"; any other value hides
        // both.
        holder.setGone(R.id.iv_read_status, item.status != "0").setGone(R.id.ll_read, item.status != "0")
        val ivIcon = holder.getView<AppCompatImageView>(R.id.iv_icon)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        when (item.messageType) {
            "1" -> {
                ivIcon.setImageDrawable(context.getDrawable(R.drawable.ic_focus))
                // A null dateType is handled as "5". Any value other than "5", "7" or "2" sets no
                // content, so the text stays whatever the recycled row last held.
                when (item.dateType ?: "5") {
                    "5" -> tvContent.text = String.format(context.getString(R.string.alrea_inve_expir_cust_cont), item.quantity)
                    "7" -> tvContent.text = String.format(context.getString(R.string.alrea_inve_expir_week_cont), item.quantity)
                    "2" -> tvContent.text = String.format(context.getString(R.string.alrea_inve_expir_mont_cont), item.quantity)
                }
                tvTitle.text = context.getString(R.string.alrea_inve_expir)
            }
            "2" -> {
                ivIcon.setImageDrawable(context.getDrawable(R.drawable.ic_lately))
                tvContent.text = String.format(context.getString(R.string.alrea_inve_expir_soon_cont), item.quantity, item.configTime)
                tvTitle.text = context.getString(R.string.alrea_inve_expir_soon)
            }
            "3" -> {
                ivIcon.setImageDrawable(context.getDrawable(R.drawable.ic_users))
                tvContent.text = String.format(context.getString(R.string.user_exceed_send_count), item.quantity, item.configTime)
                tvTitle.text = context.getString(R.string.user_exceed)
            }
            else -> {
                ivIcon.setImageDrawable(context.getDrawable(R.drawable.ic_users))
                tvContent.text = String.format(context.getString(R.string.user_exceed_pack_count), item.quantity)
                tvTitle.text = context.getString(R.string.user_exceed)
            }
        }

        holder.getView<AppCompatTextView>(R.id.tv_create_data).text = item.createTime.convertUTCtoTimeZone(outputFormat = DateOrTimeUtil.getFormat(6))

        val llEdit = holder.getView<LinearLayout>(R.id.ll_edit)
        // Shows this row's menu, closes whichever menu was recorded before, then records this
        // row's menu. Returning true consumes the press, so the click listener below does not also
        // run.
        holder.itemView.setOnLongClickListener {
            llEdit.visibility = View.VISIBLE
            isCloseMenu()
            onMenuIsOpen(llEdit)
            true
        }

        //已读
        holder.getView<LinearLayout>(R.id.ll_read).setOnClickListener {
            isCloseMenu()
            setRead(holder)
        }

        //删除
        holder.getView<LinearLayout>(R.id.ll_delete).setOnClickListener {
            isCloseMenu()
            // The position is read at tap time, not bind time, so it matches the row's current
            // place after inserts or removals.
            listener.setItemOnClickListener(holder.layoutPosition.toString(),"delete")
        }

        //跳转
        holder.itemView.setOnClickListener {
            // While a menu is open, a tap only closes it. Otherwise the row is marked read, and
            // types "1" and "2" open UserTrendAct while all other types open UserPackageAct, each
            // carrying dateType.
            if (!menuIsOpen()) {
                setRead(holder)
                if (item.messageType == "1" || item.messageType == "2") {
                    context.startActivity(Intent(context, UserTrendAct::class.java).putExtra("dateType", item.dateType))
                } else {
                    context.startActivity(Intent(context, UserPackageAct::class.java).putExtra("dateType", item.dateType))
                }
            } else {
                closeMenu()
            }
        }
    }

    /**
     * Reports the row to the listener as "read" and hides the dot and button right away, without
     * waiting for the record's status to change.
     */
    fun setRead(holder: BaseViewHolder) {
        listener.setItemOnClickListener(holder.layoutPosition.toString(),"read")
        holder.setGone(R.id.iv_read_status, true).setGone(R.id.ll_read, true)
    }

    private fun onMenuIsOpen(view: View) {
        mMenu = view as LinearLayout
    }

    private fun menuIsOpen(): Boolean {
        return mMenu != null
    }

    fun isCloseMenu() {
        if (menuIsOpen()) {
            closeMenu()
        }
    }

    private fun closeMenu() {
        mMenu!!.visibility = View.GONE
        mMenu = null
    }

}
