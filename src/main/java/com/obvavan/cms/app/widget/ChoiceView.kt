/*
 * A list-row LinearLayout that inflates item_choice into itself, keeps references to its two
 * images and two texts, and applies the XML attributes once during construction. After that, the
 * setters and getters read and change those child views directly. The view lookups must finish
 * before getValues runs, because getValues writes to all four views.
 */
package com.obvavan.cms.app.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obvavan.cms.R

/**
 * 自定义控件：项目列表项
 * 以ListView中的Item显示，有1个图标，1-2个文字和一个右箭头
 */
class ChoiceView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    lateinit var ivImage1: ImageView
    lateinit var ivImage2: ImageView
    lateinit var tvText1: TextView
    lateinit var tvText2: TextView

    init {
        val root = inflate(context, R.layout.item_choice, this)
        ivImage1 = root.findViewById(R.id.image1)
        ivImage2 = root.findViewById(R.id.image2)
        tvText1 = root.findViewById(R.id.text1)
        tvText2 = root.findViewById(R.id.text2)
        getValues(context, attrs)
    }

    /**
     * 从传递来的参数列表中，取得命名参数，并设置到各子控件
     */
    fun getValues(context: Context, attrs: AttributeSet) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.item_choice)
        tvText1.text = arr.getString(R.styleable.item_choice_text1)
        val isText1Bold = arr.getBoolean(R.styleable.item_choice_isBold1, false)
        if (isText1Bold)
            tvText1.typeface = Typeface.DEFAULT_BOLD
        tvText2.text = arr.getString(R.styleable.item_choice_text2)
        val image = arr.getDrawable(R.styleable.item_choice_ImageSrc)
        // ivImage1 is made visible only when an icon drawable is given. Without one, it keeps
        // whatever visibility the layout gives it.
        if (image != null) {
            ivImage1.visibility = VISIBLE
            ivImage1.setImageDrawable(image)
        }
        ivImage2.visibility = if (arr.getBoolean(R.styleable.item_choice_isGoneImage, false)) GONE else VISIBLE
        // The TypedArray cannot be read after recycle, so every attribute must be read before this
        // line.
        arr.recycle()
    }

    //region 提供方法来设置或读取控件的各项目数据
    fun setText1(text1: String) {
        tvText1.text = text1
    }

    fun setText2(text2: String) {
        tvText2.text = text2
    }

    fun getText1(): String {
        return tvText1.text.toString()
    }

    fun getText2(): String {
        return tvText2.text.toString()
    }

    // Property form of getText2/setText2, which callers use too.
    var text2: String
        @JvmName("text2Of") get() = getText2()
        @JvmName("text2To") set(value) = setText2(value)

    /**
     * This replaces the arrow image in ivImage2, not the icon in ivImage1 that the attributes set.
     */
    fun setImage(drawable: Drawable) {
        ivImage2.setImageDrawable(drawable)
    }

    fun hideArrows() {
        ivImage2.visibility = GONE
        // Besides hiding the arrow, this also turns the second text red.
        tvText2.setTextColor(context.getColor(R.color.Red))
    }

    fun isArrowHidden(): Boolean {
        // Returns true when ivImage2 is GONE, which happens after hideArrows or when isGoneImage
        // is true.
        return ivImage2.visibility == GONE
    }
    //endregion
}
