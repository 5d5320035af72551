/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry here):
 * the points of one line with its label and style, kept as given.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MPAndroidChart, which caches bounds through calcMinMax, the min/max getters here rescan
 * the entries on every call.
 */
public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 2.5f;
    private float circleRadius = 8f;
    private boolean drawValues = true;
    private boolean drawCircles = true;
    private boolean highlightEnabled = true;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getValues() { return entries; }
    @Override public String getLabel() { return label; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }

    @Override public float getXMin() { float m = Float.MAX_VALUE; for (Entry e : entries) m = Math.min(m, e.getX()); return m; }
    @Override public float getXMax() { float m = -Float.MAX_VALUE; for (Entry e : entries) m = Math.max(m, e.getX()); return m; }
    @Override public float getYMin() { float m = Float.MAX_VALUE; for (Entry e : entries) m = Math.min(m, e.getY()); return m; }
    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (Entry e : entries) m = Math.max(m, e.getY()); return m; }

    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    @Override public float getLineWidth() { return lineWidth; }
    /** In dp; MPAndroidChart keeps it between 0.2 and 10. */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }
    @Override public float getCircleRadius() { return circleRadius; }
    /**
     * Keeps the radius in dp, where MPAndroidChart converts it to pixels; radii below 1 are
     * ignored, without the library's error log.
     */
    public void setCircleRadius(float radius) { if (radius >= 1f) circleRadius = radius; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    @Override public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    @Override public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    @Override public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
}
