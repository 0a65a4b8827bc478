/*
 * Base holder for text settings: an enabled flag, paddings, typeface, size and color. Defaults are
 * 10 dp text in black.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class TextStyle {
    public boolean enabled = true;
    /**
     * These defaults are raw numbers, whereas setVerticalPadding converts its argument from dp.
     */
    public float horizontalPadding = 5f;
    public float verticalPadding = 5f;

    public Typeface typeface = null;

    /**
     * Kept in pixels, converted from dp.
     */
    public float textSize = DisplayUtils.dpToPixels(10f);
    public int textColor = Color.BLACK;

    public Typeface getTypeface() {
        return this.typeface;
    }

    public float getHorizontalPadding() {
        return this.horizontalPadding;
    }

    public float getVerticalPadding() {
        return this.verticalPadding;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Clamps the size to 6–24 before converting dp to pixels, so 30 becomes 24 dp. getTextSize
     * returns the pixel value.
     */
    public void setTextSize(float size) {
        if (size > 24.0f) {
            size = 24.0f;
        }
        if (size < 6.0f) {
            size = 6.0f;
        }
        this.textSize = DisplayUtils.dpToPixels(size);
    }

    /**
     * Converts dp to pixels without clamping.
     */
    public void setVerticalPadding(float padding) {
        this.verticalPadding = DisplayUtils.dpToPixels(padding);
    }
}
