/*
 * Maps an OLT device to a model name, then to a port layout and background picture for drawing its
 * front panel, and picks a status icon for each port. getOltPanelModel turns a product id string,
 * plus an optional variant value, into a model name. Every name it returns matches a branch in
 * setOltPanelData. setOltPanelData empties the caller's ArrayList, refills it with one
 * OltPanelData entry per port group in a fixed per-model order, and returns the panel drawable, so
 * the list and the picture must be used together. getPanelImage is separate: it picks a port icon
 * from an integer status and two display flags. All images come through getDrawableExt, using
 * resource ids in R.mipmap.
 */
package com.obvavan.cms.app.ext

import android.graphics.drawable.Drawable

import com.obvavan.cms.R
import com.obvavan.cms.data.model.LampInfo
import com.obvavan.cms.data.model.OltPanelData
import com.obvavan.cms.data.model.WithIntervalsData
import com.david.common.mvvm.ext.getDrawableExt

import java.util.ArrayList

/**
 * 获取当前OLT的Model
 */
fun getOltPanelModel(
    productId: String?,
    value: String?
): String {
    // The product id is matched as an exact string, so case, padding or a null id all fall to the
    // else branch, which returns "FD1608S-B2". For example, "67174918" gives "FD1601-B1", while "
    // 67174918" with a leading space gives "FD1608S-B2". Only two ids read the value parameter:
    // "67174660" and "17175042". For every other id the value is ignored, so callers may pass null
    // there.
    return when (productId) {
        "67174660" -> {
            // For "67174660", a null or empty value gives the SN model. Only a non-empty value
            // reaches the inner check.
            if (value.isNullOrEmpty()) {
                "FD1608-SN"
            } else {
                // Only the exact string "0" selects "FD1608-GS". Any other non-empty value, such
                // as "1", "00" or " 0", selects "FD1608-SN", the same result as an empty value.
                if (value == "0") {
                    "FD1608-GS"
                } else {
                    "FD1608-SN"
                }
            }
        }
        "67174918" -> {
            "FD1601-B1"
        }
        "67174919" -> {
            "FD1602-B1"
        }
        "67174664" -> {
            "FD1608S-B0"
        }
        "67174917" -> {
            "FD1616S-B2"
        }
        "17175042" -> {
            // Here the default goes the other way from "67174660". Null, empty or "2" gives
            // "FD1304S", and every other value, for example "0" or "1", gives "FD1304E".
            if (value.isNullOrEmpty() || value == "2") {
                "FD1304S"
            } else {
                "FD1304E"
            }
        }
        "67174665" -> {
            "FD1616S-B0"
        }
        "67175171" -> {
            "FD17XX"
        }
        "67174914" -> {
            "FD1608S-B1"
        }
        "67174913" -> {
            "FD1604S-B1"
        }
        "67174667" -> {
            "FD1604S-B0"
        }
        "67174915" -> {
            "FD1616S-B1"
        }
        "67174916" -> {
            "FD1608S-B2"
        }
        else -> {
            "FD1608S-B2"
        }
    }
}

/**
 * 更据Olt类型划分 获取对应的插槽的端口数
 */
