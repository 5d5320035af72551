/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry here):
 * a plain View that keeps the LineData and the axis, legend, description and touch settings it is
 * given (read back through getData(), getXAxis() and so on, as in the real API) and draws each
 * data set as a polyline in its color and width, filled below with its fill drawable when
 * filling is on. The y range is the left axis' minimum/maximum where set, else the data's.
 * animateY grows the lines from the bottom over the given time. Labels, grid, legend, touch
 * gestures and highlighting are not drawn or handled: no renderer is rebuilt.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private float phaseY = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public boolean isScaleXEnabled() { return scaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return scaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Empties the current data's sets (the LineData object stays). */
    public void clearValues() {
        if (data != null) data.clearValues();
        invalidate();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (axisLeft.isAxisMinCustom()) yMin = axisLeft.getAxisMinimum();
        if (axisLeft.isAxisMaxCustom()) yMax = axisLeft.getAxisMaximum();
        float xRange = xMax > xMin ? xMax - xMin : 1f;
        float yRange = yMax > yMin ? yMax - yMin : 1f;
        float left = getPaddingLeft(), top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            path.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - xMin) / xRange * width;
                float y = bottom - (e.getY() - yMin) / yRange * height * phaseY;
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(path);
                area.lineTo(left + (set.getEntryForIndex(set.getEntryCount() - 1).getX() - xMin) / xRange * width, bottom);
                area.lineTo(left + (set.getEntryForIndex(0).getX() - xMin) / xRange * width, bottom);
                area.close();
                int save = canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) left, (int) top, (int) (left + width), (int) bottom);
                fill.draw(canvas);
                canvas.restoreToCount(save);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    set.getLineWidth(), getResources().getDisplayMetrics()));
            canvas.drawPath(path, linePaint);
        }
    }
}
