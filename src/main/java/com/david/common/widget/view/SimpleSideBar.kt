/*
 * Draws a vertical column of index strings, one row per alphabetTextSize plus spacing pixels.
 * setAlphabet supplies the strings, and onDraw paints the current index in mPaintRound's color.
 * dispatchTouchEvent maps a touch y to a row, moves the highlight and reports newly reached
 * entries to the listener. setEchoOption moves the highlight without calling the listener.
 */
package com.david.common.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.david.common.R
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.logI

class SimpleSideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var alphabet = arrayOf("")
    private var currentAlphabetIndex = 0
    private val mPaint = Paint()
    private val mPaintRound = Paint()
    private val alphabetTextSize: Float
    private val spacing: Float

    private var listener: ((String) -> Unit)? = null
    /**
     * The last entry reported to the listener. It starts as "A", so a first touch on an "A" row
     * does not trigger the listener.
     */
    private var chooseTab = "A"

    init {
        alphabetTextSize = dp2px(10F, context).toFloat()
        spacing = dp2px(8F, context).toFloat()
        mPaint.textSize = alphabetTextSize
        mPaint.isFakeBoldText = true
        mPaint.isAntiAlias = true

        mPaintRound.color =context.getColor(R.color.color_cdata)
        mPaintRound.style = Paint.Style.FILL
        mPaintRound.isAntiAlias = true
        mPaintRound.isDither = true
    }

    // 设置字母列表并重绘
    fun setAlphabet(keys: List<String>) {
        alphabet = keys.toTypedArray()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 遍历绘制出每一个字母或汉字
        for (i in alphabet.indices) {
            logI("Index=$currentAlphabetIndex    size=${alphabet.size}", "SimpleSideBar")
            // 设置字色
            mPaint.color = if (currentAlphabetIndex == i) {
                mPaintRound.color
            } else Color.BLACK
            // 设置字占据的x,y坐标。
            val xPos = width / 2 - mPaint.measureText(alphabet[i]) / 2f
            // Row i has its baseline at (i+1) row heights. With 10dp text and 8dp spacing at
            // density 2, a row is 36px, so the first baseline is at y=36.
            val yPos = (alphabetTextSize + spacing) * (i + 1)
            canvas.drawText(alphabet[i], xPos, yPos, mPaint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 获取触摸事件类型
        val action = event.action
        // 根据触摸的 y 坐标计算对应的字母位置
        val y = event.y
        // The same row height is used to map y to a row, truncated toward zero. For example, y=80
        // with 36px rows gives row 2. A touch just above the top still maps to row 0.
        val position = (y / (alphabetTextSize + spacing)).toInt()
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            currentAlphabetIndex = if (position < 0) 0
            else if (position >= alphabet.size) alphabet.size - 1
            else position
            logI("$y/${(alphabetTextSize + spacing)}=$position    Index=$currentAlphabetIndex", "SimpleSideBar")
            if (listener != null) {
                // This check uses the raw position, not the clamped index. So the listener fires
                // only for rows inside the list, and only when the entry differs from chooseTab.
                if (position < alphabet.size && position > -1 && chooseTab != alphabet[position]) {
                    chooseTab = alphabet[position]
                    listener?.invoke(alphabet[position])
                }
            }
            invalidate()
        }
        // Every event is reported as handled, including actions other than DOWN and MOVE.
        return true
    }

    fun setEchoOption(value: String) {
        if (value.isEmpty()) return
        val index = alphabet.indexOf(value)
        if (index >= 0 && index != currentAlphabetIndex) {
            currentAlphabetIndex = index
            chooseTab = value
            invalidate()
        }
    }

    fun setOnLetterTouchedChangeListener(listener: (String) -> Unit) {
        this.listener = listener
    }
}