fun setOltPanelData(data: ArrayList<OltPanelData>, model: String): Drawable? {
    // The list passed in is both input and output. It is cleared first so that each call replaces
    // the previous layout instead of appending to it. Calling this twice with the same list leaves
    // only the second model's entries. A caller that keeps a reference to the list, or holds an
    // adapter over it, sees the change in place. Nothing from the old contents survives, even when
    // the new model adds fewer groups.
    data.clear()
    // Each branch appends its port groups in order and ends with a getDrawableExt call, and that
    // last expression is the function's return value. Each OltPanelData sets only some arguments,
    // and the rest keep the constructor defaults. In the same way, WithIntervalsData(right = 0f)
    // or (bottom = 12f) overrides only the named side. The model is matched exactly. An unknown
    // name such as "FD1608" or "fd1608s-b0" falls to the else branch, which builds the same six
    // groups and picture as "FD1608S-B0". No name returned by getOltPanelModel reaches else.
    // Example: "FD1601-B1" yields six entries (controlPanel 1, gPon 1, geCopper 2, xge 1, console
    // 1, lamp 5) and olt_d1_1.
    return when (model) {
        // 1.1 FD1616-SN
        "FD1616-SN" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon",
                    portCount = 16
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 4, isClickable = false,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 4, isClickable = false
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 2, isClickable = false,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2, isClickable = false
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // D16-2图片
            getDrawableExt(R.mipmap.olt_d16_1)
        }
        // 1.2 FD1608-GS
        "FD1608-GS" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 8,
                    isClickable = false
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "ge", portCount = 4,
                    portLabel = "COMBO",
                    isShowLabelPort = true,
                    isShowFirstLine = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge", portCount = 2,
                    isClickable = false,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console", portCount = 2,
                    isClickable = false
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp", portCount = 6,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // D08-2图片
            getDrawableExt(R.mipmap.olt_d8_3)
        }
        // 1.3 FD1608-SN
        "FD1608-SN" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 8
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 4, isClickable = false,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 4, isClickable = false
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 2, isClickable = false,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2, isClickable = false
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // D08-3图片
            getDrawableExt(R.mipmap.olt_d8_4)
        }
        // 1.4 FD1616-GS
        "FD1616-GS" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 16,
                    isClickable = false
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "ge", portCount = 4,
                    portLabel = "COMBO",
                    isShowLabelPort = true,
                    isShowFirstLine = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge", portCount = 2,
                    isClickable = false,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console", portCount = 2,
                    isClickable = false
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp", portCount = 6,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // D16-3图片
            getDrawableExt(R.mipmap.olt_d16_2)
        }
        // 1.5 FD1604S-B0
        "FD1604S-B0" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 4,
                    isShowLabelPort = true
                )
            )
            // GE FIBER
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 4, isShowLabelPort = true,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // GE Copper
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 4, isShowLabelPort = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 2, isShowLabelPort = true
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2, isShowLabelPort = true
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // D04-2图片
            getDrawableExt(R.mipmap.olt_d4_2)
        }
        // FD1604S-B1
        "FD1604S-B1" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 4,
                    portLabel = "PON",
                    isShowLabelPort = true
                )
            )
            // GE COMBO
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 4,
                    portLabel = "COMBO GE",
                    isShowLabelPort = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 2,
                    portLabel = "XGE",
                    isShowLabelPort = true
                )
            )
            // GE Copper
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 4,
                    portLabel = "COMBO GE",
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2, isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f, bottom = 12f)
                )
            )
            // 图片
            getDrawableExt(R.mipmap.olt_d4_)
        }
        // 1.6 FD1608S-B0
        "FD1608S-B0" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 8,
                    isShowLabelPort = true
                )
            )
            // GE FIBER
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 4, isShowLabelPort = true,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // GE Copper
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 4, isShowLabelPort = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 2, isShowLabelPort = true,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2, isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f, bottom = 12f)
                )
            )
            // D08-2图片
            getDrawableExt(R.mipmap.olt_d8_2)
        }
        // 1.7 FD1616S-B0
        "FD1616S-B0" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 16
                )
            )
            // GE Copper
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 4, isClickable = false,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // GE FIBER
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 4, isClickable = false
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 2, isClickable = false,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2, isClickable = false
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // D16图片
            getDrawableExt(R.mipmap.olt_d16)
        }
        // 1.8 FD1304S
        "FD1304S" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 4,
                    portLabel = "PON"
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 4,
                    portLabel = "GE",
                    isShowLabelLine = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 4,
                    portLabel = "XGE",
                    isClickable = false
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2,
                    isClickable = false
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // D4图片
            getDrawableExt(R.mipmap.olt_d4)
        }
        // 1.9 FD1304E
        "FD1304E" -> {
            // PON 0/2
            data.add(
                OltPanelData(
                    portType = "gPon",
                    portCount = 4,
                    portLabel = "PON 0/2",
                    expandLabel = "0/2",
                    intervals = WithIntervalsData(bottom = 15f)
                )
            )
            // PON 0/1
            data.add(
                OltPanelData(
                    portType = "gPon",
                    portCount = 4,
                    portLabel = "PON 0/1",
                    expandLabel = "0/1"
                )
            )
            // GE 0/0
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 4,
                    portLabel = "GE 0/0",
                    isShowLabelLine = true
                )
            )
            // XGE 0/0
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 4,
                    portLabel = "XGE 0/0",
                    isClickable = false
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2,
                    isClickable = false
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // E04图片
            getDrawableExt(R.mipmap.olt_e4)
        }
        // 1.10 FD1608Y
        "FD1608Y" -> {
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2,
                    isShowLabelPort = true
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 2,
                    isShowLabelPort = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 2,
                    isShowLabelPort = true
                )
            )
            // SFP GE
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 2,
                    isShowLabelPort = true
                )
            )
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 8,
                    isShowLabelPort = true,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // 图片
            getDrawableExt(R.mipmap.olt_y)
        }
        // 1.11 FD17XX
        "FD17XX" -> {
            // PON 0/2
            data.add(
                OltPanelData(
                    portType = "gPon",
                    portCount = 16,
                    portLabel = "PON 0/2",
                    expandLabel = "0/2",
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 15f)
                )
            )
            // PON 0/1
            data.add(
                OltPanelData(
                    portType = "gPon",
                    portCount = 16,
                    portLabel = "PON 0/1",
                    expandLabel = "0/1",
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 15f)
                )
            )
            // FIBER Up
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 4,
                    portLabel = "1/10GE",
                    logo = "geFiber1",
                    isClickable = false
                )
            )
            // FIBER bottom
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 4,
                    portLabel = "10/25GE",
                    logo = "geFiber2",
                    isClickable = false
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2,
                    isClickable = false
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // 图片
            getDrawableExt(R.mipmap.fd17xx)
        }
        // 1.12 FD1601-B1
        "FD1601-B1" -> {
            // 控制型
            data.add(
                OltPanelData(
                    portType = "controlPanel",
                    portCount = 1
                )
            )
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon",
                    portCount = 1
                )
            )
            // GE
            data.add(OltPanelData(portType = "geCopper", portCount = 2))
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 1,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console", portCount = 1,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 5,
                    intervals = WithIntervalsData(right = 0f),
                    lampInfo = LampInfo("PWR", "", mgmt = "wMGMT")
                )
            )
            // 图片
            getDrawableExt(R.mipmap.olt_d1_1)
        }
        // 1.13 FD1602-B1
        "FD1602-B1" -> {
            // FD1602-B1 has the same six groups as FD1601-B1, in the same order and without the
            // per-line comments. The differences are that the control panel and PON groups have
            // two ports each instead of one, and the lamp group is built differently, as noted
            // below.
            data.add(OltPanelData(portType = "controlPanel", portCount = 2))
            // Two gPon ports with no label, label flags or click override, so every display
            // setting except the count comes from the OltPanelData defaults.
            data.add(OltPanelData(portType = "gPon", portCount = 2))
            // Two copper GE ports, set exactly as in FD1601-B1. Only the count is given.
            data.add(OltPanelData(portType = "geCopper", portCount = 2))
            // This XGE group and the console group on the next line both zero only their right
            // interval, like FD1601-B1. Any spacing on the other sides stays at the
            // WithIntervalsData defaults.
            data.add(OltPanelData(portType = "xge", portCount = 1, intervals = WithIntervalsData(right = 0f)))
            data.add(OltPanelData(portType = "console", portCount = 1, intervals = WithIntervalsData(right = 0f)))
            // The five lamps take LampInfo("PWR", "") with no mgmt argument, whereas FD1601-B1
            // passes mgmt = "wMGMT". Whatever LampInfo uses as its mgmt default applies here. The
            // right interval is zeroed as in the other lamp groups.
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 5,
                    intervals = WithIntervalsData(right = 0f),
                    lampInfo = LampInfo("PWR", "")
                )
            )
            // 图片
            getDrawableExt(R.mipmap.olt_d2)
        }
        // 1.14 FD1608S-B1
        "FD1608S-B1" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 8,
                    portLabel = "PON",
                    isShowLabelPort = true
                )
            )
            // GE COMBO
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 4,
                    portLabel = "COMBO GE",
                    isShowLabelPort = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 2,
                    portLabel = "XGE",
                    isShowLabelPort = true
                )
            )
            // GE Copper
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 4,
                    portLabel = "COMBO GE",
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2, isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f, bottom = 12f)
                )
            )

            // 图片
            getDrawableExt(R.mipmap.olt_d8_)
        }
        // 1.15 FD1608S-B2
        "FD1608S-B2" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 8,
                    portLabel = "PON",
                    isShowLabelPort = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 4,
                    portLabel = "XGE",
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "ge",
                    portCount = 2,
                    portLabel = "GE",
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2, isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f, bottom = 12f)
                )
            )
            // 图片
            getDrawableExt(R.mipmap.olt_d8__)
        }
        // 1.16 FD1616S-B1
        "FD1616S-B1" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 16,
                    portLabel = "PON",
                    isShowLabelPort = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 2,
                    portLabel = "XGE",
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "ge",
                    portCount = 2,
                    portLabel = "GE",
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2, isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f, bottom = 12f)
                )
            )
            // 图片
            getDrawableExt(R.mipmap.olt_d16_)
        }
        // 1.16 FD1616S-B2
        "FD1616S-B2" -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 16,
                    portLabel = "PON",
                    isShowLabelPort = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 4,
                    portLabel = "XGE",
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // GE
            data.add(
                OltPanelData(
                    portType = "ge",
                    portCount = 2,
                    portLabel = "GE",
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2,
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f, bottom = 12f)
                )
            )
            // 图片
            getDrawableExt(R.mipmap.olt_d16__)
        }
        // 默认D08
        else -> {
            // PON
            data.add(
                OltPanelData(
                    portType = "gPon", portCount = 8,
                    isShowLabelPort = true
                )
            )
            // GE FIBER
            data.add(
                OltPanelData(
                    portType = "geFiber",
                    portCount = 4, isShowLabelPort = true,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // GE Copper
            data.add(
                OltPanelData(
                    portType = "geCopper",
                    portCount = 4, isShowLabelPort = true
                )
            )
            // XGE
            data.add(
                OltPanelData(
                    portType = "xge",
                    portCount = 2, isShowLabelPort = true,
                    intervals = WithIntervalsData(right = 0f)
                )
            )
            // Console
            data.add(
                OltPanelData(
                    portType = "console",
                    portCount = 2,
                    isClickable = false,
                    intervals = WithIntervalsData(bottom = 12f)
                )
            )
            // Lamp灯
            data.add(
                OltPanelData(
                    portType = "lamp",
                    portCount = 6,
                    intervals = WithIntervalsData(right = 0f, bottom = 12f)
                )
            )
            // D08-2图片
            getDrawableExt(R.mipmap.olt_d8_2)
        }
    }
}

