/*
 * Binds each AlarmsRecord into an item_alarm_list row, showing its code, source, vendor and model,
 * start time and a colored level tag. keyWord is applied to most texts through searchKeyWord, and
 * isActive decides which alarm state is stamped on a record when it is tapped. Tapping serializes
 * the record to JSON under "alarmsRecord" for AlarmDetailsAct.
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
import com.obvavan.cms.data.model.AlarmsRecord
import com.obvavan.cms.ui.alarm.activity.AlarmDetailsAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.david.common.mvvm.ext.toJsonStr

class AlarmListAda :
    BaseQuickAdapter<AlarmsRecord, BaseViewHolder>(R.layout.item_alarm_list) {
    /**
     * When true the clicked record's alarmState becomes "active", when false "ok". The owner must
     * set it to match the kind of list this adapter fills.
     */
    var isActive = true
    /**
     * Passed through searchKeyWord for the type, source and vendor texts but not the start time.
     * It is empty by default.
     */
    var keyWord = ""

    override fun convert(holder: BaseViewHolder, item: AlarmsRecord) {
        holder.setText(
            R.id.tv_alarm_type,
            getStrByKey(context, item.alarmCode).searchKeyWord(keyWord)
        )
            .setText(
                R.id.tv_alarm_source,
                (context.getString(R.string.alarm_source) + item.alarmSource).searchKeyWord(keyWord)
            )
            .setText(
                R.id.tv_vendor,
                (context.getString(R.string.event_vendor) + item.vendor + " " + item.productModel.isEmpty2Str()).searchKeyWord(
                    keyWord
                )
            )
            .setText(
                R.id.tv_time,
                context.getString(R.string.alarm_start_time) + item.createTime.convertUTCtoTimeZone()
            )

        val imageView = holder.getView<AppCompatImageView>(R.id.img_level)
        val textView = holder.getView<AppCompatTextView>(R.id.tv_level)
        // Each branch sets the icon and tag background as well as returning the label, so a
        // recycled row never keeps the previous level's look. Any unlisted level gets the default
        // icon with the remind tag and remind label.
        textView.text = when (item.alarmLevel) {
            "alarm.level.serious" -> {
                imageView.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_red))
                textView.background = (context.getDrawable(R.drawable.bg_round_red100_rect))
                context.getString(R.string.alarm_level_serious)
            }
            "alarm.level.major" -> {
                imageView.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_orange))
                textView.background = (context.getDrawable(R.drawable.bg_round_tag_orange))
                context.getString(R.string.alarm_level_major)
            }
            "alarm.level.minor" -> {
                imageView.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_yellow))
                textView.background = (context.getDrawable(R.drawable.bg_round_tag_yellow))
                context.getString(R.string.alarm_level_minor)
            }
            "alarm.level.remind" -> {
                imageView.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_gray))
                textView.background =
                    (context.getDrawable(R.drawable.bg_round_tag))
                context.getString(R.string.alarm_level_remind)
            }
            else -> {
                imageView.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_default))
                textView.background =
                    (context.getDrawable(R.drawable.bg_round_tag))
                context.getString(R.string.alarm_level_remind)
            }
        }

        holder.itemView.setOnClickListener {
            // This writes into the item object itself before serializing, so the record held in
            // the list keeps this state afterwards too.
            item.alarmState = if (isActive) "active" else "ok"
            context.startActivity(
                Intent(context, AlarmDetailsAct::class.java)
                    .putExtra("alarmsRecord", toJsonStr(item))
            )
        }
    }
}
