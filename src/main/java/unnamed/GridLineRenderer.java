/*
 * Draws crosshair lines through a point: a vertical line at x across the content height and a
 * horizontal line at y across the content width. Each line is drawn only when its flag on the data
 * set is set, and both reuse one Path and the inherited linePaint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class GridLineRenderer extends AbstractChartRenderer {

    /**
     * path that is used for drawing grid lines
     */
    public Path gridPath = new Path();

    public GridLineRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public void drawGridLines(Canvas canvas, float x, float y, LineDataSetStyle dataSet) {
        // The paint is styled before either branch runs, so both lines share the data set's color,
        // width and dash effect.
        this.linePaint.setColor(dataSet.getLineColor());
        this.linePaint.setStrokeWidth(dataSet.getLineWidth());
        this.linePaint.setPathEffect(dataSet.getDashPathEffect());
        if (dataSet.isDashed()) {
            // gridPath is shared across calls and between both lines, so it must be reset or
            // earlier segments would be drawn again.
            this.gridPath.reset();
            this.gridPath.moveTo(x, this.viewPortHandler.contentTopOrZero());
            this.gridPath.lineTo(x, this.viewPortHandler.contentBottom());
            canvas.drawPath(this.gridPath, this.linePaint);
        }

        if (dataSet.isDrawCircles()) {
            this.gridPath.reset();
            this.gridPath.moveTo(this.viewPortHandler.contentLeft(), y);
            this.gridPath.lineTo(this.viewPortHandler.contentRight(), y);
            canvas.drawPath(this.gridPath, this.linePaint);
        }
    }
}
