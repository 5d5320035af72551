/*
 * Shows a home dashboard as a RecyclerView list of cards, with one card per entry of an integer
 * list whose values pick the card type. A caller hands in the whole home payload through setData,
 * which stores it, stamps the time and rebinds every card. onBindViewHolder then passes each inner
 * holder its slice of that payload. The alarm-analysis total comes in separately through
 * setAlarmAnalysisTotal. The holders share the adapter's context, its date-label helper and its
 * timestamp, which limits the bar-grow animation to binds made shortly after new data. Taps on a
 * card either start an activity directly or post an EventBus message for another component to act
 * on.
 */
package com.obvavan.cms.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.cms.R
import com.obvavan.cms.app.ext.convertTimeFormat
import com.obvavan.cms.app.ext.getNumericalFormat
import com.obvavan.cms.app.ext.getRounding
import com.obvavan.cms.app.ext.initChart
import com.obvavan.cms.app.ext.setUpChartSet
import com.obvavan.cms.app.widget.banner.AlarmBannerLayout
import com.obvavan.cms.app.widget.banner.BusinessBannerLayout
import com.obvavan.cms.app.widget.banner.EntityS
import com.obvavan.cms.data.model.AlarmAnalysis
import com.obvavan.cms.data.model.AlarmChart
import com.obvavan.cms.data.model.AlarmCount
import com.obvavan.cms.data.model.CurrentAlarm
import com.obvavan.cms.data.model.CustomerChartInfo
import com.obvavan.cms.data.model.DeviceCount
import com.obvavan.cms.data.model.HomInfo
import com.obvavan.cms.data.model.PackageChartInfo
import com.obvavan.cms.data.model.send.AlarmFiltrateData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.HomeAdaAlarmBinding
import com.obvavan.cms.databinding.HomeAdaAnalyzeBinding
import com.obvavan.cms.databinding.HomeAdaOltBinding
import com.obvavan.cms.databinding.HomeAdaOnuBinding
import com.obvavan.cms.databinding.HomeAdaRealtimeAlarmBinding
import com.obvavan.cms.databinding.HomeAdaSortBinding
import com.obvavan.cms.databinding.HomeAdaUserPackageBinding
import com.obvavan.cms.databinding.HomeAdaUserTrendBinding
import com.obvavan.cms.databinding.HomeAdaUserTrendsBinding
import com.obvavan.cms.ui.alarm.activity.AlarmDetailsAct
import com.obvavan.cms.ui.alarm.activity.AnalyzeDetailsAct
import com.obvavan.cms.ui.home.activity.AlarmTrendAct
import com.obvavan.cms.ui.home.activity.DeviceTrendAct
import com.obvavan.cms.ui.home.activity.ManageSortingAct
import com.obvavan.cms.ui.home.activity.UserPackageAct
import com.obvavan.cms.ui.home.activity.UserTrendAct
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.toJsonStr
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

import org.greenrobot.eventbus.EventBus

/**
 * The order and length of the data list decide which cards appear and in what order. The HomInfo
 * payload itself is held separately in mHomData.
 */
