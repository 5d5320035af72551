/*
 * Makes an EditText enforce a maximum character count and an optional rule selected by the
 * rule_tab attribute. It reports the character count and focus changes to a single
 * OnMyEditListener. Every text change first truncates to mSize, then applies StringUtil.restricted
 * when mTab is nonzero, and rewrites the text when either step changes it. The rewrite calls
 * onTextChanged again, and that second pass is the one that reports the final length.
 */
package com.david.common.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.david.common.R
import com.david.common.utils.StringUtil
import java.util.Objects

class MyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * mTab comes from rule_tab, and 0 turns off the StringUtil.restricted step. mSize comes from
     * max_size, with a default of 50 characters.
     */
    private var mTab = 0
    private var mSize = 0
    private var listener: OnMyEditListener? = null
    private var mReady = false

    /**
     * 字数与焦点回调
     */
    interface OnMyEditListener {
        fun isHasFocus(has: Boolean)
        fun getTextSize(size: Int)
    }

    init {
        getValues(attrs)
        mReady = true
        onTextChanged(text, 0, 0, text?.length ?: 0)
    }

    fun getValues(attrs: AttributeSet?) {
        isFocusableInTouchMode = true
        val array = context.obtainStyledAttributes(attrs, R.styleable.item_edit)
        mTab = array.getInteger(R.styleable.item_edit_rule_tab, 0)
        mSize = array.getInteger(R.styleable.item_edit_max_size, 50)
        array.recycle()
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            listener?.isHasFocus(hasFocus)
        }
    }

    /**
     * When setText is called below, this method runs again with the corrected text; that pass
     * finds nothing to change and sends the length to the listener. For example, with mSize 5,
     * typing "abcdef" sets "abcde", puts the cursor at 5, and the second pass reports 5.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (!mReady) return
        var editable = Objects.requireNonNull(this.text).toString()
        val limited = limitSize(editable)
        if (editable != limited) {
            setText(limited)
            setSelection(limited.length)
        } else if (mTab != 0) {
            var replaceStr = StringUtil.restricted(editable, mTab)
            if (editable != replaceStr) {
                setText(replaceStr)
                setSelection(replaceStr.length)
            } else {
                listener?.getTextSize(replaceStr.length)
            }
        } else {
            listener?.getTextSize(editable.length)
        }
        // This call runs after every text change, including both passes of a rewrite, and reports
        // the real focus state.
        listener?.isHasFocus(hasFocus())
    }

    fun limitSize(editable: String): String {
        var result = editable
        // The result is cut to exactly mSize characters, so any text longer than mSize keeps only
        // its first mSize characters.
        if (result.length > mSize) {
            if (result.isNotEmpty()) {
                result = result.substring(0, mSize)
            }
        }
        return result
    }

    /**
     * 设置最大字数限制
     * @param size 字数
     */
    fun setTextSize(size: Int) {
        mSize = size
    }

    /**
     * 获取输入字数
     * @return
     * result Int
     */
    // Property forms of getEditText/setEditText/getEditSize, which callers use too.
    var editText: String
        @JvmName("editTextOf") get() = getEditText()
        @JvmName("editTextTo") set(value) = setEditText(value)

    val editSize: Int
        @JvmName("editSizeOf") get() = getEditSize()

    fun getEditSize(): Int {
        // Counts the trimmed text, so leading and trailing spaces are not included, while
        // limitSize counts the untrimmed string.
        return getEditText().length
    }

    /**
     * 获取输入内容
     * @return
     * result String
     */

    fun getEditText(): String {
        return text.toString().trim()
    }

    /**
     * 将光标移到末尾
     */

    fun setSelection() {
        // Moves the cursor to the end; when the text is null it moves to 0.
        setSelection(text?.length ?: 0)
    }

    /**
     * 设置输入内容
     * @param editable 内容
     */

    fun setEditText(editable: String) {
        setText(editable)
        setSelection()
    }

    /**
     * 设置回调
     * @param listener OnMyEditListener
     */
    fun setSizeListener(listener: OnMyEditListener) {
        this.listener = listener
    }
}
