/*
 * Prepares MPAndroidChart line charts. initChart strips the chart down to a bottom x axis and a
 * dashed-grid left axis, with no legend, description, right axis, vertical scaling or double-tap
 * zoom. It then gives the chart an empty LineData. setUpChartSet styles each LineDataSet that goes
 * into that data: line color and width, no values or circles, no highlight, and an optional
 * gradient fill.
 */
package com.obvavan.cms.app.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.obvavan.cms.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

fun  initChart(chart : LineChart, context: Context) {
    chart.apply {
        description.isEnabled = false
        setScaleYEnabled(false)
        setDoubleTapToZoomEnabled(false)

        legend.isEnabled = false

        axisRight.isEnabled = false

        xAxis.apply {
            setDrawAxisLine(false)

            setDrawGridLines(false)
            gridLineWidth = 1f
            position = XAxis.XAxisPosition.BOTTOM
            textColor = context.getColor(R.color.color_noselect)
            textSize = 10f
        }

        axisLeft.apply {
            setDrawAxisLine(false)
            // Dashes and gaps are both 3 long, with a phase of 1.
            enableGridDashedLine(3f, 3f, 1f)
            gridLineWidth = 1f
            gridColor = context.getColor(R.color.color_line)
            textColor = context.getColor(R.color.color_noselect)
            textSize = 10f
        }
        // An empty LineData is installed so datasets can be added later without the chart's data
        // being null.
        this.data = LineData(mutableListOf<ILineDataSet>())


    }
}

/*
* 设置图表线
* */
fun setUpChartSet(
    dataSet: LineDataSet,
    color: Int,
    filled: Boolean,
    isLine:Boolean = true,
) {
    dataSet.apply {
        setColor(color)
        lineWidth = 2f
        setDrawValues(false)
        circleRadius = 1f
        setDrawCircles(false)
        isHighlightEnabled =false
        setDrawFilled(filled)
        // When isLine is false the line is drawn as horizontal bezier curves; otherwise the
        // default mode stays.
        if(!isLine) mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        if (filled) {
            // The fill fades from the line color, through the same color, to white, top to bottom.
            // An alpha of 100 out of 255 makes it translucent.
            val gradientColors = intArrayOf(color, color, Color.WHITE)
            val gradientDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    gradientColors

                )
            gradientDrawable.alpha = 100
            fillDrawable = gradientDrawable
        }
    }
}

// The receiver forms that callers use beside the functions above.
@JvmName("initChartOf")
fun LineChart.initChart(context: Context) = initChart(this, context)

@JvmName("setUpChartSetOf")
fun LineDataSet.setUpChartSet(color: Int, filled: Boolean, isLine: Boolean = true) =
    setUpChartSet(this, color, filled, isLine)
