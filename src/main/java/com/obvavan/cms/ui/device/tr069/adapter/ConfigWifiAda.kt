/*
 * Drives a RecyclerView screen for editing a gateway's Wi-Fi settings from a WlanConfigInfo. Row 0
 * is a header with the master Wi-Fi switch and the unified-configuration switch. Rows 1 and 2 are
 * the 2.4G and 5G band cards, and each card inflates one child view per enabled SSID. Edits are
 * not written back into the loaded data: each card keeps only changed fields, in m24GList/m50GList
 * per SSID index and in mWlanInfo per band, with null meaning "unchanged". Deletions go into
 * index-aligned delete lists. Master switch, unify, delete and leaving deletion mode are passed to
 * OnWiFiOperationListener. setData must run before any binding.
 */
package com.obvavan.cms.ui.device.tr069.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.setPasEyes
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.BottomListDialog
import com.obvavan.cms.data.model.GInfo
import com.obvavan.cms.data.model.SSID
import com.obvavan.cms.data.model.WlanConfigInfo
import com.obvavan.cms.data.model.WlanInfo
import com.obvavan.cms.databinding.Tr069AdaConfigHeadBinding
import com.obvavan.cms.databinding.Tr069AdaConfigWifiBinding
import com.obvavan.cms.databinding.Tr069ItemConfigWifiBinding
import com.david.common.mvvm.ext.getDrawableExt
import com.david.common.mvvm.ext.getStringExt
import com.david.common.mvvm.ext.logI
import com.david.common.widget.dialog.MyDialog1
import com.david.common.widget.view.MyEditText

/**
 * Item count and view type both depend on mData, mIsWiFiOpen, mIsHave5G and mUnity, so any change
 * to these must be followed by notifyDataSetChanged.
 */
