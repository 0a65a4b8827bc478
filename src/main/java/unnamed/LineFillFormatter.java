/*
 * Returns the y value where a line's fill stops: zero when the data set has values both above and
 * below zero; otherwise, for a non-negative set, zero if any line data is negative and the chart's
 * minimum y if not, and for a negative set, zero if any line data is positive and the chart's
 * maximum y if not.
 */
package unnamed;

public class LineFillFormatter implements FillFormatter {

    @Override
    public float getFillLinePosition(ILineDataSetBase dataSet, LineChartProvider provider) {
        float fillMin = 0f;
        float chartMaxY = provider.getYChartMax();
        float chartMinY = provider.getYChartMin();

        ChartData data = provider.getLineData();

        if (dataSet.getYMax() > 0.0f && dataSet.getYMin() < 0.0f) {
            fillMin = 0f;
        } else {
            float max, min;

            if (data.getYMax() > 0)
                max = 0f;
            else
                max = chartMaxY;

            if (data.getYMin() < 0)
                min = 0f;
            else
                min = chartMinY;

           fillMin = dataSet.getYMin() >= 0f ? min : max;
        }

        return fillMin;
    }
}