class HomeAda(
    val context: Context,
    val data: MutableList<Int>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setData is called. Until then, every card except the sort card binds
     * nothing and shows its layout defaults.
     */
    private var mHomData: HomInfo? = null
    /**
     * Holds the wall-clock time of the last setData call, in milliseconds. The bar holders animate
     * only while it is within 2000 ms of that time. They reset it to 0 on the first bind after
     * that window, which turns animation off until the next setData.
     */
    private var mTimeTab = 0L
    /**
     * Holds the analysis total shown by AnalyzeHolder. It is set only through
     * setAlarmAnalysisTotal, independently of the HomInfo payload.
     */
    private var mTotal = 0

    /**
     * The view type is the value stored in the list, not the position. For example, data = [8, 2,
     * 4] gives the OLT card, then the ONU card, then the alarm card.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position]
    }

    /**
     * Maps each known type code to its binding and holder. The two chart holders also get the
     * parent, so they can inflate bar rows against it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            2 -> {
                val binding =
                    HomeAdaOnuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = OnuHolder(binding)
            }
            4 -> {
                val binding =
                    HomeAdaAlarmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = AlarmHolder(binding)
            }
            5 -> {
                val binding = HomeAdaUserTrendsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = UserTrendsHolder(binding, parent)
            }
            7 -> {
                val binding = HomeAdaUserPackageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = UserPackageHolder(binding, parent)
            }
            8 -> {
                val binding =
                    HomeAdaOltBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = OltHolder(binding)
            }
            10 -> {
                val binding = HomeAdaRealtimeAlarmBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = RealtimeAlarmHolder(binding)
            }
            12 -> {
                val binding = HomeAdaAnalyzeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = AnalyzeHolder(binding)
            }
            else -> {
                // Any code not matched above, including unknown values, falls back to the sort
                // card. An unexpected number in the list therefore still renders something.
                val binding =
                    HomeAdaSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = SortHolder(binding)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Sends each holder the part of mHomData it needs. Every branch except SortHolder is skipped
     * while mHomData is null, so binding before setData leaves those cards as their layouts define
     * them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OltHolder) {
            mHomData?.let {
                holder.bindItem(it.deviceCount)
            }
        } else if (holder is OnuHolder) {
            mHomData?.let {
                holder.bindItem(it.deviceCount)
            }
        } else if (holder is AlarmHolder) {
            mHomData?.let {
                holder.bindItem(it.alarmCount, it.alarmChart)
            }
        } else if (holder is RealtimeAlarmHolder) {
            mHomData?.let {
                // An empty current-alarm list skips the bind entirely. The banner then keeps
                // whatever it held from an earlier bind.
                if (it.currentAlarm.isNotEmpty()) {
                    val items = ArrayList<EntityS>()
                    // Only the first three alarms are wrapped for the banner. For example, five
                    // alarms give three EntityS items, in list order.
                    it.currentAlarm.forEach { v ->
                        if (items.size < 3) {
                            items.add(EntityS(v))
                        }
                    }
                    holder.bindItem(items)
                }
            }
        } else if (holder is AnalyzeHolder) {
            mHomData?.let {
                // Same rule as the realtime banner: nothing binds for an empty list, and at most
                // the first three analysis records are passed on.
                if (it.alarmAnalysis.isNotEmpty()) {
                    val items = ArrayList<EntityS>()
                    it.alarmAnalysis.forEach { v ->
                        if (items.size < 3) {
                            items.add(EntityS(v))
                        }
                    }
                    // The total shown here is mTotal, not a count taken from the payload. It reads
                    // as 0 until setAlarmAnalysisTotal has been called.
                    holder.bindItem(mTotal, items)
                }
            }
        } else if (holder is UserTrendsHolder) {
            mHomData?.let {
                // A null chart object is replaced by an empty default. The holder still runs its
                // date and click setup, and its size checks skip the bars.
                holder.bindItem(it.customerChart ?: CustomerChartInfo())
            }
        } else if (holder is UserPackageHolder) {
            mHomData?.let {
                holder.bindItem(it.packageChart ?: PackageChartInfo())
            }
        } else if (holder is SortHolder) {
            // Needs no payload. It only wires the tap, so it binds even before setData.
            holder.bindItem()
        }
    }

    // 设置首页数据
    fun setData(homData: HomInfo) {
        // Storing the payload and the time before notifyDataSetChanged means the rebinds that
        // follow see the new data and fall inside the 2000 ms animation window.
        mHomData = homData
        mTimeTab = System.currentTimeMillis()
        notifyDataSetChanged()
    }

    // 设置告警分析总记录数
    fun setAlarmAnalysisTotal(total: Int, position: Int) {
        mTotal = total
        // A position of 9999 stores the total without notifying any item. The new value then
        // appears on the next bind of the analysis card.
        if (position != 9999) {
            notifyItemChanged(position)
        }
    }

    /**
     * Runs the value through convertTimeFormat, then keeps the characters at indices 5 to 9 when
     * the result has at least 10 characters. A shorter result is returned unchanged.
     */
    fun getValueStr(value: String): String {
        var temp = value.convertTimeFormat()
        if (temp.length >= 10) {
            temp = temp.substring(5, 10)
        }
        return temp
    }

    /**
     * Fills the alarm card: three severity counts that each act as filters, plus a three-line
     * trend chart whose x positions are the indexes of the daily arrays.
     */
    inner class AlarmHolder(var binding: HomeAdaAlarmBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(countData: AlarmCount, chartData: AlarmChart) {
            binding.tvSeverityQuantity.text = countData.serious.getNumericalFormat()
            binding.tvPrincipalQuantity.text = countData.major.getNumericalFormat()
            binding.tvSecondaryQuantity.text = countData.minor.getNumericalFormat()
            // Each level tile posts a filter that carries one level key, and then a separate jump
            // message. The filter is posted first, so it goes out before the jump.
            binding.linear1.setOnClickListener {
                val eventbus = AlarmFiltrateData()
                eventbus.alarmLevels.add("alarm.level.serious")
                EventBus.getDefault().post(eventbus)
                EventBus.getDefault().post(EventBusData("jumpAlarm"))
            }
            binding.linear2.setOnClickListener {
                val eventbus = AlarmFiltrateData()
                eventbus.alarmLevels.add("alarm.level.major")
                EventBus.getDefault().post(eventbus)
                EventBus.getDefault().post(EventBusData("jumpAlarm"))
            }
            binding.linear3.setOnClickListener {
                val eventbus = AlarmFiltrateData()
                eventbus.alarmLevels.add("alarm.level.minor")
                EventBus.getDefault().post(eventbus)
                EventBus.getDefault().post(EventBusData("jumpAlarm"))
            }
            // Chart setup runs on every bind, not only once per holder, so a recycled holder is
            // reconfigured before its new data is set.
            binding.lcTrendChart.initChart(context)
            binding.lcTrendChart.axisLeft.setDrawGridLines(false)
            // An empty label list gives no visible y-axis numbers. The top value appears only in
            // tvMax.
            binding.lcTrendChart.axisLeft.valueFormatter = IndexAxisValueFormatter(ArrayList())
            binding.lcTrendChart.setScaleXEnabled(false)
            if (chartData.date.size > 0) {
                val data = ArrayList<String>()
                // Supplies one blank label per date, so the x axis draws no tick text. The first
                // and last dates are shown in the tvStart and tvFini views instead.
                for (i in 0 until chartData.date.size) {
                    data.add("")
                }
                binding.lcTrendChart.xAxis.valueFormatter = IndexAxisValueFormatter(data)
                binding.tvStart.text = getValueStr(chartData.date[0])
                binding.tvFini.text = getValueStr(chartData.date[chartData.date.size - 1])
            }
            // Tracks the highest value across all three series together, so they share one y
            // scale. For example, peaks of 4, 12 and 7 give maxTab = 12.
            var maxTab = 0f
            val data1 = ArrayList<Entry>()
            chartData.seriousCount.forEachIndexed { index, v ->
                if (maxTab < v) {
                    maxTab = v
                }
                data1.add(Entry(index.toFloat(), v))
            }
            val data2 = ArrayList<Entry>()
            chartData.majorCount.forEachIndexed { index, v ->
                if (maxTab < v) {
                    maxTab = v
                }
                data2.add(Entry(index.toFloat(), v))
            }
            val data3 = ArrayList<Entry>()
            chartData.minorCount.forEachIndexed { index, v ->
                if (maxTab < v) {
                    maxTab = v
                }
                data3.add(Entry(index.toFloat(), v))
            }
            val chart1 = LineDataSet(data1, context.getString(R.string.alarm_severity))
            val chart2 = LineDataSet(data2, context.getString(R.string.alarm_major))
            val chart3 = LineDataSet(data3, context.getString(R.string.alarm_secondary))
            // Only the first series is configured with true as the second argument. The other two
            // are set up with false.
            chart1.setUpChartSet(context.getColor(R.color.color_33ABEB), true)
            chart2.setUpChartSet(context.getColor(R.color.color_FFFFFF), false)
            chart3.setUpChartSet(context.getColor(R.color.color_009CD8), false)
            // The rounded peak sets both the axis maximum and the label. A value above 10 is shown
            // without decimals, while 10 or less keeps its float text.
            val value = maxTab.getRounding()
            binding.tvMax.text = if (value > 10) value.toInt().toString() else value.toString()
            binding.lcTrendChart.axisLeft.axisMaximum = value
            binding.lcTrendChart.data = LineData(chart1, chart2, chart3)
            binding.lcTrendChart.animateY(1000)
            // Tapping the chart opens the same trend screen as tapping the card. The chart gets
            // its own listener because it receives its own taps.
            binding.lcTrendChart.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        AlarmTrendAct::class.java
                    )
                )
            }
            itemView.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        AlarmTrendAct::class.java
                    )
                )
            }
        }
    }

    inner class AnalyzeHolder(var binding: HomeAdaAnalyzeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the total and a banner of up to three analysis records. Tapping the card posts a
         * jump message, while tapping a banner page opens that record's details.
         */
        fun bindItem(total: Int, data: ArrayList<EntityS>) {
            binding.tvAnalyze.text = total.toString()
            itemView.setOnClickListener {
                EventBus.getDefault().post(EventBusData("jumpAnalyze"))
            }
            binding.banner.setData(data)
            // The clicked record is serialized to JSON and passed as the analyzeRecord extra. The
            // detail screen receives a copy as a string, not a shared object.
            binding.banner.setOnItemClickListener(object :
                BusinessBannerLayout.OnPagerClickListener {
                override fun onClick(entity: AlarmAnalysis) {
                    context.startActivity(
                        Intent(
                            context,
                            AnalyzeDetailsAct::class.java
                        ).putExtra("analyzeRecord", entity.toJsonStr())
                    )
                }
            })
        }
    }

    inner class OltHolder(var binding: HomeAdaOltBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the OLT and total ONU counts. The two tiles post different list messages rather
         * than starting activities themselves.
         */
        fun bindItem(data: DeviceCount) {
            binding.tvOlt.text = data.olt.toString()
            binding.tvOnu.text = data.allOnu.toString()
            binding.clOlt.setOnClickListener {
                EventBus.getDefault().post(EventBusData("oltList"))
            }
            binding.clOnu.setOnClickListener {
                EventBus.getDefault().post(EventBusData("onuList"))
            }
        }
    }

    inner class OnuHolder(var binding: HomeAdaOnuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Draws the ONU ring and its counts only when allOnu is above zero, which also keeps the
         * percentage divisions from dividing by zero. With zero ONUs, the views keep their
         * previous or default content.
         */
        fun bindItem(data: DeviceCount) {
            if (data.allOnu > 0) {
                // An active count of 0 falls back to the online count. For example, online 150 and
                // active 0 shows 150 as active.
                val activeCount = if (data.activeOnu == 0) {
                    data.onlineOnu
                } else {
                    data.activeOnu
                }
                // Passes the total ONU count twice: once as the first argument and once as the
                // fourth.
                binding.sdvOnu.setProgress(
                    data.allOnu,
                    data.onlineOnu,
                    activeCount,
                    data.allOnu
                )
                binding.tvDeploy.text = data.allOnu.toString()
                binding.tvOnline.text = data.onlineOnu.toString()
                binding.tvDynamic.text = activeCount.toString()
                // The product is taken in integers and then divided as a double. For example,
                // online 150 of 200 gives 15000 / 200.0 = 75.0, which rounds to "/75%".
                binding.tvOnlinePercent.text =
                    "/${Math.round(data.onlineOnu * 100 / data.allOnu.toDouble()).toInt()}%"
                binding.tvDynamicPercent.text =
                    "/${Math.round(activeCount * 100 / data.allOnu.toDouble()).toInt()}%"
            }
            // The tap listener is set even when allOnu is 0, so the card always opens the device
            // trend screen.
            itemView.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        DeviceTrendAct::class.java
                    )
                )
            }
        }
    }

    inner class RealtimeAlarmHolder(var binding: HomeAdaRealtimeAlarmBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Banner pages open alarm details by passing the alarm's id and level as extras. No other
         * alarm data is sent.
         */
        fun bindItem(data: ArrayList<EntityS>) {
            binding.banner.setData(data)
            binding.banner.setOnItemClickListener(object :
                AlarmBannerLayout.OnPagerClickListener {
                override fun onClick(entity: CurrentAlarm) {
                    context.startActivity(
                        Intent(
                            context,
                            AlarmDetailsAct::class.java
                        ).putExtra("alarmId", entity.id)
                            .putExtra("alarmLevel", entity.alarmLevel)
                    )
                }
            })
        }
    }

    inner class SortHolder(var binding: HomeAdaSortBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the tap is wired. It opens the card-sorting screen.
         */
        fun bindItem() {
            itemView.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        ManageSortingAct::class.java
                    )
                )
            }
        }
    }

    /**
     * Builds a bar chart by hand: one inflated row per index, each with two bars whose heights are
     * scaled against the largest count.
     */
    inner class UserPackageHolder(var binding: HomeAdaUserPackageBinding, var parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Starts at 1 so the height division always has a non-zero divisor. It is a holder field,
         * reset to 1 each time the bars are rebuilt.
         */
        var maxTab = 1f
        fun bindItem(chart: PackageChartInfo) {
            // Bars are rebuilt only when both lists are non-null, non-empty and of equal length.
            // Otherwise the old rows stay and only the dates and tap are updated.
            if (!chart.expiryPackageCount.isNullOrEmpty() && !chart.expiredPackageCount.isNullOrEmpty() && chart.expiryPackageCount.size == chart.expiredPackageCount.size) {
                // Clears earlier rows first, because every bind appends a fresh row for each
                // index.
                binding.llPackage.removeAllViews()
                maxTab = 1f
                // The first pass finds the peak over both lists, so the tallest bar anywhere
                // reaches the full 50 dp.
                for (i in 0 until chart.expiryPackageCount.size) {
                    if (maxTab < chart.expiryPackageCount[i]) {
                        maxTab = chart.expiryPackageCount[i].toFloat()
                    }
                    if (maxTab < chart.expiredPackageCount[i]) {
                        maxTab = chart.expiredPackageCount[i].toFloat()
                    }
                }
                for (i in 0 until chart.expiryPackageCount.size) {
                    val userTargetBinding =
                        HomeAdaUserTrendBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    val newParams = userTargetBinding.ivNew.layoutParams
                    // Height is count / maxTab × 50 dp, converted to pixels. For example, 25 with
                    // a peak of 50 gives 25 dp. A count of 0 or less gives height 0 without any
                    // conversion. The ivNew bar takes expiredPackageCount, and ivLoss takes
                    // expiryPackageCount.
                    val newHeight =
                        if (chart.expiredPackageCount[i] > 0) (chart.expiredPackageCount[i].toFloat() / maxTab * 50).dp2px(
                            parent.context
                        ) else 0
                    newParams.height = newHeight
                    userTargetBinding.ivNew.layoutParams = newParams
                    val lossParams = userTargetBinding.ivLoss.layoutParams
                    val lossHeight =
                        if (chart.expiryPackageCount[i] > 0) (chart.expiryPackageCount[i].toFloat() / maxTab * 50).dp2px(
                            parent.context
                        ) else 0
                    lossParams.height = lossHeight
                    userTargetBinding.ivLoss.layoutParams = lossParams
                    // The bars grow up from their bottom edge over 2 seconds, but only while the
                    // current time is within 2000 ms of the last setData.
                    if (mTimeTab > 0) {
                        if (System.currentTimeMillis() - mTimeTab < 2000L) {
                            val animation = ScaleAnimation(
                                1f,
                                1f,
                                0f,
                                1f,
                                Animation.RELATIVE_TO_SELF,
                                0f,
                                Animation.RELATIVE_TO_SELF,
                                1f
                            )//第三个参数代表y轴初始缩放比例，第四个参数代表y轴拉伸后的缩放比例
                            // fillAfter keeps the final full-height state once the animation ends,
                            // so the bar does not jump back to the unscaled start frame.
                            animation.fillAfter = true
                            animation.duration = 2000L
                            userTargetBinding.ivNew.startAnimation(animation)
                            val animation1 = ScaleAnimation(
                                1f,
                                1f,
                                0f,
                                1f,
                                Animation.RELATIVE_TO_SELF,
                                0f,
                                Animation.RELATIVE_TO_SELF,
                                1f
                            )//第三个参数代表y轴初始缩放比例，第四个参数代表y轴拉伸后的缩放比例
                            animation1.fillAfter = true
                            animation1.duration = 2000L
                            userTargetBinding.ivLoss.startAnimation(animation1)
                        } else {
                            // The first bind that falls outside the window clears the shared
                            // stamp. Later binds of either bar card then skip the time check and
                            // never animate until setData runs again.
                            mTimeTab = 0
                        }
                    }
                    // Only the last row's ivLoss loses its padding. Every earlier row keeps the
                    // padding from its layout.
                    if (i == chart.expiryPackageCount.size - 1) {
                        userTargetBinding.ivLoss.setPadding(0, 0, 0, 0)
                    }
                    binding.llPackage.addView(userTargetBinding.root)
                }
            }
            // The first and last dates label the chart's two ends. This runs even when the bar
            // lists failed the size check.
            if (chart.date.isNotEmpty()) {
                binding.tvStart.text = getValueStr(chart.date[0])
                binding.tvFini.text = getValueStr(chart.date[chart.date.size - 1])
            }
            itemView.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        UserPackageAct::class.java
                    )
                )
            }
        }
    }

    /**
     * Works like the package chart, but draws new and lost customer counts into llTrend and opens
     * the user-trend screen when tapped.
     */
    inner class UserTrendsHolder(var binding: HomeAdaUserTrendsBinding, var parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {
        var maxTab = 1f
        fun bindItem(chart: CustomerChartInfo) {
            // Uses isNotEmpty, not a null-safe check, so both lists must be non-null here. Equal
            // lengths are required before any rows are rebuilt.
            if (chart.newCustomerCount.isNotEmpty() && chart.lostCustomerCount.isNotEmpty() && chart.newCustomerCount.size == chart.lostCustomerCount.size) {
                binding.llTrend.removeAllViews()
                maxTab = 1f
                // Finds one peak across the new and lost lists. For example, new [3, 8] and lost
                // [5, 2] give maxTab = 8, so the 8 bar is 50 dp tall and the 3 bar is 18.75 dp.
                for (i in 0 until chart.newCustomerCount.size) {
                    if (maxTab < chart.newCustomerCount[i]) {
                        maxTab = chart.newCustomerCount[i].toFloat()
                    }
                    if (maxTab < chart.lostCustomerCount[i]) {
                        maxTab = chart.lostCustomerCount[i].toFloat()
                    }
                }
                for (i in 0 until chart.newCustomerCount.size) {
                    val userTargetBinding =
                        HomeAdaUserTrendBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    val newParams = userTargetBinding.ivNew.layoutParams
                    // The ivNew bar takes the new-customer count and the ivLoss bar takes the
                    // lost-customer count, each scaled to at most 50 dp.
                    val newHeight =
                        if (chart.newCustomerCount[i] > 0) (chart.newCustomerCount[i].toFloat() / maxTab * 50).dp2px(
                            parent.context
                        ) else 0
                    newParams.height = newHeight
                    userTargetBinding.ivNew.layoutParams = newParams
                    val lossParams = userTargetBinding.ivLoss.layoutParams
                    val lossHeight =
                        if (chart.lostCustomerCount[i] > 0) (chart.lostCustomerCount[i].toFloat() / maxTab * 50).dp2px(
                            parent.context
                        ) else 0
                    lossParams.height = lossHeight
                    userTargetBinding.ivLoss.layoutParams = lossParams
                    // Follows the same shared 2000 ms window as the package chart. Whichever card
                    // binds first after the window closes resets mTimeTab for both.
                    if (mTimeTab > 0) {
                        if (System.currentTimeMillis() - mTimeTab < 2000L) {
                            val animation = ScaleAnimation(
                                1f,
                                1f,
                                0f,
                                1f,
                                Animation.RELATIVE_TO_SELF,
                                0f,
                                Animation.RELATIVE_TO_SELF,
                                1f
                            )//第三个参数代表y轴初始缩放比例，第四个参数代表y轴拉伸后的缩放比例
                            animation.fillAfter = true
                            animation.duration = 2000L
                            userTargetBinding.ivNew.startAnimation(animation)
                            val animation1 = ScaleAnimation(
                                1f,
                                1f,
                                0f,
                                1f,
                                Animation.RELATIVE_TO_SELF,
                                0f,
                                Animation.RELATIVE_TO_SELF,
                                1f
                            )//第三个参数代表y轴初始缩放比例，第四个参数代表y轴拉伸后的缩放比例
                            animation1.fillAfter = true
                            animation1.duration = 2000L
                            userTargetBinding.ivLoss.startAnimation(animation1)
                        } else {
                            mTimeTab = 0
                        }
                    }
                    // The last row is found from the lost list's size. This is the same as the new
                    // list's size, because the check above requires equal lengths.
                    if (i == chart.lostCustomerCount.size - 1) {
                        userTargetBinding.ivLoss.setPadding(0, 0, 0, 0)
                    }
                    binding.llTrend.addView(userTargetBinding.root)
                }
            }
            // The end labels come from the first and last date entries through getValueStr,
            // whether or not the bar rows were rebuilt.
            if (chart.date.isNotEmpty()) {
                binding.tvStart.text = getValueStr(chart.date[0])
                binding.tvFini.text = getValueStr(chart.date[chart.date.size - 1])
            }
            itemView.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        UserTrendAct::class.java
                    )
                )
            }
        }
    }
}
