package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base class for axis renderers.
 */
public abstract class AxisRenderer extends Renderer {

    public ChartComponent yAxis;

    public Transformer transformer;

    public Paint labelPaint;

    public Paint gridPaint;

    public Paint axisLinePaint;

    public Paint limitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, ChartComponent axis) {
        super(viewPortHandler);

        this.transformer = trans;
        this.yAxis = axis;

        // Paints are created only when there is a view port handler. Without one, all four stay
        // null.
        if (this.viewPortHandler != null) {

            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            gridPaint = new Paint();
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setAlpha(90);

            axisLinePaint = new Paint();
            axisLinePaint.setColor(Color.BLACK);
            axisLinePaint.setStrokeWidth(1f);
            axisLinePaint.setStyle(Paint.Style.STROKE);

            limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            limitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Returns the paint used for the labels.
     */
    public Paint getLabelPaint() {
        return labelPaint;
    }

    /**
     * Computes the axis values.
     *
     * @param yMin   - the lower bound of the range
     * @param yMax   - the upper bound of the range
     * @param inverted   - if true, the axis range is inverted
     */
    public void computeAxisRange(float yMin, float yMax, boolean inverted) {

        // calculate the starting and entry point of the graph
        float min = yMin;
        float max = yMax;

        if (viewPortHandler != null) {
            // The range comes from the content edges instead of yMin and yMax only when the
            // content is wider than 10 and not in Y bounds.
            if (viewPortHandler.contentWidth() > 10 && !viewPortHandler.isInBoundsY()) {

                PointD p1 = transformer.pixelToValue(viewPortHandler.contentLeft(),
                        viewPortHandler.contentTopOrZero());

                PointD p2 = transformer.pixelToValue(viewPortHandler.contentLeft(),
                        viewPortHandler.contentBottom());

                // When not inverted, the bottom edge gives the minimum and the top edge the
                // maximum. Inverted swaps them.
                if (!inverted) {
                    min = (float) p2.y;
                    max = (float) p1.y;
                } else {
                    min = (float) p1.y;
                    max = (float) p2.y;
                }

                // Both points go back to the pool and must not be used after this.
                PointD.recycle(p1);
                PointD.recycle(p2);
            }
        }

        computeAxisValues(min, max);
    }

    /**
     * Sets up the axis values. Computes the desired number of labels between the two given extremes.
     */
    public void computeAxisValues(float yMin, float yMax) {
        int labelCount = yAxis.getLabelCount();
        double range = Math.abs(yMax - yMin);

        // Zero labels, a zero range or an infinite range leaves the axis with no entries.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            yAxis.entries = new float[0];
            yAxis.centeredEntries = new float[0];
            yAxis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = DisplayUtils.roundSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go
        // below specified granularity.
        if (yAxis.isGranularityEnabled()
                && interval < yAxis.getGranularity())
            interval = yAxis.getGranularity();

        // Normalize interval
        double intervalMagnitude = DisplayUtils.roundSignificant(Math.pow(10, (int) Math.log10(interval)));

        // The same rounding applies to larger values: interval 70 has magnitude 10 and ratio 7, so
        // it becomes 100.
        if ((int) (interval / intervalMagnitude) > 5) {
            // Thus if the interval is e.g. 8.2, it will round it to 10 - this is
            // needed to calculate the startingPoint properly
            interval = Math.floor(10 * intervalMagnitude);
        }

        boolean centeringEnabled = yAxis.isCenterAxisLabelsEnabled();
        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (yAxis.isForceLabelsEnabled()) {
            // Forced labels are spread evenly from yMin without rounding. A range of 100 with 5
            // labels and yMin 0 gives 0, 25, 50, 75, 100.
            interval = (float) range / (float) (labelCount - 1);
            yAxis.entryCount = labelCount;

            // Arrays only grow and never shrink, so entryCount tells how many slots are valid.
            if (yAxis.entries.length < labelCount) {
                // Ensure stops contains at least num elements.
                yAxis.entries = new float[labelCount];
            }

            for (int i = 0; i < labelCount; ++i) {
                yAxis.entries[i] = yMin;
                yMin += interval;
            }

            // no forced count
        } else {

            // first and last are multiples of interval inside the range. yMin 3, yMax 47 and
            // interval 10 give 10 to 40, four entries.
            double first = interval == 0.0 ? 0.0 : Math.ceil(yMin / interval) * interval;
            // With centering, first moves one interval down and the count starts at 1. In the
            // example above this gives 0 to 50, six entries.
            if (centeringEnabled) {
                first -= interval;
            }

            double last = interval == 0.0 ? 0.0 : DisplayUtils.nextUp(Math.floor(yMax / interval) * interval);

            double f;
            int i;
            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            yAxis.entryCount = n;

            if (yAxis.entries.length < n) {
                // Ensure stops contains at least num elements.
                yAxis.entries = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {

                // -0.0 compares equal to 0.0, so this replaces negative zero with positive zero.
                if (f == 0.0)
                    f = 0.0;

                yAxis.entries[i] = (float) f;
            }

            labelCount = n;
        }

        // set decimals
        if (interval < 1) {
            // Decimals follow the interval: 0.25 needs 1 and 0.05 needs 2.
            yAxis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            yAxis.decimals = 0;
        }

        if (centeringEnabled) {

            if (yAxis.centeredEntries.length < labelCount) {
                yAxis.centeredEntries = new float[labelCount];
            }

            // Centered labels sit halfway between entries, so interval 10 shifts each one by 5.
            float offset = (float) interval / 2f;

            for (int i = 0; i < labelCount; i++) {
                yAxis.centeredEntries[i] = yAxis.entries[i] + offset;
            }
        }
    }
}