/**
 * 根据 [status] [isShowShield] [isSpecialImg] 获取相对应图片
 */
fun getPanelImage(
    status: Int,
    isShowShield: Boolean = true,
    isSpecialImg: Boolean = false
): Drawable? {
    // The status is matched against -3, -2, 0, 1 and 2. Every other integer, for example -1, 3 or
    // 99, takes the else branch. When called with no flags, isShowShield is true and isSpecialImg
    // is false. Example: getPanelImage(0) gives ic_offline, getPanelImage(0, isShowShield = false)
    // gives ic_not_online, and getPanelImage(0, false, true) gives ic_not_online_sp. Each branch
    // returns exactly one getDrawableExt call, so the result is whatever that call returns for the
    // chosen resource.
    return when (status) {
        // -3：未配置
        -3 -> {
            // Status -3 ignores both flags and always returns the same image, ic_unconfigured.
            getDrawableExt(R.mipmap.ic_unconfigured)
        }
        // -2 不在线
        -2 -> {
            // With the shield flag on, -2 uses the "offline_select" pair of images. This differs
            // from status 0, which uses the plain "offline" pair.
            if (isShowShield) {
                // isSpecialImg only switches between the "_sp" variant and the normal variant of
                // the same image.
                getDrawableExt(if (isSpecialImg) R.mipmap.ic_offline_select_sp else R.mipmap.ic_offline_select)
            } else {
                // Without the shield, -2 gives the same not-online image as status 0 does without
                // the shield. The two states therefore look the same in this mode.
                getDrawableExt(if (isSpecialImg) R.mipmap.ic_not_online_sp else R.mipmap.ic_not_online)
            }
        }
        // 0：不在线
        0 -> {
            // Status 0 follows the same flag rules as -2. Only the shielded images differ:
            // ic_offline or ic_offline_sp.
            if (isShowShield) {
                // Example: status 0 with isShowShield true and isSpecialImg true returns
                // ic_offline_sp.
                getDrawableExt(if (isSpecialImg) R.mipmap.ic_offline_sp else R.mipmap.ic_offline)
            } else {
                // This branch is identical to the unshielded -2 branch: ic_not_online, or
                // ic_not_online_sp when isSpecialImg is true.
                getDrawableExt(if (isSpecialImg) R.mipmap.ic_not_online_sp else R.mipmap.ic_not_online)
            }
        }
        // 1：在线
        1 -> {
            // For status 1, the shielded image has no "_sp" variant, so isSpecialImg has an effect
            // only when isShowShield is false.
            if (isShowShield) {
                // The result is ic_online_shield for either value of isSpecialImg.
                getDrawableExt(R.mipmap.ic_online_shield)
            } else {
                // Status 1 without the shield returns the online images: ic_online, or
                // ic_online_sp when isSpecialImg is true.
                getDrawableExt(if (isSpecialImg) R.mipmap.ic_online_sp else R.mipmap.ic_online)
            }
        }
        // Status 2 has its own images, from the ic_state_2 family, rather than the online or
        // offline images.
        2 -> {
            // As with status 1, the shielded image for status 2 does not change with isSpecialImg.
            if (isShowShield) {
                // The result is ic_state_2_select for either value of isSpecialImg.
                getDrawableExt(R.mipmap.ic_state_2_select)
            } else {
                // Without the shield, status 2 picks ic_state_2, or ic_state_2_sp when
                // isSpecialImg is true.
                getDrawableExt(if (isSpecialImg) R.mipmap.ic_state_2_sp else R.mipmap.ic_state_2)
            }
        }
        // 默认在线
        else -> {
            // This branch covers every status not listed above, including negative values other
            // than -3 and -2, and any value above 2. Both flags are used here.
            if (isShowShield) {
                // With the shield on, the plain online images are returned: ic_online, or
                // ic_online_sp when isSpecialImg is true.
                getDrawableExt(if (isSpecialImg) R.mipmap.ic_online_sp else R.mipmap.ic_online)
            } else {
                // With the shield off, the "online_select" images are returned. Example: status 7
                // with isShowShield false and isSpecialImg false gives ic_online_select.
                getDrawableExt(if (isSpecialImg) R.mipmap.ic_online_select_sp else R.mipmap.ic_online_select)
            }
        }
    }
}
