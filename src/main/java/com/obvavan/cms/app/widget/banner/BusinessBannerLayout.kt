/*
 * Shows alarm-analysis records as horizontally paged cards with a row of dots under them. A
 * PagerSnapHelper stops every swipe on one card. Every `times` seconds the banner moves on to the
 * next card by itself and wraps from the last card back to the first. setData replaces the cards
 * and rebuilds the dots, and the scroll listener keeps currentIndex and the highlighted dot in step
 * with the card shown. Tapping a card hands its AlarmAnalysis to the OnPagerClickListener.
 * setPlaying starts and stops auto-play on data changes, touches, attach and detach, and window
 * visibility changes; with fewer than two cards it never plays.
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
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.convertUTCtoTimeZone
import com.obvavan.cms.app.ext.getStrByKey
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.data.model.AlarmAnalysis
import com.obvavan.cms.databinding.WidgetItemBusinessBannerBinding
import com.david.common.contract.BannerEntity
import com.david.common.mvvm.ext.dp2px
import com.david.common.widget.MyHandler
import java.lang.ref.WeakReference

class BusinessBannerLayout @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Seconds between automatic page moves.
     */
    private var times: Int = 5

    /**
     * Dot diameter in pixels (6dp), also used as the dots' corner radius and, halved, as their
     * left and right margin.
     */
    private var size: Int = 0

    /**
     * Touch-down coordinates, kept so ACTION_MOVE can tell whether the gesture is mostly
     * horizontal.
     */
    private var startX: Int = 0
    private var startY: Int = 0

    private val dataS: MutableList<BannerEntity> = mutableListOf()

    private var mHandler: Handler? = null

    /**
     * Position of the card shown, between 0 and dataS.size - 1.
     */
    private var currentIndex = 0
    private var defaultDrawable: GradientDrawable? = null
    private var selectedDrawable: GradientDrawable? = null

    /**
     * Lets setPlaying post the runnable only once, and run the stop path only after a start.
     */
    private var mIsPlaying = false
    private var onPagerClickListener: OnPagerClickListener? = null
    private val mAdapter = BannerAdapter()
    private val manager = CustomLinearLayoutManager(context)
    private val snapHelper = PagerSnapHelper()
    private val recyclerView = RecyclerView(context)
    private val linearLayout = LinearLayout(context)

    /**
     * Reposts itself before scrolling, so it keeps ticking until removeCallbacksAndMessages clears
     * the handler. Each tick moves one card forward, the last card leading back to the first.
     */
    private val playTask = object : Runnable {
        override fun run() {
            mHandler?.postDelayed(this, times * 1000L)
            if (dataS.size > 1) {
                currentIndex = (currentIndex + 1) % dataS.size
                recyclerView.smoothScrollToPosition(currentIndex)
                changePoint()
            }
        }
    }

    init {
        size = dp2px(6f, context)
        mHandler = MyHandler(WeakReference(context))
        defaultDrawable = GradientDrawable().apply {
            setSize(size, size)
            cornerRadius = size.toFloat()
            setColor(Color.parseColor("#C5B8F7"))
        }
        selectedDrawable = GradientDrawable().apply {
            setSize(dp2px(8f, context), dp2px(8f, context))
            cornerRadius = size.toFloat()
            setColor(Color.parseColor("#8274EA"))
        }
        orientation = VERTICAL
        linearLayout.apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
            setPadding(0, dp2px(8f, context), 0, dp2px(8f, context))
        }
        // The cards come first, so in this vertical layout the dot row sits below them.
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(linearLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = mAdapter
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Once a swipe or an automatic move has settled, the snapped card becomes the current
            // one and the dots are redrawn if it changed.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = snapHelper.findSnapView(manager) ?: return
                    val i = currentIndex
                    currentIndex = manager.getPosition(view)
                    if (i != currentIndex) {
                        changePoint()
                    }
                }
            }
        })
    }

    @Synchronized
    fun setPlaying(playing: Boolean) {
        if (playing && !mIsPlaying && dataS.size > 1) {
            mHandler?.removeCallbacksAndMessages(null)
            mHandler?.postDelayed(playTask, times * 1000L)
            mIsPlaying = true
        } else if (!playing && mIsPlaying) {
            mHandler?.removeCallbacksAndMessages(null)
            mIsPlaying = false
        }
    }

    /**
     * Replaces the cards, shows the first one and builds one dot per card; dots and auto-play
     * only exist for two or more cards.
     */
    fun setData(list: ArrayList<EntityS>) {
        setPlaying(false)
        dataS.clear()
        dataS.addAll(list)
        linearLayout.removeAllViews()
        currentIndex = 0
        mAdapter.notifyDataSetChanged()
        recyclerView.scrollToPosition(0)
        if (dataS.size > 1) {
            linearLayout.setPadding(0, dp2px(8f, context), 0, dp2px(8f, context))
            for (i in dataS.indices) {
                val view = ImageView(context)
                val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                layoutParams.leftMargin = size / 2
                layoutParams.rightMargin = size / 2
                view.setImageDrawable(if (i == 0) selectedDrawable else defaultDrawable)
                linearLayout.addView(view, layoutParams)
            }
            setPlaying(true)
        } else {
            linearLayout.setPadding(0, 0, 0, dp2px(15f, context))
        }
    }

    /**
     * On down, asks the parent not to intercept and pauses playback. On move, keeps the gesture
     * only while it is mostly horizontal, so the page list around the banner can still scroll
     * vertically. Up and cancel resume playback.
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
                val dx = ev.x.toInt() - startX
                val dy = ev.y.toInt() - startY
                parent.requestDisallowInterceptTouchEvent(Math.abs(dx) * 2 > Math.abs(dy))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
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
     * Highlights the dot of currentIndex. Dots exist only for two or more cards.
     */
    private fun changePoint() {
        for (i in 0 until linearLayout.childCount) {
            val imageView = linearLayout.getChildAt(i) as ImageView
            imageView.setImageDrawable(if (i == currentIndex) selectedDrawable else defaultDrawable)
        }
    }

    inner class BusinessBannerHolder(val binding: WidgetItemBusinessBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BannerAdapter : RecyclerView.Adapter<BusinessBannerHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessBannerHolder {
            val binding = WidgetItemBusinessBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BusinessBannerHolder(binding)
        }

        override fun onBindViewHolder(holder: BusinessBannerHolder, position: Int) {
            // Each entry's bannerData must be an AlarmAnalysis. The event and the reason are
            // keys of localized texts; params such as "a,b" fill the event text's placeholders.
            val analysis = dataS[position].bannerData as AlarmAnalysis
            holder.binding.apply {
                tvTitle.text = context.getStrByKey(analysis.event, analysis.params?.split(",")?.toTypedArray())
                tvAlarm.text = "${context.getString(R.string.alarm_sn)}${analysis.sn.isEmpty2Str()}"
                tvReason.text = context.getStrByKey(analysis.reason)
                tvTime.text = analysis.createTime.convertUTCtoTimeZone()
            }
            holder.itemView.setOnClickListener {
                onPagerClickListener?.onClick(analysis)
            }
        }

        override fun getItemCount(): Int = dataS.size
    }

    /**
     * Receives the AlarmAnalysis of the card that was tapped.
     */
    interface OnPagerClickListener {
        fun onClick(entity: AlarmAnalysis)
    }
}
