/*
 * Row showing a title, a content text and an optional next arrow, all set up from layout
 * attributes. It can only be built from XML, since the single constructor needs an AttributeSet.
 * It inflates the layout, finds the three children and then applies attributes. Afterwards the
 * setters replace the text, and one of them also sets the content colour.
 */
package com.obvavan.cms.app.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.obvavan.cms.R
import com.david.common.mvvm.ext.getColorExt

class DeviceBaseLayout : LinearLayout {
    private var tvTitle: TextView
    private var tvContent: TextView
    private var ivNext: ImageView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val root = View.inflate(context, R.layout.view_device_base, this)
        tvTitle = root.findViewById(R.id.tv_title)
        tvContent = root.findViewById(R.id.tv_content)
        ivNext = root.findViewById(R.id.iv_next)
        getValues(context, attrs)
    }

    fun getValues(
        context: Context,
        attrs: AttributeSet?
    ) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DeviceBaseView)
        tvTitle.text = a.getString(R.styleable.DeviceBaseView_deviceBaseTitle)
        val titleSize = a.getDimension(R.styleable.DeviceBaseView_deviceBaseTitleSize, 0f)
        // A missing or zero size keeps the size set in the layout.
        if (titleSize > 0f) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        }
        // Content is limited to 10 lines unless the attribute says otherwise.
        tvContent.maxLines = a.getInteger(R.styleable.DeviceBaseView_deviceBaseContentMaxLines, 10)
        tvContent.text = a.getString(R.styleable.DeviceBaseView_deviceBaseContent)
        ivNext.visibility =
            if (a.getBoolean(R.styleable.DeviceBaseView_deviceBaseNextGone, true)) View.GONE else View.VISIBLE
        a.recycle()
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setContent(content: String) {
        tvContent.text = content
    }

    /**
     * The default colour is resolved on each call, so passing only content resets the colour as
     * well.
     */
    fun setContentOrColor(content: String, @ColorInt color: Int = getColorExt(R.color.color_323232)) {
        tvContent.text = content
        tvContent.setTextColor(color)
    }
}
