/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry here):
 * the settings shared by chart parts (enabled, text color and size), kept as given.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    /** In dp, as given. */
    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { textSize = size; }
}
