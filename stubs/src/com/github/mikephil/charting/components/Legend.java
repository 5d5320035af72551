/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry here):
 * the chart's legend; only whether it is shown is kept.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
