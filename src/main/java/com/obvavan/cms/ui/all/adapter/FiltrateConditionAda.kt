/*
 * Shows filter options from a list of strings and keeps the chosen labels in conditionData, which
 * callers read as the selection. In single-choice mode at most one label is kept; otherwise labels
 * toggle freely. Once setAlarmCount supplies an AlarmCount, each row also shows a count chosen by
 * matching its label against the alarm level strings. Every click refreshes all rows, so their
 * selected states follow conditionData.
 */
package com.obvavan.cms.ui.all.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.cms.R
import com.obvavan.cms.data.model.AlarmCount
import com.obvavan.cms.databinding.AllAdaFiltrateConditionBinding
import com.david.common.base.BaseAdapter
import com.david.common.base.getAppContext

/**
 * 全局  -------- 筛选
 */
class FiltrateConditionAda(
    data: List<String>,
    private val isSingleChoice: Boolean = true
) : BaseAdapter<String, AllAdaFiltrateConditionBinding>(data) {

    /**
     * This stays null until setAlarmCount is called. While it is null, the quantity view keeps its
     * layout state.
     */
    private var count: AlarmCount? = null
    
    // 筛选的数据存储
    val conditionData: ArrayList<String> = ArrayList()

    override fun onBindingData(holder: BaseHolder, t: String, i: Int) {
        val viewBinding = holder.viewBinding

        viewBinding.tvFiltrate.text = t
        // Selection is matched by string value, so duplicate labels in data show as selected
        // together.
        viewBinding.tvFiltrate.isSelected = conditionData.contains(t)
        viewBinding.linear1.isSelected = conditionData.contains(t)

        if (count != null){
            viewBinding.tvQuantity.visibility = View.VISIBLE
            viewBinding.tvQuantity.isSelected = conditionData.contains(t)
            // The label is tested by substring against the serious, major and minor level strings,
            // in that order; any other label shows the remind count. For example, a label
            // containing the major string shows count.major.
            viewBinding.tvQuantity.text = if (t.contains(getAppContext().getString(R.string.msg_alarm_level_serious))){
                count!!.serious.toString()
            }else if (t.contains(getAppContext().getString(R.string.msg_alarm_level_major))){
                count!!.major.toString()
            }else if (t.contains(getAppContext().getString(R.string.msg_alarm_level_minor))){
                count!!.minor.toString()
            }else{
                count!!.remind.toString()
            }
        }
        viewBinding.linear1.setOnClickListener {
            // Single-choice trace: with ["A"] held, tapping "A" empties the list and tapping "B"
            // leaves ["B"]. With nothing held, the tapped label is added.
            if (isSingleChoice){
                if (conditionData.size > 0){
                    if (conditionData.contains(t)){
                        conditionData.remove(t)
                    }else{
                        conditionData.clear()
                        conditionData.add(t)
                    }
                }else{
                    conditionData.add(t)
                }
            }else{

                // Multi-choice toggles only the tapped label.
                if (conditionData.contains(t)){
                    conditionData.remove(t)
                }else{
                    conditionData.add(t)
                }
            }
            // A full refresh is needed because, in single-choice mode, one tap can deselect a
            // different row.
            notifyDataSetChanged()
        }

    }

    override fun onBindingView(viewGroup: ViewGroup): AllAdaFiltrateConditionBinding {
        return AllAdaFiltrateConditionBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
    }


    /**
     * Stores the counts and rebinds every row, so the quantity views appear with their values.
     */
    fun setAlarmCount(count: AlarmCount){
        this.count = count
        notifyDataSetChanged()
    }

}
