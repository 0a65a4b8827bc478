/*
 * Plain holder for one reference line's drawing settings: label, label position, width, limit
 * value, dash effect and color, set field by field after the empty constructor or all at once
 * through the six-argument one.
 */
package unnamed;

import android.graphics.DashPathEffect;

public class ChartReferenceLine {
    public String label;
    public ChartLegend.LabelPosition labelPosition = ChartLegend.LabelPosition.DEFAULT;
    /**
     * Width and limit start as NaN, so any numeric comparison with them is false until a real
     * value is assigned.
     */
    public float lineWidth = Float.NaN;
    public float limit = Float.NaN;
    public DashPathEffect dashEffect = null;
    public int lineColor = 0xFF112233;

    public ChartReferenceLine() {
        //empty constructor
    }

    public ChartReferenceLine(String label, ChartLegend.LabelPosition labelPosition, float lineWidth, float limit, DashPathEffect dashEffect, int lineColor) {
        this.label = label;
        this.labelPosition = labelPosition;
        this.lineWidth = lineWidth;
        this.limit = limit;
        this.dashEffect = dashEffect;
        this.lineColor = lineColor;
    }
}
