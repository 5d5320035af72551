/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry here):
 * what a LineChart reads from a line data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet {
    String getLabel();
    int getEntryCount();
    Entry getEntryForIndex(int index);
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
    float getLineWidth();
    float getCircleRadius();
    boolean isDrawValuesEnabled();
    boolean isDrawCirclesEnabled();
    boolean isHighlightEnabled();
    boolean isDrawFilledEnabled();
    Drawable getFillDrawable();
    LineDataSet.Mode getMode();
}
