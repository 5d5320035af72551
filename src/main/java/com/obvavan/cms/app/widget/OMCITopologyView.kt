/*
 * Draws a network topology card. The inflated layout supplies the OLT, distance, ONU router, LAN
 * and capability views. dispatchDraw then paints connector lines, rounded corners and end dots
 * over them, using the children's laid-out positions. setCapability decides which capability rows
 * are visible, and dispatchDraw draws a connector only to rows that are not GONE. setOnLine
 * recolours all three paints, marks every child selected or not, and invalidates so the lines
 * repaint in the new colour.
 */
package com.obvavan.cms.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.cms.R
import com.obvavan.cms.databinding.WidgetOmciTopologyBinding
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.logI
import kotlin.math.abs

/**
 * Only a two-argument constructor exists, so the view is created from XML with a non-null
 * AttributeSet.
 */
class OMCITopologyView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * 节点半径
     */
    private val mRadius = dp2px(2.5F, context)

    /**
     * 圆角半径
     */
    private val mArcRadius = dp2px(10f, context)

    /**
     * 箭头和线的间距
     */
    private val mSpacing = dp2px(8f, context)

    /**
     * 指定线条宽
     */
    private val mLineWidth = dp2px(1f, context)

    /**
     * 定线条颜色
     */
    private val mOffLineColor = context.getColor(R.color.text_default)

    /**
     * 线条颜色
     */
    private val mOnLineColor = context.getColor(R.color.main_blue)
    /**
     * Stroke paint for straight segments; unlike arcPaint it has no anti-alias flag. All three
     * paints start in the offline colour until setOnLine changes them.
     */
    private val linePaint = Paint().apply {
        color = mOffLineColor
        strokeWidth = mLineWidth.toFloat()
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = mOffLineColor
        style = Paint.Style.STROKE
        strokeWidth = mLineWidth.toFloat()
    }
    private val circlePaint = Paint().apply {
        color = mOffLineColor
        style = Paint.Style.FILL
    }
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. Their left, top, right and bottom are therefore in the same coordinates as
     * the canvas passed to dispatchDraw.
     */
    val mBinding: WidgetOmciTopologyBinding =
        WidgetOmciTopologyBinding.inflate(LayoutInflater.from(context), this, true)

    public override fun dispatchDraw(canvas: Canvas) {
        // Children draw first, so lines and dots are painted on top of them; positions are read
        // from the laid-out children on every pass.
        super.dispatchDraw(canvas)
        logI("绘制线条", "dispatchDraw")
        //绘制olt到ont的线
        leftLine(canvas)

        //绘制ont到wlan的线
        rightLine(canvas)

        //绘制ont到能力的线
        if (mBinding.llAbility.visibility != GONE) {
            // These checks mirror setCapability: a connector is drawn only for rows it made
            // visible, and every connector ends at the bottom of tvOnu.
            if (mBinding.llTel1.visibility != GONE) {
                bottomLine(canvas, mBinding.llTel1, mBinding.tvOnu)
            }
            if (mBinding.llTel2.visibility != GONE) {
                bottomLine(canvas, mBinding.llTel2, mBinding.tvOnu)
            }
            if (mBinding.llCatv.visibility != GONE) {
                bottomLine(canvas, mBinding.llCatv, mBinding.tvOnu)
            }
        }

    }

    /**
     * 左边线
     */
    fun leftLine(canvas: Canvas?) {
        // lineY is the vertical centre of ivOlt, shared by both horizontal segments; startX is
        // mSpacing right of ivOlt.
        val lineY = mBinding.ivOlt.top.plus(mBinding.ivOlt.height / 2f)
        val startX = mBinding.ivOlt.right.toFloat() + mSpacing
        val gapStartX = mBinding.ivDistance.left.toFloat()
        val gapEndX = mBinding.ivDistance.right.toFloat()
        val endX = mBinding.ivRouter.left.toFloat() - mSpacing
        //绘制olt到ont的线
        canvas?.drawLine(startX, lineY, gapStartX, lineY, linePaint)
        // The two segments leave a gap across ivDistance: the second runs from its right edge to
        // mSpacing short of ivRouter's left edge, and dots mark both outer ends.
        canvas?.drawLine(gapEndX, lineY, endX, lineY, linePaint)
        //绘制olt端节点
        canvas?.drawCircle(startX, lineY, mRadius.toFloat(), circlePaint)
        //绘制ont节点
        canvas?.drawCircle(endX, lineY, mRadius.toFloat(), circlePaint)
    }

    /**
     * 右边线
     */
    fun rightLine(canvas: Canvas?) {
        // Mirrors leftLine at ivLan's vertical centre: one segment runs from mSpacing left of
        // ivLan to tvLan's right edge, the other from tvLan's left edge to mSpacing right of
        // ivRouter, leaving tvLan's span unlined.
        val lineY = mBinding.ivLan.top.plus(mBinding.ivLan.height / 2f)
        val startX = mBinding.ivLan.left.toFloat().minus(mSpacing)
        val gapStartX = mBinding.tvLan.right.toFloat()
        val gapEndX = mBinding.tvLan.left.toFloat()
        val endX = mBinding.ivRouter.right.toFloat() + mSpacing
        canvas?.drawLine(startX, lineY, gapStartX, lineY, linePaint)
        canvas?.drawLine(gapEndX, lineY, endX, lineY, linePaint)
        canvas?.drawCircle(startX, lineY, mRadius.toFloat(), circlePaint)
        canvas?.drawCircle(endX, lineY, mRadius.toFloat(), circlePaint)
    }

    /**
     * Draws a connector from the row's horizontal centre, mSpacing above llAbility's top, up to
     * the view's centre, mSpacing below its bottom, and ends with a dot at the view end.
     */
    fun bottomLine(canvas: Canvas?, layout: LinearLayout, view: AppCompatTextView) {
        // 获取子视图下边界与父视图下边界的中点坐标
        val layoutX = layout.left.toFloat()
        val layoutCenterX = layoutX + layout.width / 2f
        val layoutY = mBinding.llAbility.top.toFloat() - mSpacing
        val viewCenterX = view.left + view.width / 2f
        // When the two centre x values differ by less than mLineWidth, one straight vertical is
        // drawn instead of an elbow.
        var viewY = view.bottom.toFloat() + mSpacing

        // 绘制线段
        if (abs(layoutCenterX - viewCenterX) < mLineWidth) {
            // 如果子视图下边界中点与父视图下边界中点的距离小于一定值，直接在该中点处绘制一条垂直线
            canvas?.drawLine(layoutCenterX, layoutY, viewCenterX, viewY, linePaint)
        } else {
            // 如果子视图下边界中点与父视图下边界中点的距离大于一定值，则绘制竖线、圆角、横线，最后绘制竖线
            val lineY = (layoutY - viewY).div(5) * 2 + viewY
            // The turn sits two fifths of the way from viewY to layoutY: with viewY 100 and
            // layoutY 200, lineY is 140. The vertical from layoutY stops one mArcRadius below
            // lineY, so a quarter arc in a 2*mArcRadius square joins it to the horizontal. For a
            // row left of the view, the arc starts at 180° and sweeps 90°, turning from upward to
            // rightward.
            if (layoutCenterX < viewCenterX) {
                canvas?.drawLine(layoutCenterX, layoutY, layoutCenterX, lineY + mArcRadius, linePaint)
                //绘制圆角
                canvas?.drawArc(
                    layoutCenterX,
                    lineY,
                    layoutCenterX + mArcRadius * 2,
                    lineY + mArcRadius * 2,
                    180f,
                    90f,
                    false,
                    arcPaint
                )
                //绘制向右的横线
                canvas?.drawLine(layoutCenterX + mArcRadius, lineY, viewCenterX, lineY, linePaint)
            } else {
                // For a row right of the view, the square sits left of layoutCenterX and the arc
                // sweeps from 0° back to 270°, turning from upward to leftward.
                canvas?.drawLine(layoutCenterX, layoutY, layoutCenterX, lineY + mArcRadius, linePaint)
                //绘制圆角
                canvas?.drawArc(
                    layoutCenterX - mArcRadius * 2,
                    lineY,
                    layoutCenterX,
                    lineY + mArcRadius * 2,
                    0f,
                    -90f,
                    false,
                    arcPaint
                )
                //绘制向左的横线
                canvas?.drawLine(layoutCenterX - mArcRadius, lineY, viewCenterX, lineY, linePaint)
            }
            //绘制垂直短线
            canvas?.drawLine(viewCenterX, lineY, viewCenterX, viewY, linePaint)
        }
        //底部画一个圆
        canvas?.drawCircle(viewCenterX, viewY, mRadius.toFloat(), circlePaint)
    }

    /**
     * netCate of 2 or more shows both tel rows, 1 shows only llTel1, and voice above 0 shows
     * llCatv; llAbility appears when netCate or voice is non-zero. Rows are only ever made visible
     * here, so a later call with smaller values leaves earlier rows showing. ivNetwork alone is
     * set both ways and is hidden when lanCate is 0.
     */
    fun setCapability(netCate: Int, voice: Int, lanCate: Int) {
        if ((netCate != 0) || (voice != 0)) {
            mBinding.llAbility.visibility = VISIBLE
            if (netCate >= 2) {
                mBinding.llTel1.visibility = VISIBLE
                mBinding.llTel2.visibility = VISIBLE
            } else if (netCate == 1) {
                mBinding.llTel1.visibility = VISIBLE
            }
            if (voice > 0) {
                mBinding.llCatv.visibility = VISIBLE
            }
        }
        mBinding.ivNetwork.visibility = if (lanCate == 0) GONE else VISIBLE
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setOnuType(type: String) {
        // The match is a case-sensitive substring test: any type without "HGU" gets the ONU image,
        // otherwise the layout's own image stays.
        if (!type.contains("HGU")) {
            mBinding.ivRouter.setImageDrawable(context.getDrawable(R.drawable.ic_topology_onu))
        }
    }

    /**
     * True selects every child so their selectors switch state, and gives all paints mOnLineColor;
     * false uses mOffLineColor.
     */
    fun setOnLine(online: Boolean) {
        mBinding.ivOlt.isSelected = online
        mBinding.tvOlt.isSelected = online
        mBinding.tvOnu.isSelected = online
        mBinding.ivDistance.isSelected = online
        mBinding.ivLan.isSelected = online
        mBinding.tvEth.isSelected = online
        mBinding.tvLan.isSelected = online
        mBinding.ivRouter.isSelected = online
        mBinding.ivTel1.isSelected = online
        mBinding.tvTel1.isSelected = online
        mBinding.ivTel2.isSelected = online
        mBinding.tvTel2.isSelected = online
        mBinding.ivCatv.isSelected = online
        mBinding.tvCatv.isSelected = online
        mBinding.ivNetwork.isSelected = online
        linePaint.color = if (online) {
            mOnLineColor
        } else {
            mOffLineColor
        }
        arcPaint.color = linePaint.color
        circlePaint.color = linePaint.color
        // The lines are painted by this view, not by the children, so changing the paint colour
        // alone would not repaint them.
        invalidate()
    }
}