class ConfigWifiAda : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Configuration as loaded; it is only read, and serves as the baseline that edits are compared
     * against.
     */
    private var mData: WlanConfigInfo? = null
    /**
     * Collects only band-level rf_enable changes made on the scType switches; a null field means
     * the band switch is back at its loaded value.
     */
    val mWlanInfo: WlanInfo = WlanInfo()

    var m24SSID: SSID? = null    //统一配置时使用的 2.4G 默认无线
    val m24GList = ArrayList<SSID>()   //2.4G 可配置的无线列表
    val m50GList = ArrayList<SSID>()   //5G 可配置的无线列表
    val m24GDeleteList = ArrayList<SSID?>()   //2.4G 要删除的无线列表
    val m50GDeleteList = ArrayList<SSID?>()   //5G 要删除的无线列表

    /**
     * Labels for the authentication picker; a picked index is stored as index×2 in
     * SSID.encryption.
     */
    private val authentication: ArrayList<String> = ArrayList()
    /**
     * Labels for the cipher picker; a picked index is stored as index+1 in SSID.wpa_cipher_suite.
     */
    private val encryption: ArrayList<String> = ArrayList()

    /**
     * True when global_ssid_enable was 1 at load; it hides the band cards when false and is not
     * changed by the header switch itself.
     */
    private var mIsWiFiOpen = false
    private var mIsHave5G = false
    var mUnity = 0  //统一 1 打开统一   0 关闭统一
    /**
     * True only while the unify switch differs from the band_steering value it was bound with, so
     * callers can tell whether the user changed it.
     */
    var mIsUnity = false
    var mIsDeletedState = false //是否为删除模式
    private var mMenu: TextView? = null //唯一 Menu

    /**
     * Resets all per-load state from the new data. Any edits already in the edit lists are
     * dropped, because initList clears them. The previous delete lists and mWlanInfo are not
     * cleared here.
     */
    fun setData(data: WlanConfigInfo, mIsHave5G: Boolean) {
        mData = data
        this.mIsHave5G = mIsHave5G
        // Only exactly 1 counts as open; null-like or other values leave Wi-Fi treated as off.
        mIsWiFiOpen = data.wlan.global_ssid_enable == 1
        //统一配置  1 打开统一   0 关闭统一  本次打开使用为了区分后续发生变化的动作
        mUnity = data.wlan.`2_4G`?.band_steering ?: 0
        // Must run before notifyDataSetChanged, because binding indexes m24GList/m50GList by SSID
        // position.
        initList()
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the per-band edit lists and the picker option lists. mData must already be set, or
     * the !! throws.
     */
    private fun initList() {
        m24GList.clear()
        m50GList.clear()

        //走接口使用的 可配置 wifi 列表  当前引用只使用里面实体类的默认值， 所以仅创建同等长度的空实体类
        mData!!.wlan.`2_4G`?.let {
            // One blank SSID is added per entry, so the edit list has the same indices that
            // WifiHolder uses when it iterates the SSIDs.
            for (i in it.SSID!!) {
                m24GList.add(SSID())
            }
        }

        // Without 5G, m50GList stays empty. Only the 5G card writes into it, and that card is
        // never bound in this case.
        if (mIsHave5G) {
            mData!!.wlan.`5G`?.let {
                for (i in it.SSID!!) {
                    m50GList.add(SSID())
                }
            }
        }

        // Both lists are cleared first, so repeated setData calls do not pile up duplicate
        // options.
        authentication.apply {
            clear()
            add("OPEN")
            add("WPA")
            add("WPA2")
            add("WPA/WPA2")
            // The two WPA3 options are offered only when no_wlan_wpa3 is present and exactly 0.
            // This makes index 4 map to encryption 8 and index 5 map to 10.
            if (mData!!.no_wlan_wpa3 != null && mData!!.no_wlan_wpa3 == 0) {
                add("WPA3")
                add("WPA2/WPA3")
            }
        }

        // Encryption options are stored as index+1, so TKIP gives 1, AES gives 2 and TKIP+AES
        // gives 3.
        encryption.apply {
            clear()
            add("TKIP")
            add("AES")
            add("TKIP+AES")
        }
    }

    /**
     * Examples: with Wi-Fi on, 5G present and unity 0, the count is 3 (header, 2.4G, 5G). With
     * unity 1, or with no 5G, it is 2. With Wi-Fi off it is 1, the header only. Before setData it
     * is 0.
     */
    override fun getItemCount() = mData?.run {
        if (mIsWiFiOpen) if (mIsHave5G && mUnity == 0) 3 else 2 else 1
    } ?: 0

    /**
     * View type equals the position, so only position 0 becomes a HeadHolder and every other
     * position becomes a band card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    Tr069AdaConfigHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeadHolder(binding, parent.context)
            }
            else -> {
                val binding =
                    Tr069AdaConfigWifiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WifiHolder(binding, parent)
            }
        }
    }

    /**
     * With 5G present, position 1 is always 2.4G and any later position is 5G. In unified mode
     * only position 1 exists, so only the 2.4G data is shown, labelled plain "Wi-Fi".
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadHolder -> {
                // band_steering as loaded, with null taken as 0, is passed to the header so it can
                // later tell whether the unify toggle moved away from it.
                mData?.apply {
                    wlan.`2_4G`?.run { holder.bindItem(band_steering ?: 0) }
                }
            }
            is WifiHolder -> {
                mData?.apply {
                    if (mIsHave5G) {
                        if (position == 1) {
                            wlan.`2_4G`?.run { holder.bindItem(this, "2.4G") }
                        } else {
                            wlan.`5G`?.run { holder.bindItem(this, "5G") }
                        }
                    } else {
                        wlan.`2_4G`?.run { holder.bindItem(this, "2.4G") }
                    }
                }
            }
        }
    }

    /**
     * Position doubles as the view type. This is what lets onCreateViewHolder build the header
     * only for row 0.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Header row. It shares adapter state (mUnity, mIsDeletedState, m24SSID) with the band cards
     * because it is an inner class.
     */
    inner class HeadHolder(val binding: Tr069AdaConfigHeadBinding, private val context: Context)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * bandSteering is the loaded band_steering value and is the baseline for mIsUnity. The unify row is
         * shown only when Wi-Fi is on and 5G exists, and hidden with its divider when Wi-Fi is
         * off.
         */
        fun bindItem(bandSteering: Int) {
            if (mIsWiFiOpen) {
                if (mIsHave5G) {
                    binding.clUnity.visibility = View.VISIBLE
                }
            } else {
                binding.clUnity.visibility = View.GONE
                binding.line1.visibility = View.GONE
            }

            binding.scWifi.isChecked = mIsWiFiOpen
            // By the time this click handler runs, the switch has already flipped. The dialog text
            // and the enable value sent both reflect the new state.
            binding.scWifi.setOnClickListener {
                // In deletion mode, a tap only asks the listener to leave that mode. No dialog
                // opens, and the switch stays in its flipped state.
                if (mIsDeletedState) {
                    listener?.exitDeletionMode()  //是否处于删除模式
                } else {
                    val myDialog = MyDialog1(context)
                    myDialog.setCancelable(false)
                    myDialog.setContent(getStringExt(R.string.title_tip), getStringExt(if (binding.scWifi.isChecked) R.string.tip_twoOpen else R.string.tip_tr069OffWiFi))
                    myDialog.setButText(getStringExt(R.string.cancel), getStringExt(R.string.confirm))  // 取消    确定
                    // Confirm sends a WlanInfo that carries only the enable flag. Cancel flips the
                    // switch back to undo the tap.
                    myDialog.setOnButListener {
                        when (it) {
                            true -> {
                                listener?.setWiFi(WlanInfo(global_ssid_enable = if (binding.scWifi.isChecked) 1 else 0))
                            }
                            else -> {
                                binding.scWifi.isChecked = !binding.scWifi.isChecked
                            }
                        }
                    }
                    if (!myDialog.isShowing)
                        myDialog.show()
                }
            }

            // Callers may change mUnity between binds, so the switch is re-synced from it on every
            // bind rather than kept in the view.
            binding.scUnity.isChecked = (mUnity == 1)
            // The listener is told before mUnity changes. Deletion mode is dropped, and the full
            // rebind changes the item count: 3 rows become 2 when unity is turned on with 5G
            // present.
            binding.scUnity.setOnClickListener {
                listener?.getUnity(binding.scUnity.isChecked)
                mUnity = if (binding.scUnity.isChecked) 1 else 0
                mIsDeletedState = false
                // Example: loaded value 0; turning unity on gives 1 ≠ 0, so mIsUnity is true.
                // Turning it off again gives 0, so mIsUnity is false.
                mIsUnity = (mUnity != bandSteering)
                if (mUnity != bandSteering) {
                    // m24SSID becomes the first 2.4G SSID, which is the one shown in unified mode.
                    // When the toggle returns to its loaded value, m24SSID keeps whatever it held
                    // before.
                    m24SSID = if (mUnity == 1) {
                        mData!!.wlan.`2_4G`!!.SSID!![0]
                    } else {
                        null
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * One band card. parent is the RecyclerView and is used for inflating the SSID children and
     * for the picker dialogs.
     */
    inner class WifiHolder(private val binding: Tr069AdaConfigWifiBinding, private val parent: ViewGroup)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilds the card's SSID children from scratch on each bind. type must be exactly "5G"
         * to route edits to the 5G lists; any other string routes them to 2.4G.
         */
        fun bindItem(info: GInfo, type: String) {
            logI("$type      ", "ConfigWifiAda")   //2.4G      5G
            // In unified mode the band switch and divider are hidden, because the single card
            // stands for both bands.
            binding.tvType.text = if (mUnity == 1) {  //开启统一
                binding.scType.visibility = View.GONE
                binding.line.visibility = View.GONE
                "Wi-Fi"
            } else {
                binding.scType.visibility = View.VISIBLE
                // The divider shows only on the 2.4G card when a 5G card follows. The 5G card, or
                // a lone 2.4G card, hides it.
                binding.line.visibility = if (if (mIsHave5G) type == "5G" else true) View.GONE else View.VISIBLE
                "$type Wi-Fi"
            }

            // rf_enable exactly 1 means the band is on. When it is off, the SSID list is
            // collapsed.
            binding.scType.isChecked = (((if (type != "5G") mWlanInfo.`2_4G` else mWlanInfo.`5G`)?.rf_enable ?: info.rf_enable) == 1)  //开关  "rf_enable": 1   //是否使用当前频率网络
            binding.llWifi.visibility = if (binding.scType.isChecked) View.VISIBLE else View.GONE

            // Old children are removed first, because RecyclerView rebinds the same holder
            // repeatedly.
            binding.llWifi.removeAllViews()
            // i is the SSID's position in the full list, disabled entries included. Edit lists,
            // delete lists and delete requests are all indexed by it.
            for (i in info.SSID!!.indices) {
                val getSSID: SSID = info.SSID!![i]!!
                // Only enabled SSIDs get a child view. A disabled one keeps its index, but nothing
                // is shown for it.
                if (getSSID.ssid_enable == 1) {  // 0 禁用 1 启用
                    val viewChildBinding =
                        Tr069ItemConfigWifiBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    viewChildBinding.etName.editText =     (if (type != "5G") m24GList[i] else m50GList[i]).ssid ?: getSSID.ssid ?: ""
                    viewChildBinding.etPassword.editText = (if (type != "5G") m24GList[i] else m50GList[i]).wpa_pre_shared_key ?: getSSID.wpa_pre_shared_key ?: ""
                    viewChildBinding.scHide.isChecked =    ((if (type != "5G") m24GList[i] else m50GList[i]).broadcast_enable ?: getSSID.broadcast_enable) == 1
                    viewChildBinding.apply {
                        // The selection marker is visible only in deletion mode.
                        ivChoice.visibility =              if (mIsDeletedState) View.VISIBLE else View.GONE
                        // Index 0 is the primary SSID. It shows a lock, is never selectable, and
                        // is skipped by both deletion paths.
                        if (i == 0) {
                            ivChoice.setImageDrawable(getDrawableExt(R.drawable.common_ic_lock))
                            ivChoice.isSelected = false
                        } else {
                            ivChoice.setImageDrawable(getDrawableExt(R.drawable.common_choice_white_selector))
                        }
                        // These are the loaded values. The pickers compare against them to decide
                        // whether a choice is a real change.
                        val authenticationSign = getSSID.encryption ?: 0
                        val encryptionSign = getSSID.wpa_cipher_suite ?: 1
                        blAuthentication.setText2(getSSID.getEncryptionStr())
                        blEncryption.setText2(getSSID.getWpaCipherSuiteStr())
                        // Encryption 0 (OPEN) hides the cipher row, its divider and the password.
                        // A null encryption is treated as secured and keeps them visible.
                        blEncryption.visibility = if (getSSID.encryption == null || getSSID.encryption != 0) View.VISIBLE else View.GONE
                        line3.visibility =        if (getSSID.encryption == null || getSSID.encryption != 0) View.VISIBLE else View.GONE
                        clPassword.visibility =   if (getSSID.encryption == null || getSSID.encryption != 0) View.VISIBLE else View.GONE

                        // Returns true so the long press is consumed and the click listener does
                        // not also fire.
                        llItem.setOnLongClickListener {
                            if (mIsDeletedState) {
                                listener?.exitDeletionMode()  //是否处于删除模式
                            }
                            // Shows this child's delete menu. Any other open menu is closed first,
                            // so at most one is open across all cards.
                            if (i != 0 && !mIsDeletedState) {  //不为初始项   且   不为删除模式
                                viewChildBinding.tvDelete.visibility = View.VISIBLE   // Menu
                                isCloseMenu()      // 删除上一个唯一 Menu   方法“mMenu = view”
                                onMenuIsOpen(viewChildBinding.tvDelete)
                            }
                            true   //当前 View 消耗 长按事件， 不会再触发 clicked 事件
                        }

                        // Outside deletion mode, a click only closes an open menu. In deletion
                        // mode it toggles this SSID's selection.
                        llItem.setOnClickListener {
                            isCloseMenu()   // 删除上一个唯一 Menu   方法“mMenu = view”

                            if (i != 0) {  //不为初始项
                                if (mIsDeletedState) {   // 删除模式
                                    ivChoice.isSelected = !ivChoice.isSelected
                                    if (ivChoice.isSelected) {  //选中
                                        if (type != "5G") {
                                            // If the delete list is shorter than i, it is padded
                                            // with nulls so the marker lands exactly at index i.
                                            // Example: size 1 and i=3 adds nulls at 1 and 2, then
                                            // the marker at 3.
                                            if (m24GDeleteList.size <= i) {
                                                //列表长度不足时先用 null 补齐到当前位置
                                                for (j in m24GDeleteList.size until i) {
                                                    m24GDeleteList.add(null)
                                                }
                                                // SSID(null, null, null, 0) is the per-index marker
                                                // meaning "delete this SSID". Null entries mean
                                                // "keep".
                                                m24GDeleteList.add(SSID(null, null, null, 0))
                                            } else {
                                                m24GDeleteList[i] = SSID(null, null, null, 0)
                                            }
                                        } else {
                                            if (m50GDeleteList.size <= i) {
                                                for (j in m50GDeleteList.size until i) {
                                                    m50GDeleteList.add(null)
                                                }
                                                m50GDeleteList.add(SSID(null, null, null, 0))
                                            } else {
                                                m50GDeleteList[i] = SSID(null, null, null, 0)
                                            }
                                        }
                                    } else {  //未被选中   从删除列表中清除
                                        if (type != "5G") {
                                            // Unselecting only happens after a select, which
                                            // already grew the list past i, so i is a valid index
                                            // here.
                                            m24GDeleteList[i] = null
                                        } else {
                                            m50GDeleteList[i] = null
                                        }
                                    }
                                }
                            }
                        }

                        // The eye toggle is handled by setPasEyes on the password field, which is
                        // defined elsewhere.
                        ivEyes.setOnClickListener {
                            if (mIsDeletedState) {
                                listener?.exitDeletionMode()  //是否处于删除模式
                            }
                            isCloseMenu()      // 删除上一个唯一 Menu   方法“mMenu = view”
                            ivEyes.setPasEyes(viewChildBinding.etPassword)
                        }

                        // The name is read when focus changes, not per keystroke. It is compared
                        // with the loaded ssid, where null counts as empty.
                        etName.setSizeListener(object : MyEditText.OnMyEditListener {
                            override fun isHasFocus(isHasFocus: Boolean) {
                                if (mIsDeletedState && isHasFocus) {
                                    listener?.exitDeletionMode()  //是否处于删除模式
                                }
                                isCloseMenu()      // 删除上一个唯一 Menu   方法“mMenu = view”
                                // Changed text is stored at index i. Text equal to the original
                                // resets the field to null, so an unchanged name is not sent.
                                if (viewChildBinding.etName.editText != (getSSID.ssid ?: "")) {
                                    if (type != "5G") {
                                        m24GList[i].ssid = viewChildBinding.etName.editText
                                    } else {
                                        m50GList[i].ssid = viewChildBinding.etName.editText
                                    }
                                } else {
                                    if (type != "5G") {
                                        m24GList[i].ssid = null
                                    } else {
                                        m50GList[i].ssid = null
                                    }
                                }
                            }

                            override fun getTextSize(size: Int) {}
                        })

                        // Same focus-based diff as the name field, against the loaded pre-shared
                        // key.
                        etPassword.setSizeListener(object : MyEditText.OnMyEditListener {
                            override fun isHasFocus(isHasFocus: Boolean) {
                                if (mIsDeletedState && isHasFocus) {
                                    listener?.exitDeletionMode()  //是否处于删除模式
                                }
                                isCloseMenu()      // 删除上一个唯一 Menu   方法“mMenu = view”
                                if (viewChildBinding.etPassword.editText != (getSSID.wpa_pre_shared_key ?: "")) {
                                    if (type != "5G") {
                                        m24GList[i].wpa_pre_shared_key =
                                            viewChildBinding.etPassword.editText
                                    } else {
                                        m50GList[i].wpa_pre_shared_key =
                                            viewChildBinding.etPassword.editText
                                    }
                                } else {
                                    if (type != "5G") {
                                        m24GList[i].wpa_pre_shared_key = null
                                    } else {
                                        m50GList[i].wpa_pre_shared_key = null
                                    }
                                }
                            }

                            override fun getTextSize(size: Int) {}
                        })

                        // The dialog is opened with the row's current label, so the current choice
                        // can be shown in the picker.
                        blAuthentication.setOnClickListener {
                            isCloseMenu()      // 删除上一个唯一 Menu   方法“mMenu = view”
                            BottomListDialog(
                                parent.context,
                                getStringExt(R.string.configuration_authentication),
                                viewChildBinding.blAuthentication.getText2(),
                                authentication, object :
                                    AppCallback.ItemOnClickListener {
                                    override fun setItemOnClickListener(item: Any?) {
                                        val t = item as Int?
                                        // A null pick falls back to index 0, which is OPEN. The
                                        // cipher and password rows are hidden for OPEN and shown
                                        // for any other choice.
                                        viewChildBinding.blAuthentication.setText2(authentication[t ?: 0])
                                        viewChildBinding.blEncryption.visibility =
                                            if (t != null && t != 0) View.VISIBLE else View.GONE
                                        viewChildBinding.line3.visibility =
                                            if (t != null && t != 0) View.VISIBLE else View.GONE
                                        viewChildBinding.clPassword.visibility =
                                            if (t != null && t != 0) View.VISIBLE else View.GONE
                                        // t is a picker index, and authenticationSign is the
                                        // loaded encryption code, so the pick is compared as t×2.
                                        // A differing pick is stored as t×2, so picking WPA2
                                        // (index 2) stores 4. An equal pick clears the field to null.
                                        if (t == null || t * 2 != authenticationSign) {
                                            if (type != "5G") {
                                                m24GList[i].encryption =
                                                    ((t ?: 0) * 2)
                                            } else {
                                                m50GList[i].encryption =
                                                    ((t ?: 0) * 2)
                                            }
                                        } else {
                                            if (type != "5G") {
                                                m24GList[i].encryption =
                                                    null
                                            } else {
                                                m50GList[i].encryption =
                                                    null
                                            }
                                        }
                                    }
                                }).show()
                        }

                        // Cipher picker. It reuses the authentication title string but lists the
                        // encryption options.
                        blEncryption.setOnClickListener {
                            isCloseMenu()      // 删除上一个唯一 Menu   方法“mMenu = view”
                            BottomListDialog(
                                parent.context,
                                getStringExt(R.string.configuration_authentication),
                                viewChildBinding.blEncryption.getText2(),
                                encryption, object :
                                    AppCallback.ItemOnClickListener {
                                    override fun setItemOnClickListener(item: Any?) {
                                        val t = item as Int?
                                        viewChildBinding.blEncryption.setText2(encryption[t ?: 0])
                                        // A pick differing from the loaded wpa_cipher_suite
                                        // (default 1, compared as index+1) is stored as index+1,
                                        // so AES (index 1) stores 2. A null pick becomes (1)+1 = 2.
                                        if (t == null || t + 1 != encryptionSign) {
                                            if (type != "5G") {
                                                m24GList[i].wpa_cipher_suite =
                                                    ((t ?: 1) + 1)
                                            } else {
                                                m50GList[i].wpa_cipher_suite =
                                                    ((t ?: 1) + 1)
                                            }
                                        } else {  // 与原相同。切换为默认不启用，清空
                                            if (type != "5G") {
                                                m24GList[i].wpa_cipher_suite = null
                                            } else {
                                                m50GList[i].wpa_cipher_suite = null
                                            }
                                        }
                                    }
                                }).show()
                        }

                        // Records broadcast_enable from the switch only when it differs from the
                        // loaded value. Switching back clears it to null.
                        viewChildBinding.scHide.setOnClickListener {
                            if (mIsDeletedState) {
                                listener?.exitDeletionMode()  //是否处于删除模式
                            }
                            isCloseMenu()      // 删除上一个唯一 Menu   方法“mMenu = view”
                            if (getSSID.broadcast_enable != if (viewChildBinding.scHide.isChecked) 1 else 0) {
                                if (type != "5G") {
                                    m24GList[i].broadcast_enable =
                                        if (viewChildBinding.scHide.isChecked) 1 else 0
                                } else {
                                    m50GList[i].broadcast_enable =
                                        if (viewChildBinding.scHide.isChecked) 1 else 0
                                }
                            } else {
                                if (type != "5G") {
                                    m24GList[i].broadcast_enable = null
                                } else {
                                    m50GList[i].broadcast_enable = null
                                }
                            }
                        }

                        // A fresh child starts with its advanced section label reset, unless
                        // deletion mode is active.
                        if (!mIsDeletedState) {
                            viewChildBinding.tvSenior.isSelected = false
                            viewChildBinding.tvSenior.text = getStringExt(R.string.configurationGatewayHigh)
                        }
                        // Toggles the advanced section (llSenior) and swaps the label between the
                        // expand and collapse strings.
                        viewChildBinding.tvSenior.setOnClickListener {
                            if (mIsDeletedState) {
                                listener?.exitDeletionMode()  //是否处于删除模式
                            }
                            isCloseMenu()      // 删除上一个唯一 Menu   方法“mMenu = view”
                            viewChildBinding.tvSenior.isSelected = !viewChildBinding.tvSenior.isSelected
                            viewChildBinding.llSenior.visibility =
                                if (viewChildBinding.tvSenior.isSelected) View.VISIBLE else View.GONE
                            viewChildBinding.tvSenior.text = getStringExt(
                                if (viewChildBinding.tvSenior.isSelected) R.string.up_senior else R.string.configurationGatewayHigh
                            )
                        }

                        // Deletes a single SSID at once through the listener, separately from the
                        // multi-select delete lists.
                        viewChildBinding.tvDelete.setOnClickListener {  // 删除
                            isCloseMenu()
                            listener?.run {
                                val ssidList = ArrayList<SSID?>()
                                // The request list has nulls up to index i and then the marker.
                                // Example: i=2 gives [null, null, marker], which targets only the
                                // third SSID of that band.
                                if (i > 0) {
                                    for (j in 0 until i) {
                                        ssidList.add(null)
                                    }
                                }
                                ssidList.add(SSID(null, null, null, 0))
                                setDelete(
                                    if (type != "5G") {
                                        WlanInfo(
                                            `2_4G` = GInfo(
                                                SSID = ssidList,
                                            )
                                        )
                                    } else {
                                        WlanInfo(
                                            `5G` = GInfo(
                                                SSID = ssidList,
                                            )
                                        )
                                    }
                                )
                            }
                        }

                    }
                    // In unified mode only index 0 is attached. The other children are bound but
                    // never added, so they cannot be edited.
                    if (mUnity == 0 || i == 0) {  //关闭统一
                        binding.llWifi.addView(viewChildBinding.root)
                    }
                }
            }

            // Band on/off. The list shows or hides at once, and the change is recorded in
            // mWlanInfo rather than sent.
            binding.scType.setOnClickListener {
                if (mIsDeletedState) {
                    listener?.exitDeletionMode()  //是否处于删除模式
                }
                isCloseMenu()      // 删除上一个唯一 Menu   方法“mMenu = view”

                binding.llWifi.visibility = if (binding.scType.isChecked) View.VISIBLE else View.GONE
                // If the new state differs from the loaded rf_enable, it is written into the
                // band's GInfo, created on first use. Returning to the loaded state sets it back
                // to null.
                if (info.rf_enable != (if (binding.scType.isChecked) 1 else 0)) {
                    if (type != "5G") {
                        if (mWlanInfo.`2_4G` != null) {
                            mWlanInfo.`2_4G`!!.rf_enable = if (binding.scType.isChecked) 1 else 0
                        } else {
                            mWlanInfo.`2_4G` = (
                                GInfo(
                                    rf_enable = if (binding.scType.isChecked) 1 else 0,
                                )
                            )
                        }
                    } else {
                        if (mWlanInfo.`5G` != null) {
                            mWlanInfo.`5G`!!.rf_enable = if (binding.scType.isChecked) 1 else 0
                        } else {
                            mWlanInfo.`5G` = (
                                GInfo(
                                    rf_enable = if (binding.scType.isChecked) 1 else 0,
                                )
                            )
                        }
                    }
                } else {  // 与原相同。切换为默认不启用，清空
                    // Clearing only happens when a band entry already exists. No empty GInfo is
                    // created just to hold null.
                    if (type != "5G") {
                        if (mWlanInfo.`2_4G` != null) {
                            mWlanInfo.`2_4G`!!.rf_enable = null
                        }
                    } else {
                        if (mWlanInfo.`5G` != null) {
                            mWlanInfo.`5G`!!.rf_enable = null
                        }
                    }
                }
            }
        }

        /**
         * Hides and forgets the open delete menu. It assumes a menu is open, so it should be
         * reached through isCloseMenu.
         */
        fun closeMenu() {
            mMenu!!.visibility = View.GONE
            mMenu = null
        }

        /**
         * 记录当前被打开的 menu 对象
         */
        fun onMenuIsOpen(view: View) {
            // Stored in the adapter-wide mMenu field, so every holder sees and closes the same
            // single open menu.
            mMenu = view as TextView
        }

        /**
         * Safe to call at any time; it does nothing when no menu is open.
         */
        fun isCloseMenu() {
            if (menuIsOpen()) {
                closeMenu()
            }
        }

        fun menuIsOpen(): Boolean {
            return mMenu != null
        }
    }

    /**
     * Receives the actions this adapter does not apply itself: master Wi-Fi switch, unify toggle,
     * leaving deletion mode, and single-SSID deletion.
     */
    interface OnWiFiOperationListener {
        fun setWiFi(wifiInfo: WlanInfo)   //wifi 开关
        fun getUnity(isOpen: Boolean)   //统一配置
        fun exitDeletionMode()   //取消删除模式
        fun setDelete(wifiInfo: WlanInfo)   //删除配置
    }

    /**
     * Every use is a null-safe call, so with no listener set the related taps simply have no
     * external effect.
     */
    private var listener: OnWiFiOperationListener? = null

    /**
     * Set once from the owning screen. Only one listener is held, and a later call replaces it.
     */
    fun setWiFiOperationListener(listener: OnWiFiOperationListener) {
        this.listener = listener
    }

}
