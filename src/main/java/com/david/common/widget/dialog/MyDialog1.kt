/*
 * Confirmation dialog built on a view-binding layout with a title, text, an optional image and
 * left and right buttons. The setContent family fills the text and image views and shows or hides
 * them. setButText shows or hides the left button, and setTextColor toggles the buttons' selected
 * states. Either button dismisses the dialog and then reports to the listener, false for the left
 * button and true for the right.
 */
package com.david.common.widget.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import com.david.common.R
import com.david.common.databinding.DialogMyBinding

class MyDialog1 constructor(context: Context) : Dialog(context, R.style.myDialog) {

    var clickListener: ((click: Boolean) -> Unit)? = null
    lateinit var binding: DialogMyBinding

    init {
        binding = DialogMyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Style 3 falls into the else branch, so both buttons start selected.
        setTextColor(3)
        initListener()
    }

    fun initListener() {
        binding.btLeft.setOnClickListener {
            this@MyDialog1.dismiss()
            clickListener?.invoke(false)
        }
        binding.btRight.setOnClickListener {
            this@MyDialog1.dismiss()
            clickListener?.invoke(true)
        }
    }

    fun setContentImage(title: String, content: String, ivDrawable: Int) {
        with(binding) {
            // vTab is made visible here only; setContent does not hide it again.
            vTab.visibility = View.VISIBLE
        }
        setContent(title, content, ivDrawable)
    }

    fun setContentStart(title: String, content: String) {
        setContent(title, content, 0, Gravity.START)
    }

    /**
     * An empty title or content hides its view. An ivDrawable of 0 hides the image instead of
     * setting one, and gravity defaults to centred text.
     */
    fun setContent(title: String, content: String = "", ivDrawable: Int = 0, gravity: Int = Gravity.CENTER) {
        with(binding) {
            tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            tvTitle.text = title
            tvContent.text = content
            tvContent.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            if (ivDrawable != 0) {
                setImage(ivDrawable)
            } else if (ivContent.visibility != View.GONE) {
                ivContent.visibility = View.GONE
            }
            if (tvContent.gravity != gravity) {
                tvContent.gravity = gravity
            }
        }
    }

    fun setRichContent(title: String, content: SpannableString) {
        binding.apply {
            tvTitle.text = title
            // Unlike setContent, an empty span leaves the content view's visibility and text
            // unchanged, and an empty title does not hide the title view.
            if (!TextUtils.isEmpty(content)) {
                tvContent.visibility = View.VISIBLE
                tvContent.highlightColor = context.resources.getColor(R.color.color_we4, null)
                // LinkMovementMethod lets clickable spans in the text receive taps, shown with the
                // highlight colour set above.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                tvContent.text = content
            }
            if (ivContent.visibility != View.GONE) {
                ivContent.visibility = View.GONE
            }
        }
    }

    fun setImage(drawable: Int) {
        with(binding) {
            if (ivContent.visibility != View.VISIBLE) {
                ivContent.visibility = View.VISIBLE
            }
            ivContent.setImageDrawable(context.getDrawable(drawable))
        }
    }

    fun setButText(str: String) {
        // The one-argument form passes an empty left label, so only the right button stays
        // visible.
        this.setButText("",str)
    }

    /**
     * 设置按钮文字
     */
    fun setButText(str1: String, str2: String) {
        // Setting labels always switches to style 2, selecting only the right button.
        setTextColor(2)
        with(binding) {
            if (!TextUtils.isEmpty(str1)) {
                if (btLeft.visibility != View.VISIBLE) {
                    // view2 is shown and hidden together with the left button.
                    view2.visibility = View.VISIBLE
                    btLeft.visibility = View.VISIBLE
                }
                btLeft.text = str1
            }else{
                if (btLeft.visibility != View.GONE) {
                    view2.visibility = View.GONE
                    btLeft.visibility = View.GONE
                }
            }
            // An empty right label keeps the button's current text.
            if (!TextUtils.isEmpty(str2)){
                binding.btRight.text = str2
            }
        }
    }

    /**
     * 1 仅左侧选中 2 仅右侧选中 其他 两侧都选中
     */
    fun setTextColor(style: Int) {
        with(binding) {
            when (style) {
                1 -> {
                    btLeft.isSelected = true
                    btRight.isSelected = false
                }

                2 -> {
                    btLeft.isSelected = false
                    btRight.isSelected = true
                }

                else -> {
                    btLeft.isSelected = true
                    btRight.isSelected = true
                }
            }
        }
    }

    /**
     * bt监听
     */
    fun setOnButListener(listener: (click: Boolean) -> Unit) {
        clickListener = listener
    }
}
