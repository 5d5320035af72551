/*
 * A wheel of text items that the user turns by dragging, flinging or tapping a row. The item at
 * the centre, between the two divider lines, is the selection and is drawn in the centre colour
 * and size; the rows around it use the outer colour. In curve mode the rows sit on a cylinder and
 * flatten towards the top and bottom edges. When the wheel comes to rest after a gesture it snaps
 * to the nearest item and reports that index to the OnItemSelectedListener; moving it from code
 * with setCurrentPosition reports nothing. With loop on the list repeats without end, otherwise
 * the wheel stops at the first and last items. The look comes from the awv_* attributes; DatePicker
 * restyles its wheels through the public properties.
 */
package com.david.common.widget.view.wheelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller
import com.david.common.R
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

open class LoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var items: List<String> = emptyList()
    private var listener: OnItemSelectedListener? = null

    /**
     * Wheel position in items: 2f shows items[2] at the centre, fractions while it moves. With
     * loop on it may leave 0 until items.size - 1 during a gesture and is wrapped back on rest.
     */
    private var position = 0f
    private var selectedIndex = 0

    /**
     * awv_initialPosition, applied by the first setItems whose list is long enough.
     */
    private var initialPosition = -1

    /** Text size of the outer rows, in px. */
    var textSize = 0f
        set(value) { field = value; onStyleChanged() }

    /** Text size of the centre row, in px. */
    var centerTextSize = 0f
        set(value) { field = value; onStyleChanged() }

    var centerTextColor = 0
        set(value) { field = value; invalidate() }

    var outerTextColor = 0
        set(value) { field = value; invalidate() }

    /** Colour of the two lines around the centre row; transparent draws none. */
    var dividerColor = 0
        set(value) { field = value; invalidate() }

    /** Colour of a band behind the centre row; transparent draws none. */
    var curtainColor = Color.TRANSPARENT
        set(value) { field = value; invalidate() }

    var isLoop = false
        set(value) {
            field = value
            if (!value) position = clampPosition(position)
            invalidate()
        }

    private var isCurve = true

    /** Rows shown at once; kept odd and at least 3 so one row sits at the centre. */
    var itemsVisibleCount = 7
        set(value) {
            field = if (value < 3) 3 else if (value % 2 == 0) value + 1 else value
            onStyleChanged()
        }

    /** Row height as a multiple of the text height, used while itemSpace is negative. */
    private var lineSpace = 2f

    /** Space in px added to the text height for each row; negative means use lineSpace. */
    var itemSpace = -1f
        set(value) { field = value; onStyleChanged() }

    /** Fade the outer rows the further they are from the centre. */
    var textGradual = false
        set(value) { field = value; invalidate() }

    /** Space in px kept free on each side of the text. */
    var horizontalSpace = 0f
        set(value) { field = value; onStyleChanged() }

    private var textScaleX = 1.05f
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val scroller = OverScroller(context, DecelerateInterpolator())
    private var velocityTracker: VelocityTracker? = null
    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false
    private var flinging = false
    private var animating = false
    private var settleTarget = 0

    /**
     * Set by a user gesture, so only the rest that ends a gesture calls the listener.
     */
    private var notifyOnSettle = false

    private val animationStep = object : Runnable {
        override fun run() {
            if (scroller.computeScrollOffset()) {
                position = clampPosition(scroller.currY / itemHeight())
                invalidate()
                postOnAnimation(this)
            } else if (flinging) {
                flinging = false
                settle()
            } else {
                finishAt(settleTarget)
            }
        }
    }

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity

        val array = context.obtainStyledAttributes(attrs, R.styleable.LoopView, defStyleAttr, 0)
        textSize = array.getDimension(
            R.styleable.LoopView_awv_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        )
        centerTextSize = textSize
        centerTextColor = array.getColor(R.styleable.LoopView_awv_centerTextColor, 0xFF313131.toInt())
        outerTextColor = array.getColor(R.styleable.LoopView_awv_outerTextColor, 0xFFAFAFAF.toInt())
        dividerColor = array.getColor(R.styleable.LoopView_awv_dividerTextColor, 0xFFC5C5C5.toInt())
        isLoop = array.getBoolean(R.styleable.LoopView_awv_isLoop, false)
        isCurve = array.getBoolean(R.styleable.LoopView_awv_isCurve, true)
        itemsVisibleCount = array.getInt(R.styleable.LoopView_awv_itemsVisibleCount, 7)
        lineSpace = array.getFloat(R.styleable.LoopView_awv_lineSpace, 2f)
        textScaleX = array.getFloat(R.styleable.LoopView_awv_scaleX, 1.05f)
        initialPosition = array.getInt(R.styleable.LoopView_awv_initialPosition, -1)
        array.recycle()
        textPaint.textScaleX = textScaleX
        linePaint.strokeWidth = max(1f, resources.displayMetrics.density)
    }

    /**
     * Replaces the list. The selected index is kept when it still fits, else it moves to the last
     * item; the first list long enough for awv_initialPosition starts there. Nothing is reported.
     */
    fun setItems(list: List<String>) {
        val wasEmpty = items.isEmpty()
        items = ArrayList(list)
        stopMotion()
        selectedIndex = if (initialPosition in items.indices) {
            initialPosition.also { initialPosition = -1 }
        } else if (wasEmpty) {
            0
        } else {
            selectedIndex.coerceIn(0, max(0, items.size - 1))
        }
        position = selectedIndex.toFloat()
        requestLayout()
        invalidate()
    }

    fun setListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    /**
     * Puts items[index] at the centre at once, without calling the listener. An index outside
     * the list is clamped to it.
     */
    fun setCurrentPosition(index: Int) {
        stopMotion()
        selectedIndex = index.coerceIn(0, max(0, items.size - 1))
        position = selectedIndex.toFloat()
        invalidate()
    }

    /** Index of the item at the centre when the wheel last came to rest. */
    val selectedItem: Int
        get() = selectedIndex

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val contentHeight = if (isCurve) 2 * radius() else itemHeight() * itemsVisibleCount
        textPaint.textSize = max(textSize, centerTextSize)
        val textWidth = items.maxOfOrNull { textPaint.measureText(it) } ?: 0f
        val contentWidth = textWidth + 2 * horizontalSpace
        setMeasuredDimension(
            resolveSize(ceil(contentWidth).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(ceil(contentHeight).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val rowHeight = itemHeight()
        val cx = (paddingLeft + width - paddingRight) / 2f
        val cy = centerY()
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        if (Color.alpha(curtainColor) != 0) {
            linePaint.style = Paint.Style.FILL
            linePaint.color = curtainColor
            canvas.drawRect(left, cy - rowHeight / 2, right, cy + rowHeight / 2, linePaint)
        }
        if (Color.alpha(dividerColor) != 0) {
            linePaint.color = dividerColor
            canvas.drawLine(left, cy - rowHeight / 2, right, cy - rowHeight / 2, linePaint)
            canvas.drawLine(left, cy + rowHeight / 2, right, cy + rowHeight / 2, linePaint)
        }
        if (items.isEmpty()) return

        val half = itemsVisibleCount / 2
        val radius = radius()
        val textWidth = max(0f, right - left - 2 * horizontalSpace)
        val base = floor(position).toInt()
        for (i in base - half - 1..base + half + 1) {
            val index = if (isLoop) wrap(i) else i
            if (index !in items.indices) continue
            val distance = i - position
            val y: Float
            val scale: Float
            if (isCurve) {
                val angle = distance * rowHeight / radius
                if (abs(angle) >= PI / 2) continue
                y = cy + radius * sin(angle)
                scale = cos(angle)
            } else {
                if (abs(distance) > half + 1) continue
                y = cy + distance * rowHeight
                scale = 1f
            }
            val isCenter = abs(distance) < 0.5f
            textPaint.textSize = if (isCenter) centerTextSize else textSize
            textPaint.color = if (isCenter) centerTextColor else outerTextColor
            if (textGradual && !isCenter) {
                val fade = (1f - abs(distance) / (half + 1)).coerceIn(0f, 1f)
                textPaint.alpha = (Color.alpha(outerTextColor) * fade).toInt()
            }
            val text = TextUtils.ellipsize(items[index], textPaint, textWidth, TextUtils.TruncateAt.END)
            val metrics = textPaint.fontMetrics
            val baseline = y - (metrics.ascent + metrics.descent) / 2
            canvas.save()
            canvas.scale(1f, scale, cx, y)
            canvas.drawText(text, 0, text.length, cx, baseline, textPaint)
            canvas.restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty() || !isEnabled) return super.onTouchEvent(event)
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stopMotion()
                downY = event.y
                lastY = event.y
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.y - downY) > touchSlop) {
                    dragging = true
                    lastY = event.y
                }
                if (dragging) {
                    position = clampPosition(position - (event.y - lastY) / itemHeight())
                    lastY = event.y
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                notifyOnSettle = true
                if (dragging) {
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val velocity = tracker.yVelocity
                    if (abs(velocity) > minFlingVelocity) fling(-velocity) else settle()
                } else {
                    performClick()
                    animateTo(rowAt(event.y))
                }
                recycleTracker()
            }
            MotionEvent.ACTION_CANCEL -> {
                notifyOnSettle = dragging
                recycleTracker()
                settle()
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onDetachedFromWindow() {
        // A wheel still moving when it leaves the window rests on the nearest item at once.
        if (animating) {
            removeCallbacks(animationStep)
            scroller.forceFinished(true)
            finishAt(if (flinging) nearestItem() else settleTarget)
        }
        recycleTracker()
        super.onDetachedFromWindow()
    }

    private fun onStyleChanged() {
        requestLayout()
        invalidate()
    }

    private fun itemHeight(): Float {
        textPaint.textSize = max(textSize, centerTextSize)
        val metrics = textPaint.fontMetrics
        // Without font data (metrics all 0) a line is taken as 1.2 times the text size.
        val textHeight = (metrics.descent - metrics.ascent).takeIf { it > 0f }
            ?: (textPaint.textSize * 1.2f)
        return max(1f, if (itemSpace >= 0) textHeight + itemSpace else textHeight * lineSpace)
    }

    /**
     * Radius of the cylinder in curve mode; half its circumference holds itemsVisibleCount rows.
     */
    private fun radius(): Float = (itemHeight() * itemsVisibleCount / PI).toFloat()

    private fun centerY(): Float = paddingTop + (height - paddingTop - paddingBottom) / 2f

    private fun wrap(index: Int): Int {
        val size = items.size
        return if (size == 0) 0 else ((index % size) + size) % size
    }

    private fun clampPosition(value: Float): Float =
        if (isLoop || items.isEmpty()) value else value.coerceIn(0f, (items.size - 1).toFloat())

    private fun nearestItem(): Int {
        val nearest = position.roundToInt()
        return if (isLoop) nearest else nearest.coerceIn(0, max(0, items.size - 1))
    }

    /**
     * Item under a tap at y, counted from the current position.
     */
    private fun rowAt(y: Float): Int {
        val rowHeight = itemHeight()
        val offset = y - centerY()
        val distance = if (isCurve) {
            val radius = radius()
            asin((offset / radius).coerceIn(-1f, 1f)) * radius / rowHeight
        } else {
            offset / rowHeight
        }
        val target = (position + distance).roundToInt()
        return if (isLoop) target else target.coerceIn(0, max(0, items.size - 1))
    }

    /**
     * @param velocity px per second, positive towards higher indices
     */
    private fun fling(velocity: Float) {
        val rowHeight = itemHeight()
        val start = (position * rowHeight).roundToInt()
        val minY = if (isLoop) Int.MIN_VALUE / 2 else 0
        val maxY = if (isLoop) Int.MAX_VALUE / 2 else ((items.size - 1) * rowHeight).roundToInt()
        scroller.fling(0, start, 0, velocity.roundToInt(), 0, 0, minY, maxY)
        flinging = true
        animating = true
        removeCallbacks(animationStep)
        postOnAnimation(animationStep)
    }

    private fun settle() {
        animateTo(nearestItem())
    }

    private fun animateTo(target: Int) {
        val rowHeight = itemHeight()
        val start = (position * rowHeight).roundToInt()
        val end = (target * rowHeight).roundToInt()
        settleTarget = target
        removeCallbacks(animationStep)
        if (start == end) {
            finishAt(target)
            return
        }
        val duration = min(400, 150 + abs(end - start) / 2)
        scroller.startScroll(0, start, 0, end - start, duration)
        flinging = false
        animating = true
        postOnAnimation(animationStep)
    }

    private fun finishAt(target: Int) {
        animating = false
        flinging = false
        val index = wrap(target)
        position = index.toFloat()
        selectedIndex = index
        invalidate()
        if (notifyOnSettle) {
            notifyOnSettle = false
            listener?.onItemSelected(index)
        }
    }

    private fun stopMotion() {
        removeCallbacks(animationStep)
        scroller.forceFinished(true)
        animating = false
        flinging = false
        notifyOnSettle = false
    }

    private fun recycleTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
