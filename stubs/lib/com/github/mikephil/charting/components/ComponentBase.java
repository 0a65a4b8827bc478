/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
 * renderer, so a plain stand-in that keeps what the app hands it and draws it simply. Only the
 * members the app calls are here.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    /**
     * No drawing code reads enabled; in MPAndroidChart disabling hides the component.
     */
    public boolean enabled = true;
    public int textColor = 0xFF000000;
    public float textSize = 10f, yOffset, yEntrySpace;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }
}
