/*
 * Fills each row of the voice-port list from one Voip entry: it inflates the row binding, then
 * sets the port label, number and status, and spaces the rows and hides the divider under the last
 * one.
 */
package com.obvavan.cms.ui.device.tr069.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone

import com.obvavan.cms.R
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.ext.setVoipStatus
import com.obvavan.cms.data.model.Voip
import com.obvavan.cms.databinding.Tr069AdaConfigVoipBinding
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.getStringExt

/**
 * 语音
 */
class ConfigVoipAda(data: MutableList<Voip>) : BaseAdapter<Voip, Tr069AdaConfigVoipBinding>(
    data
) {

    override fun onBindingView(viewGroup: ViewGroup): Tr069AdaConfigVoipBinding {
        return Tr069AdaConfigVoipBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
    }

    override fun onBindingData(holder: BaseHolder, t: Voip, i: Int) {
        val v: Tr069AdaConfigVoipBinding = holder.getViewBinding()
        v.run {
            // Every row gets a 15dp left inset, but only rows after the first get 15dp of top
            // padding, so the list starts flush.
            tvPort.setPadding(15f.dp2px(), if (i == 0) 0 else 15f.dp2px(), 0, 0)
            // Ports are shown one-based: a port value of 0 appears as the label followed by 1.
            tvPort.text = "${getStringExt(R.string.tr069_voice_port)}${t.port.plus(1)}"
            tvNumber.text = t.number.isEmpty2Str()
            // The divider is hidden only on the last row, judged against the size of data at bind
            // time.
            line.isGone = i == data.size - 1
            //状态
            tvState.setVoipStatus(t.status)
        }
    }
}
