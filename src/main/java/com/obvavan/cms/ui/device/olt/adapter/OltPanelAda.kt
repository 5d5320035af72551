/*
 * Renders an OLT device front panel as a RecyclerView, one row per OltPanelData entry, each drawn
 * as PON, GE, XGE, console, lamp or control section. getItemViewType maps each entry's name to a
 * holder type, and each holder builds a PortInfo list from the shared mInfo, or placeholders when
 * mInfo is null, then inflates one port view per port (transverse) or per pair of ports
 * (portrait). Ports with status 2 become clickable. The selected port index, the last selected
 * view and the lamp flashing flag are adapter-level state shared by every holder. setInfo must be
 * called before rows are bound for live data to show.
 */
package com.obvavan.cms.ui.device.olt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.getPanelImage
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.data.model.OltPanelData
import com.obvavan.cms.data.model.OltPanelInfo
import com.obvavan.cms.data.model.PortInfo
import com.obvavan.cms.databinding.OltAdaPanelConsoleBinding
import com.obvavan.cms.databinding.OltAdaPanelControlBinding
import com.obvavan.cms.databinding.OltAdaPanelItemBinding
import com.obvavan.cms.databinding.OltAdaPanelLampBinding
import com.obvavan.cms.databinding.OltItemPanelBinding
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.getDrawableExt
import com.david.common.widget.MyHandler

/**
 * Reads the panel layout list `data` as is and never modifies it, except that GeFiberHolder
 * rewrites an entry's rangeName. mHandler drives the lamp flashing loop, and clickListener
 * receives the sign of a selected port group, or "ALL" when the selection is cleared.
 */
