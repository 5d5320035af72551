/*
 * A compound view that inflates an icon, a title, content text, two hidden labels and an eye
 * toggle, then fills the icon, title and content from XML attributes. Code can later replace the
 * title and content, reveal the labels, or turn on password mode, where the content is masked and
 * the eye switches between the mask and the saved text.
 */
package com.obvavan.cms.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.cms.R

class AlarmDetailsLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private lateinit var ivLayer2: ImageView
    private lateinit var ivEyes: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvLabel: TextView
    private lateinit var tvLabel2: TextView
    /**
     * Holds the unmasked content captured when password mode is turned on.
     */
    private var mPassword: String = ""
    private var mPasswordMode: Boolean = false

    init {
        View.inflate(context, R.layout.view_layout_alarm_details, this).also {
            ivLayer2 = findViewById(R.id.ivLayer2)
            ivEyes = findViewById(R.id.ivEyes)
            tvTitle = findViewById(R.id.tvTitle)
            tvContent = findViewById(R.id.tvContent)
            tvLabel = findViewById(R.id.tvLabel)
            tvLabel2 = findViewById(R.id.tvLabel2)
        }
        // Must run after the views are bound, since it writes into them.
        getValues(context, attrs)
    }

    fun getValues(context: Context, attrs: AttributeSet) {
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.AlarmDetailsView)
        val icon = mTypedArray.getDrawable(R.styleable.AlarmDetailsView_add_icon)
        val title = mTypedArray.getString(R.styleable.AlarmDetailsView_main_title)
        val content = mTypedArray.getString(R.styleable.AlarmDetailsView_content)
        tvTitle.text = title
        tvContent.text = content
        ivLayer2.setImageDrawable(icon)
        mTypedArray.recycle()
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setContent(content: String) {
        if (mPasswordMode) {
            mPassword = content
            tvContent.text = if (ivEyes.isSelected) mPassword else "********"
        } else {
            tvContent.text = content
        }
    }

    fun enablePasswordMode() {
        ivEyes.visibility = View.VISIBLE
        // The first call captures the content shown at this moment; after that setContent updates
        // the saved value and keeps the mask.
        if (!mPasswordMode) mPassword = tvContent.text.toString()
        mPasswordMode = true
        tvContent.text = "********"
        ivEyes.setOnClickListener {
            ivEyes.isSelected = !ivEyes.isSelected
            tvContent.text = if (ivEyes.isSelected) mPassword else "********"
        }
    }

    fun setLabel() {
        tvLabel.visibility = View.VISIBLE
    }

    fun setLabel2() {
        tvLabel2.visibility = View.VISIBLE
    }
}
