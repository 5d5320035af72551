/*
 * Shows alarm records in a horizontal carousel that loops without end, with a row of dots under
 * it. Every `times` seconds the carousel moves forward one page on its own. setData fills the
 * shared dataS list and starts the RecyclerView at a large multiple of the list size, so the user
 * can swipe either way. It also builds one dot per item, and BannerAdapter maps any adapter
 * position back to an item with modulo. A runnable that reposts itself drives auto-play, and
 * setPlaying starts and stops it when data changes, on touches, on attach and detach, and when
 * window visibility changes. The timer, the scroll listener and changePoint all share
 * currentIndex, which keeps the highlighted dot in step with the page shown.
 */
package com.obvavan.cms.app.widget.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.convertUTCtoTimeZone
import com.obvavan.cms.app.ext.getStrByKey
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.data.model.CurrentAlarm
import com.obvavan.cms.databinding.WidgetItemAlarmBannerBinding
import com.david.common.contract.BannerEntity
import com.david.common.mvvm.ext.dp2px
import com.david.common.widget.MyHandler
import java.lang.ref.WeakReference

class AlarmBannerLayout @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Seconds between automatic page moves; it is multiplied by 1000 to get the delay in
     * milliseconds, both for the first post and for every repost.
     */
    private var times: Int = 5
    private var mAdapter: BannerAdapter? = null
    /**
     * Dot diameter in pixels (6dp). It is also the corner radius of both dots and, halved, the
     * left and right margin of each dot.
     */
    private var size: Int = 0
    /**
     * Touch-down coordinates, kept so ACTION_MOVE can tell whether the gesture is mostly
     * horizontal.
     */
    private var startX: Int = 0
    private var startY: Int = 0

    /**
     * Backing items. Adapter positions wrap onto this list through position % dataS.size.
     */
    private val dataS: MutableList<BannerEntity> = mutableListOf()


    private var mHandler: Handler? = null
    /**
     * Adapter position of the page taken as current. In looping mode it is far past dataS.size, so
     * the dot index is always currentIndex % dataS.size.
     */
    private var currentIndex = 0
    private var defaultDrawable: GradientDrawable? = null
    private var selectedDrawable: GradientDrawable? = null
    /**
     * Lets setPlaying post the runnable only once, and run the stop path only after a start.
     */
    private var mIsPlaying = false
    private var onPagerClickListener: OnPagerClickListener? = null
    private var recyclerView: RecyclerView? = null
    private var linearLayout: LinearLayout? = null

    /**
     * Reposts itself before scrolling, so it keeps ticking until removeCallbacksAndMessages clears
     * the handler. Each tick moves one page forward and refreshes the dots.
     */
    private val playTask = object : Runnable {
        override fun run() {
            mHandler?.postDelayed(this, times * 1000L)
            recyclerView!!.smoothScrollToPosition(++currentIndex)
            changePoint()
        }
    }

    init {
        size = dp2px(6f, context)
        mHandler = MyHandler(WeakReference(context))
        defaultDrawable =
            GradientDrawable().apply {
                setSize(size, size)
                cornerRadius = size.toFloat()
                setColor(Color.parseColor("#C5B8F7"))
            }
        selectedDrawable = GradientDrawable().apply {
            // The selected dot is 8dp and the others are 6dp. Both use size as the corner radius,
            // which is at least half of either side, so both come out round.
            setSize(dp2px(8f, context), dp2px(8f, context))
            cornerRadius = size.toFloat()
            setColor(Color.parseColor("#8274EA"))
        }
        orientation = VERTICAL
        recyclerView = RecyclerView(context)
        val rvLp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        linearLayout = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
            setPadding(0, dp2px(8f, context), 0, dp2px(8f, context))
        }
        val lpParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            }
        // The RecyclerView is added first, so in this vertical layout the dot row sits below it.
        addView(recyclerView!!, rvLp)
        addView(linearLayout!!, lpParams)
        val mSnapHelper = PagerSnapHelper() // 实现单页滑动效果
        mSnapHelper.attachToRecyclerView(recyclerView)
        val manager = CustomLinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mAdapter = BannerAdapter()
        recyclerView?.apply {
            layoutManager = manager
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Takes the midpoint of the first and last visible positions as the current page.
                // For example, with 40000 and 40001 both visible, the result is 40000; once the
                // view settles on one page, first equals last. Dots are redrawn only when the
                // index really changes.
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val first =
                        (recyclerView.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()
                    val last =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val i = currentIndex
                    currentIndex = (first + last) / 2
                    if (i != currentIndex) {
                        changePoint()
                    }
                }
            })
        }
    }


    @Synchronized
    fun setPlaying(playing: Boolean) {
        // getItemCount returns Int.MAX_VALUE for any list of two or more items, so this passes for
        // those and fails for zero or one. Pending callbacks are cleared first, so there is never
        // more than one playTask queued.
        if (playing && !mIsPlaying && mAdapter != null && mAdapter!!.getItemCount() > 2) {

            mHandler?.removeCallbacksAndMessages(null)
            mHandler?.postDelayed(
                playTask,
                times * 1000L
            )
            mIsPlaying = true
        } else {
            // Stops only if playback is running. scrollToPosition jumps straight to currentIndex
            // and cuts short any smooth scroll the timer had started.
            if (!playing && mIsPlaying) {
                mHandler?.removeCallbacksAndMessages(null)
                mIsPlaying = false
                //打断播放 位置重置
                recyclerView!!.scrollToPosition(currentIndex)
            }
        }
    }

    /**
     * Replaces the items and returns their count. Playback stops first, so the runnable cannot
     * scroll while the list is being swapped, and the dots are rebuilt from scratch.
     */
    fun setData(list: List<BannerEntity>?): Int {
        setPlaying(false)
        dataS.clear()
        linearLayout!!.removeAllViews()
        list?.let { dataS.addAll(it) }
        if (dataS.size > 1) {
            // With 3 items this gives 30000. That lands deep inside the Int.MAX_VALUE range, so
            // backward swipes have room. Because it is a multiple of the size, position % size is
            // 0, so the first item matches the first dot, which is the one drawn selected.
            currentIndex = dataS.size * 10000
            linearLayout!!.setPadding(0, dp2px(8f, context), 0, dp2px(8f, context))
            mAdapter!!.notifyDataSetChanged()
            recyclerView!!.scrollToPosition(currentIndex)
            for (i in dataS.indices) {
                val view = ImageView(context)
                val layoutParams =
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                layoutParams.leftMargin = size / 2
                layoutParams.rightMargin = size / 2
                view.setImageDrawable(if (i == 0) selectedDrawable else defaultDrawable)
                linearLayout!!.addView(view, layoutParams)
            }
            // The setPlaying(false) at the top reset mIsPlaying, so this call restarts the timer
            // for the new list.
            setPlaying(true)
        } else {
            // With zero or one item, the adapter reports the real count, no dots are built and the
            // timer is not started. The bottom padding is set instead of the dot row's usual
            // padding.
            currentIndex = 0
            linearLayout!!.setPadding(0, 0, 0, dp2px(15f, context))
            mAdapter!!.notifyDataSetChanged()
        }
        return dataS.size
    }

    /**
     * On down, asks the parent not to intercept and pauses playback. On move, keeps the gesture
     * only while horizontal travel times two beats vertical travel: dx=20, dy=30 gives 40>30, so
     * the banner keeps it; dx=10, dy=30 lets the parent take over. Up and cancel resume playback,
     * and super still delivers every event to the RecyclerView.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
                setPlaying(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x.toInt()
                val curY = ev.y.toInt()
                val dx = curX - startX
                val dy = curY - startY
                parent.requestDisallowInterceptTouchEvent(Math.abs(dx) * 2 > Math.abs(dy))
                setPlaying(false)
            }
            MotionEvent.ACTION_UP -> {
                setPlaying(true)
            }
            MotionEvent.ACTION_CANCEL -> {
                setPlaying(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setPlaying(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setPlaying(false)
    }

    /**
     * Only GONE and VISIBLE change playback; INVISIBLE leaves it as it is.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        when (visibility) {
            View.GONE -> setPlaying(false)
            View.VISIBLE -> setPlaying(true)
        }
        super.onWindowVisibilityChanged(visibility)
    }

    fun setOnItemClickListener(onPagerClickListener: OnPagerClickListener?) {
        this.onPagerClickListener = onPagerClickListener
    }

    /**
     * Highlights the dot whose index equals currentIndex modulo the item count. Dots exist only
     * when dataS.size > 1, so the child-count check keeps the modulo away from a zero size.
     */
    fun changePoint() {
        if (linearLayout != null) {
            if (linearLayout!!.childCount > 0) {
                for (i in 0 until linearLayout!!.childCount) {
                    val imageView = linearLayout!!.getChildAt(i) as ImageView
                    imageView.setImageDrawable(
                        if (i == currentIndex % dataS.size) selectedDrawable else defaultDrawable
                    )
                }
            }
        }
    }

    inner class AlarmBannerHolder(val binding: WidgetItemAlarmBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BannerAdapter : RecyclerView.Adapter<AlarmBannerHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmBannerHolder {
            val binding = WidgetItemAlarmBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AlarmBannerHolder(binding)
        }

        override fun onBindViewHolder(holder: AlarmBannerHolder, position: Int) {
            // The position wraps with modulo. Each entry's bannerData must be a CurrentAlarm, or
            // the cast throws ClassCastException.
            val alarmData = dataS[position % dataS.size].bannerData as CurrentAlarm
            holder.binding.apply {
                tvTitle.text = getStrByKey(context, alarmData.alarmCode)
                tvAlarmSource.text =
                    "${context.getText(R.string.tip_alarm_source)}${alarmData.alarmSource.isEmpty2Str()}"
                tvTime.text =
                    "${context.getText(R.string.tip_last_trigger_time)}${alarmData.createTime.convertUTCtoTimeZone()}"

                // The when gives the level label as its value and also sets the stripe, badge and
                // card background for that level. An unknown level shows its raw string with the
                // same gray styles as remind.
                tvAlarmLv.text = when (alarmData.alarmLevel) {
                    "alarm.level.serious" -> {
                        ivAlarmLine.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_line_err))
                        tvAlarmLv.background = context.getDrawable(R.drawable.shape_alarm_lv_red)
                        clLayout.background = context.getDrawable(R.drawable.shape_alarm_bg_err)
                        context.getString(R.string.alarm_grade_serious)
                    }
                    "alarm.level.major" -> {
                        ivAlarmLine.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_line_primary))
                        tvAlarmLv.background =
                            context.getDrawable(R.drawable.shape_alarm_lv_primary)
                        clLayout.background =
                            context.getDrawable(R.drawable.shape_alarm_bg_primary)
                        context.getString(R.string.alarm_grade_major)
                    }
                    "alarm.level.minor" -> {
                        ivAlarmLine.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_line_yellow))
                        tvAlarmLv.background = context.getDrawable(R.drawable.shape_alarm_lv_yellow)
                        clLayout.background = context.getDrawable(R.drawable.shape_alarm_bg_yellow)
                        context.getString(R.string.alarm_grade_minor)
                    }
                    "alarm.level.remind" -> {
                        ivAlarmLine.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_line_info))
                        tvAlarmLv.background = context.getDrawable(R.drawable.shape_alarm_lv_gray)
                        clLayout.background = context.getDrawable(R.drawable.shape_alarm_bg_gray)
                        context.getString(R.string.alarm_grade_remind)
                    }
                    else -> {
                        ivAlarmLine.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_line_info))
                        tvAlarmLv.background = context.getDrawable(R.drawable.shape_alarm_lv_gray)
                        clLayout.background = context.getDrawable(R.drawable.shape_alarm_bg_gray)
                        alarmData.alarmLevel
                    }
                }
            }

            // The listener is read when the click happens, so one set after binding still receives
            // it.
            holder.itemView.setOnClickListener {
                onPagerClickListener?.onClick(alarmData)
            }
        }

        override fun getItemCount(): Int {
            // Fewer than two items gives the real count and no looping; otherwise the count is
            // effectively endless.
            return if (dataS.size < 2) dataS.size else Int.MAX_VALUE
        }

    }

    /**
     * Limits each fling to one page beyond the visible page in the fling's direction.
     */
    class PagerSnapHelper : LinearSnapHelper() {

        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            var findTargetSnapPosition =
                super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            val view = findSnapView(layoutManager)
            if (findTargetSnapPosition != RecyclerView.NO_POSITION && view != null) {
                val current = layoutManager.getPosition(view)
                var consume = current
                val targetPos = findTargetSnapPosition
                val firstVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition()
                // Forward example: pages 100 and 101 are visible, the snap view is 100 and the
                // fling target is 105. consume becomes first visible (100), and target > consume
                // gives 101. Backward example: pages 99 and 100 are visible, the snap view is 100
                // and the target is 95. consume becomes last visible (100), giving 99. A target
                // equal to current is left as it is.
                if (targetPos < current) {
                    consume = lastVisibleItemPosition
                } else if (targetPos > current) {
                    consume = firstVisibleItemPosition
                }
                findTargetSnapPosition =
                    if (targetPos < consume) --consume else if (targetPos > consume) ++consume else consume
            }
            return findTargetSnapPosition

        }


    }

    /**
     * Receives the CurrentAlarm of the page that was tapped.
     */
    interface OnPagerClickListener {
        fun onClick(alarm: CurrentAlarm)
    }

}
