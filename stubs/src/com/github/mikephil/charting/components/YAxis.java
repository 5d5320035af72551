/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry here):
 * a y axis (left or right); all its settings are AxisBase's.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