class OltPanelAda(private val data: List<OltPanelData>,
                  private val mHandler: MyHandler,
                  private val clickListener: AppCallback.ItemOnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Live status for the whole device, shared by every holder. While it is null, every port row
     * shows numberOfPorts placeholder ports with status 0.
     */
    private var mInfo: OltPanelInfo? = null

    /**
     * Only stores the info and does not notify. Rows that are already bound keep their old ports
     * until the caller triggers a rebind.
     */
    fun setInfo(info: OltPanelInfo) {
        mInfo = info
    }


    override fun getItemCount(): Int {

        return data.size

    }

    /**
     * Any name not listed falls back to type 5, so unknown sections render as a console row.
     */
    override fun getItemViewType(position: Int): Int {

        return when (data[position].name) {

            "gPon" -> 0
            "ge" -> 1
            "geFiber" -> 2
            "geCopper" -> 3
            "xge" -> 4
            "console" -> 5
            "lamp" -> 6
            "controlPanel" -> 7
            else -> 5
        }

    }


    /**
     * Types 0–4 all inflate the same port-row layout and differ only in their holder class. The
     * else branch builds a console row, matching the fallback in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            0 -> {
                val binding = OltAdaPanelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GPonHolder(binding, parent)
            }

            1 -> {
                val binding = OltAdaPanelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GeHolder(binding, parent)
            }

            2 -> {
                val binding = OltAdaPanelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GeFiberHolder(binding, parent)
            }

            3 -> {
                val binding = OltAdaPanelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GeCopperHolder(binding, parent)
            }

            4 -> {
                val binding = OltAdaPanelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                XgeHolder(binding, parent)
            }

            5 -> {
                val binding = OltAdaPanelConsoleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ConsoleHolder(binding, parent.context)
            }

            6 -> {
                val binding = OltAdaPanelLampBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LampHolder(binding, parent.context)
            }

            7 -> {
                val binding = OltAdaPanelControlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ControlHolder(binding)
            }

            else -> {
                val binding = OltAdaPanelConsoleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ConsoleHolder(binding, parent.context)
            }
        }
    }


    /**
     * Dispatches on the holder's runtime class rather than on the view type. Each holder reads its
     * port data from mInfo itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {

            is GPonHolder -> {
                holder.bindItem(data[position])
            }

            is GeHolder -> {
                holder.bindItem(data[position])
            }

            is GeFiberHolder -> {
                holder.bindItem(data[position])
            }

            is GeCopperHolder -> {
                holder.bindItem(data[position])
            }

            is XgeHolder -> {
                holder.bindItem(data[position])

            }
            is LampHolder ->{
                holder.bindItem(data[position])
            }
            is ConsoleHolder -> {
                holder.bindItem(data[position])
            }

            is ControlHolder -> {
                holder.bindItem(data[position])
            }

        }
    }

    /**
     * Draws a PON card row. Port order comes from mInfo.gpon, filtered by the card's rangeName,
     * and padding entries fill the row when a slot reports a board problem.
     */
    inner class GPonHolder(private val binding: OltAdaPanelItemBinding, private val parent: ViewGroup) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: OltPanelData) {

            // Holders are reused, so port views left over from a previous binding are cleared
            // first.
            binding.llItem.removeAllViews()
            binding.ivErr.visibility = View.GONE

            val list = ArrayList<PortInfo>()
            // With device info and a named card slot, a slot list decides the padding status.
            // Without a slot list, gpon ports are filtered by rangeName. With no card slot name,
            // every gpon port is shown.
            if (mInfo != null && mInfo != null) {

                if (data.cardSlotName.isNotEmpty()) {

                    // The check is on the slot list being non-empty. An empty list takes the else
                    // branch, which filters gpon ports directly.
                    if (mInfo!!.slot != null && !mInfo!!.slot!!.isNullOrEmpty()) {

                        for (slot in mInfo!!.slot!!) {

                            // Matching is by substring, so a slot matches when its id's text
                            // appears anywhere in cardSlotName. Slot id 0 is skipped.
                            if (data.cardSlotName.contains(slot.SlotId.toString()) && slot.SlotId != 0) {

                                // The error hint shows only for Null, Init and Absent. For Null
                                // and Init, no ports are added to the list, so the row gets no
                                // port views.
                                binding.ivErr.visibility = if (slot.SlotStatus == "Null" || slot.SlotStatus == "Init" || slot.SlotStatus == "Absent") View.VISIBLE else View.GONE

                                when (slot.SlotStatus) {

                                    "Null" -> {

                                        binding.ivErr.background = getDrawableExt(R.mipmap.olt_error_hint)

                                    }

                                    "Init" -> {

                                        binding.ivErr.background = getDrawableExt(R.mipmap.olt_init_hint)

                                    }

                                    "Absent" -> {

                                        // absent board: padding ports get status -3
                                        ponFilling(mInfo!!, data, list, -3)
                                        isInsertBoard(data)
                                        binding.ivErr.background = getDrawableExt(R.mipmap.olt_absent_hint)

                                    }

                                    "Conflict" -> {

                                        // conflicting board: padding ports get status -2
                                        ponFilling(mInfo!!, data, list, -2)
                                        isInsertBoard(data)

                                    }

                                    else -> {

                                        ponFilling(mInfo!!, data, list)
                                        isInsertBoard(data)
                                    }
                                }

                            }

                        }

                    } else {

                        // Keeps only the gpon ports whose cardSlotMarking is a substring of this
                        // row's rangeName.
                        if (mInfo!!.gpon != null && mInfo!!.gpon!!.isNotEmpty()) {

                            for (item in mInfo!!.gpon!!) {

                                if (data.rangeName.contains(item.cardSlotMarking)) {
                                    list.add(item)
                                }

                            }
                        }

                        isInsertBoard(data)

                    }

                } else {

                    // With no card slot name, every gpon port of the device is drawn in this row,
                    // unfiltered.
                    list.addAll(mInfo!!.gpon!!)

                }

            } else {

                // Placeholder row. For example, numberOfPorts 8 gives eight PortInfo entries with
                // status 0.
                for (index in 1..data.numberOfPorts) {
                    list.add(PortInfo(Status = 0))
                }

                isInsertBoard(data)

            }

            // The sign "PON" becomes the label prefix. The type parameter keeps its default.
            if (data.isTransverse) setTransverseView(binding, parent, list, data, "PON")
            else setPortraitView(binding, parent, list, data, "PON")

            setBasicStyle(data, binding)

        }

        /**
         * Appends the gpon ports matching rangeName, then pads up to numberOfPorts with the given
         * status. For example, 16 ports on the card with 10 matching entries adds six
         * PortInfo(status = -3) for an absent board. The default -1 marks padding that portrait
         * rows leave without image or label.
         */
        private fun ponFilling(info: OltPanelInfo, data: OltPanelData, list: ArrayList<PortInfo>, status: Int = -1) {

            if (info.gpon != null && info.gpon!!.isNotEmpty()) {

                for (item in info.gpon!!) {
                    if (data.rangeName.contains(item.cardSlotMarking)) {
                        list.add(item)
                    }
                }

            }

            // A list that is already as long as numberOfPorts, or longer, is left unpadded.
            if (data.numberOfPorts > list.size) {

                for (index in 1..data.numberOfPorts - list.size) {
                    list.add(PortInfo(Status = status))
                }
            }

        }

        /**
         * Applies the inserted-board background and the row margins only when cardSlotName is
         * non-empty and contained in rangeName.
         */
        private fun isInsertBoard(data: OltPanelData) {

            if (data.cardSlotName.isNotEmpty() && data.rangeName.contains(data.cardSlotName)) {

                binding.ivSlotBg.background = getDrawableExt(R.mipmap.olt_board_inserted)

                // Margins are 15dp at the bottom and 7.5dp on each side, converted with dp2px
                // before being written back.
                val params = binding.llItem.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = 15f.dp2px()
                params.leftMargin = 7.5f.dp2px()
                params.rightMargin = 7.5f.dp2px()
                binding.llItem.layoutParams = params

            }
        }

    }

    /**
     * Draws a combined GE row: optical ports first, then copper ports, in the same container.
     */
    inner class GeHolder(private val binding: OltAdaPanelItemBinding, private val parent: ViewGroup) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: OltPanelData) {

            binding.llItem.removeAllViews()

            val optList = ArrayList<PortInfo>()
            val cuprumList = ArrayList<PortInfo>()

            if (mInfo != null && mInfo != null) {

                // Entries with status -1 are dropped from both lists before drawing.
                optList.addAll(filterEmptyBean(mInfo!!.geFiber!!))
                cuprumList.addAll(filterEmptyBean(mInfo!!.geCopper!!))

            } else {

                // Without device info, both the optical and the copper list get numberOfPorts
                // placeholders, so the row shows twice that many ports.
                for (index in 1..data.numberOfPorts) {

                    optList.add(PortInfo(Status = 0))
                    cuprumList.add(PortInfo(Status = 0))

                }

            }

            // The numbering offset depends on isGeSeparate. Separated groups each start at 1 with
            // a spacer view between them. Otherwise copper numbering continues after the optical
            // ports: with 4 optical ports, the first copper port is numbered 5.
            if (data.isTransverse) {

                setTransverseView(binding, parent, optList, data, "GE", "\u5149\u53e3")

                if (data.isGeSeparate) setGeInterval(data)

                // The type string passed for cuprumList is the only value that makes `type != ...`
                // false in setTransverseView and setPortraitView, which changes the image
                // arguments for these ports.
                setTransverseView(binding, parent, cuprumList, data, "GE", "\u7535\u53e3"
                        , if (!data.isGeSeparate) optList.size else 0)

            } else {

                setPortraitView(binding, parent, optList, data, "GE", "\u5149\u53e3")

                if (data.isGeSeparate) setGeInterval(data)

                setPortraitView(binding, parent, cuprumList, data, "GE", "\u7535\u53e3"
                        , if (!data.isGeSeparate) optList.size else 0)

            }

            setBasicStyle(data, binding)
        }

        /**
         * Adds an empty spacer view whose width is withIntervals.right in dp, separating the
         * optical and copper groups.
         */
        private fun setGeInterval(data: OltPanelData) {
            val view = View(parent.context)
            view.layoutParams = LinearLayout.LayoutParams(data.withIntervals.right.dp2px(), 0)
            binding.llItem.addView(view)
        }

    }

    /**
     * Draws GE optical ports. The sonItemName values geFiber1 and geFiber2 split mInfo.geFiber
     * across two rows: entries 0–3 go to the first row, and entries from 4 onward go to the
     * second.
     */
    private inner class GeFiberHolder(private val binding: OltAdaPanelItemBinding, private val parent: ViewGroup) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: OltPanelData) {

            binding.llItem.removeAllViews()

            val list = ArrayList<PortInfo>()
            var index = 0


            if (mInfo != null && mInfo != null) {

                if (data.sonItemName != "") {

                    // geFiber1 reads geFiber indices 0 to 3 directly, without filtering out status
                    // -1 entries.
                    if (data.sonItemName == "geFiber1") {

                        for (i in 0..3) {
                            list.add(mInfo!!.geFiber!![i])
                        }

                    } else if (data.sonItemName == "geFiber2") {

                        // Rewrites the shared entry's rangeName from the total fiber count: 5
                        // entries give "100GE", 6 give "50GE". Other sizes keep the existing name.
                        if (mInfo!!.geFiber!!.size == 5) data.rangeName = "100GE"
                        else if (mInfo!!.geFiber!!.size == 6) data.rangeName = "50GE"

                        for (i in 4 until mInfo!!.geFiber!!.size) {
                            list.add(mInfo!!.geFiber!![i])
                        }

                        // Pads the second row to four ports with default PortInfo. For example, 6
                        // fiber entries give 2 real ports plus 2 padding entries.
                        if (list.size < 4) {

                            for (item in 1..4 - list.size) {
                                list.add(PortInfo())
                            }

                        }

                        // Portrait labels for the second row start after the first row's four
                        // ports, so its first pair is numbered 5 and 6. The transverse branch does
                        // not pass this offset.
                        index = 4

                    }


                } else list.addAll(filterEmptyBean(mInfo!!.geFiber!!))


            } else {

                for (item in 1..data.numberOfPorts) {

                    list.add(PortInfo(Status = 0))

                }


            }

            // A sonItemName value other than the two handled leaves the list empty, and both view
            // builders then return without adding ports.
            if (data.isTransverse) setTransverseView(binding, parent, list, data, "GE", "\u5149\u53e3")
            else setPortraitView(binding, parent, list, data, "GE", "\u5149\u53e3", index)


            setBasicStyle(data, binding)
        }

    }

    /**
     * Draws a copper-only GE row from mInfo.geCopper, with status -1 entries removed.
     */
    inner class GeCopperHolder(private val binding: OltAdaPanelItemBinding, private val parent: ViewGroup) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: OltPanelData) {

            binding.llItem.removeAllViews()

            val list = ArrayList<PortInfo>()


            if (mInfo != null && mInfo != null) {

                list.addAll(filterEmptyBean(mInfo!!.geCopper!!))


            } else {

                for (item in 1..data.numberOfPorts) {

                    list.add(PortInfo(Status = 0))

                }

            }

            if (data.isTransverse) setTransverseView(binding, parent, list, data, "GE", "\u7535\u53e3")
            else setPortraitView(binding, parent, list, data, "GE", "\u7535\u53e3")

            setBasicStyle(data, binding)
        }

    }

    /**
     * Draws an XGE row from mInfo.xge, labelled with the "XGE" prefix.
     */
    inner class XgeHolder(private val binding: OltAdaPanelItemBinding, private val parent: ViewGroup) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: OltPanelData) {

            binding.llItem.removeAllViews()

            val list = ArrayList<PortInfo>()

            if (mInfo != null && mInfo != null) {

                // XGE entries are not passed through filterEmptyBean, so status -1 entries stay in
                // the list.
                list.addAll(mInfo!!.xge!!)

            } else {

                for (item in 1..data.numberOfPorts) {

                    list.add(PortInfo(Status = 0))
                }

            }

            if (data.isTransverse) setTransverseView(binding, parent, list, data, "XGE", "\u5149\u53e3")
            else setPortraitView(binding, parent, list, data, "XGE", "\u5149\u53e3")

            setBasicStyle(data, binding)
        }

    }

    /**
     * Shows the status lamp labels and flashes them through mHandler. The flashing flag mIsFlash
     * lives on the adapter, so all lamp rows share one loop state.
     */
    private inner class LampHolder(val binding: OltAdaPanelLampBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: OltPanelData) {

            if (data.lamp != null) {

                binding.apply {
                    tvPwr1.text = data.lamp!!.pwr1
                    tvPwr2.text = data.lamp!!.pwr2
                    tvBbu.text = data.lamp!!.bbu
                    tvSys.text = data.lamp!!.sys
                    tvAlm.text = data.lamp!!.alm
                    tvMgmtLamp.text = data.lamp!!.mgmt
                    tvPwr1.visibility = if (data.lamp!!.pwr1 == "") View.GONE else View.VISIBLE
                    tvPwr2.visibility = if (data.lamp!!.pwr2 == "") View.GONE else View.VISIBLE
                    tvBbu.visibility = if (data.lamp!!.bbu == "") View.GONE else View.VISIBLE
                    tvSys.visibility = if (data.lamp!!.sys == "") View.GONE else View.VISIBLE
                    tvAlm.visibility = if (data.lamp!!.alm == "") View.GONE else View.VISIBLE
                    tvMgmtLamp.visibility = if (data.lamp!!.mgmt == "") View.GONE else View.VISIBLE
                }

            }

            // Starts the loop only when no flashing is already running. Removing callbacks first
            // prevents two copies of mRunnable from being queued on the handler.
            if (mInfo != null && mInfo!!.Light != null && !mIsFlash) {

                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, 0)

            }

            // Padding comes from withIntervals, given in dp and converted with dp2px.
            binding.clLamp.setPadding(data.withIntervals.left.dp2px(), data.withIntervals.top.dp2px(), data.withIntervals.right.dp2px(), data.withIntervals.bottom.dp2px())

        }

        /**
         * Called from onViewRecycled. It cancels pending runs and clears the shared flag so that
         * the next bind can restart the loop.
         */
        fun stopRunnable() {
            mHandler.removeCallbacks(mRunnable)
            mIsFlash = false
        }

        /**
         * Flips on every 500 ms tick. Lamps with state 2 take its value, which makes them blink.
         */
        private var mFlickerTab: Boolean = false

        /**
         * Sets each lamp's selected state from mInfo.light. PWR2 and WMGMT are optional and are
         * skipped when null. The runnable reposts itself only while mIsFlash is true.
         */
        private val mRunnable = object : Runnable {

            override fun run() {

                if (mInfo != null && mInfo!!.Light != null) {

                    binding.apply {
                        tvPwr1.isSelected = setLampStatus(mInfo!!.Light!!.PWR1)
                        if (mInfo!!.Light!!.PWR2 != null) tvPwr2.isSelected = setLampStatus(mInfo!!.Light!!.PWR2!!)
                        tvBbu.isSelected = setLampStatus(mInfo!!.Light!!.BBU)
                        tvSys.isSelected = setLampStatus(mInfo!!.Light!!.SYS)
                        tvAlm.isSelected = setLampStatus(mInfo!!.Light!!.ALM)
                        if (mInfo!!.Light!!.wMGMT != null) tvMgmtLamp.isSelected = setLampStatus(mInfo!!.Light!!.wMGMT!!)
                    }

                }

                // Runs after the light block, so when mgmt info exists its light value overrides
                // the WMGMT value on the same label.
                if (mInfo != null && mInfo!!.Mgmt != null) {

                    binding.apply {
                        tvMgmtLamp.isSelected = setLampStatus(mInfo!!.Mgmt!!.Light)
                    }

                }

                // mIsFlash may have been set during this run by setLampStatus, so the first run
                // that sees a state-2 lamp already schedules the next tick.
                if (mIsFlash) {

                    mFlickerTab = !mFlickerTab

                    mHandler.postDelayed(this, 500)

                }

            }
        }

        /**
         * Maps a lamp state to the selected flag: 1 is on, 2 alternates with mFlickerTab and turns
         * flashing on, and any other value is off.
         */
        private fun setLampStatus(index: Int): Boolean {
            var flag = true

            when (index) {

                2 -> {

                    if (!mIsFlash) {
                        mIsFlash = true
                    }

                    flag = mFlickerTab

                }

                1 -> flag = true

                else -> {
                    flag = false
                }

            }

            return flag
        }

    }

    /**
     * Draws the console and management ports. Their images depend on the mgmt status, and
     * placeholders are used when mInfo is null.
     */
    inner class ConsoleHolder(private val binding: OltAdaPanelConsoleBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: OltPanelData) {

            // A row with exactly one port hides the management block.
            if (data.numberOfPorts == 1) binding.llMgmt.visibility = View.GONE

            if (mInfo != null) {

                if (mInfo!!.Mgmt != null) {

                    binding.ivMgmt.background = getPanelImage(mInfo!!.Mgmt!!.Status, false)
                }

                if (mInfo!!.Console != null) {

                    setConsole(data)

                }

            } else {

                setConsole(data)
                binding.ivConsole1.background = getPanelImage(0, false, true)
                binding.ivConsole2.background = getPanelImage(0, false)
                binding.ivMgmt.background = getPanelImage(0, false)

            }

            binding.llConsole.setPadding(data.withIntervals.left.dp2px(), data.withIntervals.top.dp2px(), data.withIntervals.right.dp2px(), data.withIntervals.bottom.dp2px())

        }

        /**
         * Toggles which console layout and which label positions are visible. Without
         * mInfo.console, a live row keeps the inflated defaults.
         */
        private fun setConsole(data: OltPanelData) {

            // Exactly one of the two console layouts is visible: llConsole2 for transverse rows,
            // llConsole1 otherwise.
            binding.llConsole1.visibility = if (data.isTransverse) View.GONE else View.VISIBLE
            binding.llConsole2.visibility = if (!data.isTransverse) View.GONE else View.VISIBLE

            if (data.isTransverse) {
                binding.tvMgmtUpper.visibility = if (data.isText2Top) View.VISIBLE else View.GONE
                binding.tvMgmtLower.visibility = if (data.isText2Top) View.GONE else View.VISIBLE
            }

            binding.tvConsole2Upper.visibility = if (data.isText2Top) View.VISIBLE else View.GONE
            binding.tvConsole2Lower.visibility = if (data.isText2Top) View.GONE else View.VISIBLE

        }

    }

    /**
     * When numberOfPorts is 2, shows a fixed model label. Otherwise the layout's own text stays.
     */
    inner class ControlHolder(private val binding: OltAdaPanelControlBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: OltPanelData) {

            if (data.numberOfPorts == 2) {
                binding.tvModel.setText("FD1602-B1")
            }

        }

    }

    /**
     * Shared by every port row. The range caption is hidden when rangeName is empty, and padding
     * is taken from withIntervals.
     */
    private fun setBasicStyle(data: OltPanelData, binding: OltAdaPanelItemBinding) {

        binding.clRange.visibility = if (data.rangeName.isEmpty()) View.GONE else View.VISIBLE
        binding.tvRangeName.text = data.rangeName
        binding.llPanel.setPadding(data.withIntervals.left.dp2px(), data.withIntervals.top.dp2px(), data.withIntervals.right.dp2px(), data.withIntervals.bottom.dp2px())

    }

    /**
     * Adds one port view per list entry, numbered i + 1 + index. For example, with the offset 4
     * and the third entry, the label is 5 + 2 = 7.
     */
    private fun setTransverseView(binding: OltAdaPanelItemBinding, parent: ViewGroup, list: ArrayList<PortInfo>, data: OltPanelData, sign: String, type: String = "PON", index: Int = 0) {

        if (list.isNullOrEmpty()) return

        for (i in list.indices) {

            val itemBinding = OltItemPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            setTransverseText(data, itemBinding, sign, i + 1 + index)

            list[i].apply {

                // The third image argument is forced to true when data.isUpper is set. Otherwise
                // it follows the same type test as the second argument.
                itemBinding.ivPanelLower.background = getPanelImage(Status, type != "\u7535\u53e3", if (data.isUpper) true else type != "\u7535\u53e3")
                // Only ports with status 2 become selectable. The value passed is the port's own
                // index field, not the label number.
                if (Status == 2) setSelectedView(this@apply.Index, itemBinding.ivPanelLower, type)
            }

            binding.llItem.addView(itemBinding.root)

        }

    }

    /**
     * The label gets the sign prefix, as in "PON1", when there is no rangeName or the GE groups
     * are separate. Otherwise it is the bare number.
     */
    private fun setTransverseText(data: OltPanelData, itemBinding: OltItemPanelBinding, sign: String, index: Int) {

        if (data.isText2Top) {

            itemBinding.tvNameUpper.visibility = View.VISIBLE
            itemBinding.tvNameUpper.text = if (data.rangeName.isEmpty() || data.isGeSeparate) "$sign$index" else index.toString()

        } else {

            itemBinding.tvNameLower.visibility = View.VISIBLE
            itemBinding.tvNameLower.text = if (data.rangeName.isEmpty() || data.isGeSeparate) "$sign$index" else index.toString()

        }

    }

    /**
     * Each inflated view holds two consecutive ports: the lower image shows list[i - 1] and the
     * upper image shows list[i]. Views are created only at odd i, so only complete pairs are
     * drawn.
     */
    private fun setPortraitView(binding: OltAdaPanelItemBinding, parent: ViewGroup, list: ArrayList<PortInfo>, data: OltPanelData, sign: String, type: String = "PON", index: Int = 0) {

        if (list.isNullOrEmpty()) return

        for (i in list.indices) {

            // For 4 ports, views are created at i = 1 and i = 3, showing pairs (0, 1) and (2, 3).
            if (i % 2 == 1) {

                val itemBinding = OltItemPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                list[i - 1].apply {
                    if (Status != -1) itemBinding.ivPanelLower.background = getPanelImage(Status, type != "\u7535\u53e3")
                    if (Status == 2) setSelectedView(this@apply.Index, itemBinding.ivPanelLower, type)
                }

                list[i].apply {
                    if (Status != -1) itemBinding.ivPanelUpper.background = getPanelImage(Status, type != "\u7535\u53e3", true)
                    if (Status == 2) setSelectedView(this@apply.Index, itemBinding.ivPanelUpper, type)
                }

                // With separate GE groups the range name is passed as empty, which switches
                // setPortraitText to prefixed upper and lower labels. The number passed is i +
                // index, so the first pair shows 1 and 2.
                setPortraitText(itemBinding
                        , if (!data.isGeSeparate) data.rangeName else ""
                        , sign
                        , i + index
                        , list[i - 1].Status
                        , list[i].Status
                )

                binding.llItem.addView(itemBinding.root)

            }

        }

    }

    /**
     * With an empty rangeName, the upper label shows sign + index and the lower shows sign +
     * (index + 1). Otherwise, the left and right labels show bare numbers.
     */
    private fun setPortraitText(itemBinding: OltItemPanelBinding, rangeName: String, sign: String, index: Int, status: Int, status1: Int) {

        itemBinding.ivPanelUpper.visibility = View.VISIBLE

        if (rangeName.isEmpty()) {

            itemBinding.tvNameUpper.visibility = View.VISIBLE
            itemBinding.tvNameLower.visibility = View.VISIBLE
            itemBinding.tvNameUpper.text = sign + index
            itemBinding.tvNameLower.text = sign + (index + 1)

        } else {

            // The bottom text block is hidden only when both ports are -1 padding, and each side's
            // number is hidden for its own padding port.
            itemBinding.clBottomText.visibility = if (status == -1 && status1 == -1) View.GONE else View.VISIBLE
            itemBinding.tvNameLeft.visibility = if (status == -1) View.GONE else View.VISIBLE
            itemBinding.tvNameRight.visibility = if (status1 == -1) View.GONE else View.VISIBLE
            itemBinding.tvNameLeft.setText("$index")
            itemBinding.tvNameRight.setText("${index + 1}")

        }
    }

    /**
     * Set by a port click so that a following homingView call only consumes the flag instead of
     * clearing the selection.
     */
    private var mIsSubClick = false
    /**
     * Shared by all lamp rows. It is true while the flashing runnable should keep reposting.
     */
    var mIsFlash = false
    /**
     * Index of the selected port. 0 means nothing is selected, and clickListener then receives
     * "ALL".
     */
    var mIndex = 0
        private set
    /**
     * The most recently clicked port view, cleared by homingView.
     */
    private var mIView: AppCompatImageView? = null

    /**
     * The port view's selected state is recomputed on every bind, so after notifyDataSetChanged
     * only the port whose index equals mIndex stays highlighted.
     */
    private fun setSelectedView(index: Int, mPortView: AppCompatImageView, sign: String) {

        // Clicking a port that is already selected does nothing.
        mPortView.isSelected = (index == mIndex)
        if (mPortView.isSelected && mIndex != 0) mIView = mPortView

        mPortView.setOnClickListener {

            mIsSubClick = true

            if (!mPortView.isSelected) {

                mIView = mPortView

                mPortView.isSelected = true

                // When a different port was already selected, the whole list is rebound so the old
                // highlight is redrawn as unselected. On the first selection, mIndex was 0 and no
                // rebind is needed.
                if (index != mIndex && mIndex != 0) {

                    mIndex = index
                    notifyDataSetChanged()

                } else {

                    mIndex = index

                }

                // Reports the clicked group's type string, or "ALL" when the clicked port's index
                // is 0.
                clickListener.setItemOnClickListener(if (mIndex != 0) sign else "ALL")

            }

        }

    }

    /**
     * Clears the current selection and reports "ALL", unless a port click has just happened, in
     * which case it only resets mIsSubClick. It does nothing when no port view was stored.
     */
    fun homingView() {
        if (mIView != null) {
            if (!mIsSubClick) {
                mIView!!.isSelected = false
                mIndex = 0
                mIView = null
                clickListener.setItemOnClickListener("ALL")
            } else {
                mIsSubClick = false
            }
        }
    }

    /**
     * Returns a new list without the status -1 entries and leaves the input list unchanged.
     */
    private fun filterEmptyBean(list: ArrayList<PortInfo>): ArrayList<PortInfo> {

        val setList = ArrayList<PortInfo>()

        for (index in list.indices) {

            if (list[index].Status != -1) setList.add(list[index])

        }

        return setList
    }

    /**
     * Stops the lamp loop when a lamp row is recycled. Other holder types need no cleanup.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder) {

            is LampHolder ->{
                holder.stopRunnable()
            }

        }

    }


}
