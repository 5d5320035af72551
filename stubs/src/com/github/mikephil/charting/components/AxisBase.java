/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry here):
 * an axis' settings (lines, grid, range, granularity, label formatter), kept as given. A range
 * end that was never set is null-like (isAxisMaxCustom false) and the chart takes it from the
 * data instead.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };

    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private float gridLineWidth = 1f;
    private int gridColor = Color.GRAY;
    private float[] gridDash;
    private float gridDashPhase;
    private ValueFormatter valueFormatter;
    private boolean centerAxisLabels;
    private float axisMaximum;
    private float axisMinimum;
    private boolean customMax;
    private boolean customMin;
    private float granularity = 1f;
    private boolean granularityEnabled;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public float getGridLineWidth() { return gridLineWidth; }
    public void setGridLineWidth(float width) { gridLineWidth = width; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength};
        gridDashPhase = phase;
    }

    public boolean isGridDashedLineEnabled() { return gridDash != null; }
    /** {line length, space length, phase}, or null for a solid grid. */
    public float[] getGridDash() {
        return gridDash == null ? null : new float[]{gridDash[0], gridDash[1], gridDashPhase};
    }

    /** The formatter given last, or one that prints the plain value. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public boolean isCenterAxisLabels() { return centerAxisLabels; }
    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { customMax = true; axisMaximum = max; }
    public boolean isAxisMaxCustom() { return customMax; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { customMin = true; axisMinimum = min; }
    public boolean isAxisMinCustom() { return customMin; }
    public float getGranularity() { return granularity; }

    /** As in MPAndroidChart, giving a granularity also turns it on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return granularityEnabled; }
}
