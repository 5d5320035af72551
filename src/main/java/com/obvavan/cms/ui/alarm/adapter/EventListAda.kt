/*
 * Binds each EventRecord into the item_alarm_list layout, reusing its alarm view ids for event
 * code, source, vendor and model, and eventTime. Tapping a row opens EventDetailsAct with the
 * record as JSON under "eventRecord".
 */
package com.obvavan.cms.ui.alarm.adapter

import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.getStrByKey
import com.obvavan.cms.app.ext.convertUTCtoTimeZone
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.ext.searchKeyWord
import com.obvavan.cms.data.model.EventRecord
import com.obvavan.cms.ui.alarm.activity.EventDetailsAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.david.common.mvvm.ext.toJsonStr

class EventListAda :
    BaseQuickAdapter<EventRecord, BaseViewHolder>(R.layout.item_alarm_list) {
    /**
     * Passed through searchKeyWord for the code, source and vendor texts. The time line ignores
     * it.
     */
    var keyWord = ""

    override fun convert(holder: BaseViewHolder, item: EventRecord) {
        holder.setText(
            R.id.tv_alarm_type,
            getStrByKey(context, item.eventCode).searchKeyWord(keyWord)
        )
            .setText(
                R.id.tv_alarm_source,
                (context.getString(R.string.event_source) + item.eventSource).searchKeyWord(keyWord)
            )
            .setText(
                R.id.tv_vendor,
                (context.getString(R.string.event_vendor) + item.vendor + " " + item.productModel.isEmpty2Str()).searchKeyWord(
                    keyWord
                )
            )
            .setText(
                R.id.tv_time,
                context.getString(R.string.alarm_start_time) + item.eventTime.convertUTCtoTimeZone()
            )

        // Events carry no level here, so every row gets the same gray icon, plain tag and remind
        // label. Setting them on each bind overwrites whatever an earlier binding left on the
        // recycled row.
        holder.getView<AppCompatImageView>(R.id.img_level)
            .setImageDrawable(context.getDrawable(R.drawable.ic_alarm_gray))
        val textView = holder.getView<AppCompatTextView>(R.id.tv_level)
        textView.background = (context.getDrawable(R.drawable.bg_round_tag))
        textView.text = context.getString(R.string.alarm_level_remind)

        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, EventDetailsAct::class.java)
                    .putExtra("eventRecord", toJsonStr(item))
            )
        }
    }
}
