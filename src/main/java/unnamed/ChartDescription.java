/*
 * Text style for a chart's description label: the label text, a position that stays null unless
 * assigned, and a text alignment that defaults to right, with an 8 dp text size converted to
 * pixels.
 */
package unnamed;

import android.graphics.Paint;

public class ChartDescription extends TextStyle {

    public String description = "Description Label";

    public ChartPoint position;

    public Paint.Align textAlign = Paint.Align.RIGHT;

    public ChartDescription() {
        textSize = DisplayUtils.dpToPixels(8f);
    }

    public ChartPoint getPosition() {
        return position;
    }

    public String getDescription() {
        return description;
    }

    public Paint.Align  getTextAlign() {
        return textAlign;
    }

}
