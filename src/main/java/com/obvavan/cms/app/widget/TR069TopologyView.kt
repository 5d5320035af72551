/*
 * Draws a device connection topology: the inflated layout places service labels on the left and
 * right of a router label, and this class draws connector lines from each visible service to the
 * router over the child views. Callers push state through setConnect, setCapability, setDuration
 * and setOnLine, and each of these schedules a redraw. During drawing, dispatchDraw runs setLine
 * twice, once for disconnected and once for connected services. setLine sends left-side services
 * to leftLine and right-side ones to rightLine. Both share the paints and the current
 * DevConnectInfo, and the per-link colour is passed in through linePaint.
 */
package com.obvavan.cms.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.cms.R
import com.obvavan.cms.data.model.DevConnectInfo
import com.obvavan.cms.databinding.WidgetTr069TopologyBinding
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.getStringExt
import com.david.common.utils.DateOrTimeUtil
import kotlin.math.abs

class TR069TopologyView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private val mRadius = dp2px(2.5f, context) //圆点半径
    private val mLineWidth = dp2px(1f, context) //线宽
    private val mSpacing = dp2px(8f, context) //左右边距8DP
    private val mArcRadius = dp2px(10f, context) //圆弧半径
    private var mInfo = DevConnectInfo() //节点连接信息

    private val mOffLineColor = context.getColor(R.color.divider_line) //线条未选颜色
    private val mOnLineColor = context.getColor(R.color.main_blue) //线条选中颜色

    private val mBinding: WidgetTr069TopologyBinding

    private val linePaint: Paint //线画笔
    private val arcPaint: Paint //弧度画笔
    private val circlePaint: Paint //圆点画笔
    /**
     * Holds the size of the last non-empty list given to setCapability, so unrecognised or
     * repeated entries also count. rightLine uses it to choose where the LAN line starts and
     * whether some lines get rounded corners.
     */
    private var mCapability = 0 //设备不支持业务个数

    init {
        //加载view
        mBinding = WidgetTr069TopologyBinding.inflate(LayoutInflater.from(context), this, true)
        linePaint = Paint().apply {
            color = mOffLineColor
            strokeWidth = mLineWidth.toFloat()
        }
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = mLineWidth.toFloat()
        }
        circlePaint = Paint().apply {
            style = Paint.Style.FILL
        }
    }

    /**
     * Children are drawn first so the lines sit on top of them. Offline lines are drawn before
     * online ones, so where paths overlap the online colour stays visible.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        linePaint.color = mOffLineColor
        setLine(canvas, 0)
        linePaint.color = mOnLineColor
        setLine(canvas, 1)
    }

    /**设置连接线
     * @param link 连接状态，1 为已连接
     */
    private fun setLine(canvas: Canvas?, link: Int) {
        //只绘制可见且连接状态与 link 一致的业务
        if ((mBinding.tvInternet.visibility != View.GONE) && (mInfo.internet_link == link)) {
            // The selected state of each label is set as a side effect of drawing. This lets the
            // label follow the same link value that chose the line colour.
            mBinding.tvInternet.isSelected = link == 1 //修改选中状态
            leftLine(canvas, mBinding.tvInternet, mBinding.tvRouter)
        }
        if ((mBinding.tvVoip.visibility != View.GONE) && (mInfo.voip_link == link)) {
            mBinding.tvVoip.isSelected = link == 1
            leftLine(canvas, mBinding.tvVoip, mBinding.tvRouter)
        }
        if (mBinding.tvWifi.visibility != View.GONE && mInfo.wlan_link == link) {
            mBinding.tvWifi.isSelected = link == 1
            rightLine(canvas, mBinding.tvWifi, mBinding.tvRouter)
        }
        if (mBinding.tvLan.visibility != View.GONE && mInfo.lan_link == link) {
            mBinding.tvLan.isSelected = link == 1
            rightLine(canvas, mBinding.tvLan, mBinding.tvRouter)
        }
        // The phone label is keyed to voip_link, not to a field of its own, so it always shares
        // the VoIP connection state.
        if ((mBinding.tvPhone.visibility != View.GONE) && (mInfo.voip_link == link)) {
            mBinding.tvPhone.isSelected = link == 1
            rightLine(canvas, mBinding.tvPhone, mBinding.tvRouter)
        }
        if (mBinding.tvCatv.visibility != View.GONE && mInfo.catv_link == link) {
            mBinding.tvCatv.isSelected = link == 1
            rightLine(canvas, mBinding.tvCatv, mBinding.tvRouter)
        }
    }

    /**绘制左边业务点到路由器左边的连接线
     * @param view 上层业务视图
     * @param router 路由器视图
     */
    private fun leftLine(canvas: Canvas?, view: AppCompatTextView, router: AppCompatTextView) {
        // The circle and arc paints copy the colour that dispatchDraw just put on linePaint.
        // Without this they would keep the colour of the previous call.
        circlePaint.color = linePaint.color
        arcPaint.color = linePaint.color
        // The start x is the right edge of the left container, so every left line begins at the
        // same column. Only the y differs, taken from the service label's vertical centre.
        val startX = mBinding.llLeft.right.toFloat() //左节点连接点x
        val startY = view.top + view.height / 2.0f  //左节点连接点y
        val endX = router.left.toFloat() - mSpacing //路由器连接点x
        val endY = router.top + router.height / 2.0f //路由器连接点y
        // If the service and the router centres differ by less than one line width, a single
        // straight segment is drawn and no bend is needed.
        if (abs(startY - endY) < mLineWidth) {
            canvas?.drawLine(startX, startY, endX, endY, linePaint) //绘制直线，指定端点
        } else {
            //直线-1/4圆弧-直线-1/4圆弧-直线
            val bendX = (endX - startX) / 5 * 3 + startX // 弯点X坐标
            // When the service lies above the router, the oval spans (bendX-2r, y) to (bendX,
            // y+2r). The arc sweeps -90° from 0° and joins the horizontal end at (bendX-r, y) to
            // the vertical start at (bendX, y+r). The else branch mirrors this for a service
            // below.
            if (startY < endY) {
                //绘制直线，
                canvas?.drawLine(startX, startY, bendX - mArcRadius, startY, linePaint)
                //绘制圆弧
                canvas?.drawArc(
                    bendX - 2 * mArcRadius,
                    startY,
                    bendX,
                    startY + 2 * mArcRadius,
                    0f,
                    -90f,
                    false,
                    arcPaint
                )
                //绘制直线
                canvas?.drawLine(bendX, startY + mArcRadius, bendX, endY, linePaint)
            } else {
                //绘制直线
                canvas?.drawLine(startX, startY, bendX - mArcRadius, startY, linePaint)
                //绘制圆弧
                canvas?.drawArc(
                    bendX - 2 * mArcRadius,
                    startY - 2 * mArcRadius,
                    bendX,
                    startY,
                    0f,
                    90f,
                    false,
                    arcPaint
                )
                //绘制直线
                canvas?.drawLine(bendX, startY - mArcRadius, bendX, endY, linePaint)
            }
            //绘制直线
            canvas?.drawLine(bendX, endY, endX, endY, linePaint)
        }
        // The dot marks the router's connection point, spaced mSpacing away from the router label,
        // in the same colour as the line.
        canvas?.drawCircle(endX, endY, mRadius.toFloat(), circlePaint) //绘制实点
    }

    /**绘制右边业务点到路由器右边的连接线
     * @param view 上层业务视图
     * @param router 路由器视图
     */
    private fun rightLine(canvas: Canvas?, view: AppCompatTextView, router: AppCompatTextView) {
        circlePaint.color = linePaint.color
        arcPaint.color = linePaint.color
        // Right lines start at the left edge of the right container and end mSpacing to the right
        // of the router.
        val startX = mBinding.llRight.left.toFloat() //右节点连接点x

        //不支持三项业务时，LAN 连接点取右侧布局中心
        val startY = if ((mCapability == 3)&&view.id == mBinding.tvLan.id){
            // When mCapability is exactly 3, the LAN line starts at the vertical centre of the
            // whole right container instead of at the LAN label's centre.
            mBinding.llRight.top.toFloat() + mBinding.llRight.height / 2.0f  //右节点连接点y
        }else{
            view.top.toFloat() + view.height / 2.0f  //右节点连接点y
        }
        val endX = router.right.toFloat() + mSpacing
        val endY = router.top + router.height / 2.0f
        if (abs(startY - endY) < mLineWidth) {
            canvas?.drawLine(startX, startY, endX, endY, linePaint) //绘制直线，指定端点
        } else {
            //直线-1/4圆弧-直线-1/4圆弧-直线
            val bendX = (startX - endX) / 5 * 2 + endX // 弯点X坐标
            if (startY < endY) {
                // With mCapability 0, the label whose text equals the voip string gets a square
                // corner with no arc. Every other label above the router gets a rounded corner.
                if (mCapability == 0 && view.text == context.getString(R.string.voip)){
                    //绘制直线，业务全部支持时为直角折线
                    canvas?.drawLine(startX, startY, bendX, startY, linePaint)
                    //绘制直线
                    canvas?.drawLine(bendX, startY , bendX, endY, linePaint)
                }else{
                    //绘制直线
                    canvas?.drawLine(startX, startY, bendX+mArcRadius, startY, linePaint)
                    //绘制圆弧
                    canvas?.drawArc(
                        bendX,
                        startY,
                        bendX + mArcRadius * 2,
                        startY + mArcRadius * 2,
                        180f,
                        90f,
                        false,
                        arcPaint
                    )
                    //绘制直线
                    canvas?.drawLine(bendX, startY + mArcRadius, bendX, endY, linePaint)
                }
            } else {
                // The same square-corner rule applies below the router, to the label whose text
                // equals the lan string.
                if (mCapability == 0 && view.text == context.getString(R.string.lan)){
                    //绘制直线，业务全部支持时为直角折线
                    canvas?.drawLine(startX, startY, bendX, startY, linePaint)
                    //绘制直线
                    canvas?.drawLine(bendX, startY , bendX, endY, linePaint)
                }else{
                    //绘制直线
                    canvas?.drawLine(startX, startY, bendX + mArcRadius, startY, linePaint)
                    //绘制圆弧
                    canvas?.drawArc(
                        bendX,
                        startY - mArcRadius * 2,
                        bendX + mArcRadius * 2,
                        startY,
                        90f,
                        90f,
                        false,
                        arcPaint
                    )
                    //绘制直线
                    canvas?.drawLine(bendX, startY - mArcRadius, bendX, endY, linePaint)
                }
            }
            //绘制直线
            canvas?.drawLine(bendX, endY, endX, endY, linePaint)
        }
        // This draws the right-hand connection dot at the same point the horizontal segment ends.
        canvas?.drawCircle(endX, endY, mRadius.toFloat(), circlePaint) //绘制实点
    }

    /**
     * 设置设备不支持的业务，并隐藏对应视图
     * @param absence 设备不支持业务
     */
    fun setCapability(absence: java.util.ArrayList<String>) {
        // An empty list is ignored, so mCapability and the label visibility stay as they were.
        if (absence.isNotEmpty()) {
            mCapability = absence.size
            absence.forEach {
                when (it) {
                    "Wi-Fi" -> {
                        mBinding.tvWifi.visibility = View.GONE
                    }
                    "VoIP" -> {
                        // Removing VoIP also hides vInterval and the phone label, so the phone
                        // line disappears along with the VoIP line.
                        mBinding.tvVoip.visibility = View.GONE
                        mBinding.vInterval.visibility = View.GONE
                        mBinding.tvPhone.visibility = View.GONE
                    }
                    "CATV" -> {
                        mBinding.tvCatv.visibility = View.GONE
                    }
                }
            }
            // A redraw is needed because setLine skips labels whose visibility is GONE.
            invalidate()
        }
    }

    /**
     * 刷新设备时长
     * @param second 秒
     */
    fun setDuration(second: Long) {
        val duration = DateOrTimeUtil.time2String(second)
        // The view only redraws when the formatted duration text actually changes.
        if (mBinding.tvDuration.text != duration) {
            mBinding.tvDuration.text = duration
            invalidate()
        }
    }

    /**
     * 设置设备connect数据
     * @param info 设备连接数据
     */
    fun setConnect(info: DevConnectInfo) {
        // The stored info is replaced and redrawn only when it is not equal to the current one, so
        // repeated identical updates cause no redraw.
        if (mInfo != info) {
            mInfo = info
            invalidate()
        }
    }

    /**
     * 设置网关
     * @param online = true 在线,false 离线
     */
    fun setOnLine(online: Boolean) {
        mBinding.tvRouter.isSelected = online
        // The router is always redrawn here, even when the online state has not changed.
        mBinding.tvRouter.text = getStringExt(if(online) R.string.online else R.string.offline)
        invalidate()
    }

}
