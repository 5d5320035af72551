/*
 * Toolbar header with a centred title plus an optional right-hand text button and image button.
 * The constructors that take attributes inflate the layout into this FrameLayout and look up the
 * four child views; every setter depends on that having happened. Both right-hand views stay
 * hidden until given content, and both report clicks through one shared callback.
 */
package com.obvavan.cms.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.obvavan.cms.R

/**
 * @Description: 修改后的toolbar 添加了右边按钮、右边文字、右边图片。
 */
class CustomToolBar : FrameLayout {
    private lateinit var toolBarTitle: AppCompatTextView
    private lateinit var toolBar: Toolbar
    private lateinit var tvRight: AppCompatTextView
    private lateinit var ivRight: AppCompatImageView
    /**
     * Receives true for a click on the right text and false for a click on the right image.
     */
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * Does not call init, so the lateinit views are not set with this constructor.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.toolbar_header, this)
        toolBar = view.findViewById(R.id.tool_bar)
        // Clears the Toolbar's own title so only toolBarTitle shows text.
        toolBar.title = ""
        tvRight = view.findViewById(R.id.tv_right)
        ivRight = view.findViewById(R.id.iv_right)
        toolBarTitle = view.findViewById(R.id.tool_bar_title)
    }

    fun setCenterTitle(titleStr: String) {
        toolBarTitle.text = titleStr
    }

    fun setRightTitle(rightStr: String) {
        // An empty string leaves the view unchanged; it never hides it again.
        if (rightStr.isNotEmpty()) {
            tvRight.visibility = View.VISIBLE
            tvRight.text = rightStr
            // The listener is read at click time, so setOnRightListener may be called before or
            // after this.
            tvRight.setOnClickListener { listener?.invoke(true) }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setRightImg(@DrawableRes resId: Int) {
        // Resource id 0 is ignored and the image stays as it was.
        if (resId != 0) {
            ivRight.visibility = View.VISIBLE
            ivRight.setImageDrawable(context.getDrawable(resId))
            ivRight.setOnClickListener { listener?.invoke(false) }
        }
    }

    fun setCenterTitle(@StringRes resId: Int) {
        toolBarTitle.text = context.getString(resId)
    }

    fun setCenterTitleColor(textColor: Int) {
        toolBarTitle.setTextColor(textColor)
    }

    fun setToolbarBackGround(@ColorInt bgColor: Int) {
        toolBar.setBackgroundColor(bgColor)
    }

    fun getBaseToolBar(): Toolbar {
        return toolBar
    }

    /**
     * Applies to the right text only, not the image.
     */
    fun setRightEnabled(enabled: Boolean) {
        tvRight.isEnabled = enabled
    }

    fun setOnRightListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
