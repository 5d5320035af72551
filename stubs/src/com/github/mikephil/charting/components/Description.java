/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry here):
 * the chart's description label; only whether it is shown is kept.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
