/*
 * A bottom-sheet dialog that shows Module entries as cards in a two-column grid. The title decides
 * the layout. When it equals the pon_power string, a card shows a power icon, voltage labels,
 * presence taken from state, and alarm or normal taken from status. Any other title gives a fan
 * icon, temperature and speed labels, an alarm state from status, and state as RPM. In both cases
 * status picks the card background, the icon's selected state and the orange or grey value colour.
 * The adapter wraps the caller's list directly.
 */
package com.obvavan.cms.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.setBottomDialog
import com.obvavan.cms.data.model.Module
import com.obvavan.cms.databinding.WidgetAdapterBottomOltModuleBinding
import com.obvavan.cms.databinding.WidgetDialogBottomListBinding
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.grid

class BottomOltModuleDialog(
    context: Context,
    private val title: String,
    private val data: MutableList<Module>
) : Dialog(context, R.style.BottomSheetDialog) {

    private val adapter = object : BaseAdapter<Module, WidgetAdapterBottomOltModuleBinding>(data) {
        override fun onBindingView(viewGroup: ViewGroup): WidgetAdapterBottomOltModuleBinding {
            return WidgetAdapterBottomOltModuleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        }

        override fun onBindingData(holder: BaseHolder, t: Module, pos: Int) {
            val binding = holder.viewBinding as WidgetAdapterBottomOltModuleBinding
            // With grid(2), odd positions fall in the right column, so only those cards get a
            // 7.5dp left margin as a gap between the columns.
            if (pos % 2 == 1) {
                val params = binding.clItem.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = dp2px(7.5f)
                binding.clItem.layoutParams = params
            } else {
                val params = binding.clItem.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = 0
                binding.clItem.layoutParams = params
            }
            binding.clItem.background = context.getDrawable(
                if (t.status) R.drawable.oval_rect_1f2936_7dp
                else R.drawable.oval_rect_3d4753_7dp
            )
            // The icon and both labels below depend only on the title, so all cards in one dialog
            // share them.
            binding.ivModule.background = context.getDrawable(
                if (title == context.getString(R.string.pon_power)) R.drawable.icon_alarm_power else R.drawable.icon_alarm_fan
            )
            binding.ivModule.isSelected = t.status
            val name = if (title == context.getString(R.string.pon_power)) "Power" else "FAN"
            // Numbering is one-based: position 0 shows "Power 1" or "FAN 1".
            binding.tvName.text = "$name ${pos+1}"
            binding.tvText1.text = context.getString(if (title == context.getString(R.string.pon_power)) R.string.label_input_voltage else R.string.label_temperature)
            binding.tvText2.text = context.getString(if (title == context.getString(R.string.pon_power)) R.string.label_output_voltage else R.string.label_speed)
            if (title == context.getString(R.string.pon_power)) {
                // toBoolean gives presence only when state reads "true", ignoring case. Any other
                // text shows absence.
                binding.tvText1Value.text = context.getString(if (t.state.toBoolean()) R.string.presence else R.string.absence)
                binding.tvText2Value.text = context.getString(if (t.status) R.string.alarm else R.string.normal)
            } else {
                binding.tvText1Value.text = context.getString(if (t.status) R.string.is_state_alarm else R.string.is_state_normal)
                // In the fan layout, state is printed as it is with an RPM suffix and is not
                // parsed.
                binding.tvText2Value.text = "${t.state} RPM"
            }
            // Both values turn orange together whenever status is true.
            binding.tvText1Value.setTextColor(context.getColor(if (t.status) R.color.color_ff5611 else R.color.color_d9e1e8))
            binding.tvText2Value.setTextColor(context.getColor(if (t.status) R.color.color_ff5611 else R.color.color_d9e1e8))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setBottomDialog(this)
        val binding = WidgetDialogBottomListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = title
        // The two columns here match the odd-position margin rule in onBindingData.
        binding.rvHead.grid(2)

        binding.rvHead.adapter = adapter
    }
}
