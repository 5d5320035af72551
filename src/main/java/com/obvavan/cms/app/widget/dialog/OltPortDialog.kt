/*
 * Bottom-style dialog that only shows the OLT port layout, with no data or listeners bound.
 */
package com.obvavan.cms.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.setBottomDialog
import com.obvavan.cms.databinding.WidgetDialogOltPortBinding

/**
 * OLT 端口信息
 */
@Suppress("DEPRECATION")
class OltPortDialog(context: Context) : Dialog(context, R.style.Dialog_BottomStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        setBottomDialog(this)

        // The layout is inflated and set in onCreate, so the content is in place when the dialog
        // first shows.
        val binding = WidgetDialogOltPortBinding.inflate(layoutInflater)

        setContentView(binding.root)

    }

}
