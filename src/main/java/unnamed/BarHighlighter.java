/*
 * Refines chart touch highlights for bar charts. The superclass finds the nearest entry, and for a
 * stacked data set the highlight is narrowed to the stack segment under the touch. Distance is
 * measured on x only.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public class BarHighlighter extends ChartHighlighter<BarDataProvider> {
    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public Highlight highlight(float x, float y) {

        Highlight high = super.highlight(x, y);

        if(high == null)
            return null;

        // The point from getPixelForValues feeds the stacked lookup; the non-stacked branch
        // returns it to the pool at once.
        PointD pos = getPixelForValues(x, y);

        IBarDataSet set = chart.getBarData().getDataSetByIndex(high.getDataSetIndex());
        if (set.isStacked())
            return getBarHighlight(high, set, (float)pos.x, (float)pos.y);
        else {
            PointD.recycle(pos);
            return high;
        }
    }

    public Highlight getBarHighlight(Highlight high, IBarDataSet set, float x, float y) {
        BarEntry entry = set.findEntry(x, y);
        if (entry == null)
            return null;
        if (entry.h() == null)
            return high;
        FloatRange[] ranges = entry.g();

        // The segment holding y is found, and the highlight moves to the pixel at that segment's
        // max. It keeps the data set index and axis and adds the stack index; with no ranges the
        // result is null.
        if (ranges.length > 0) {
            int stackIndex = getStackIndex(ranges, y);
            PointD pixel = chart
                    .getTransformer(set.getAxisDependency())
                    .getPixelForValues(high.getX(), ranges[stackIndex].max);
            Highlight result = new Highlight(entry.d(), entry.c(), (float) pixel.x, (float) pixel.y, high.getDataSetIndex(), stackIndex, high.getAxis());
            PointD.recycle(pixel);
            return result;
        }

        return null;
    }

    public int getStackIndex(FloatRange[] ranges, float value) {

        int stackIndex = 0;
        if (ranges == null || ranges.length == 0)
            return 0;

        // The first range holding the value is the segment touched.
        for (int i = 0; i < ranges.length; i++) {
            if (ranges[i].contains(value))
                return i;
        }

        // When no range matches, a value above the last range's max picks the last segment and
        // anything else picks the first. With maxima 2 and 5, an unmatched 7 gives 1 and an
        // unmatched -1 gives 0.
        int length = Math.max(ranges.length - 1, 0);
        return (value > ranges[length].max) ? length : stackIndex;
    }

    @Override
    public float distance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }

    @Override
    public BarLineScatterCandleBubbleData getChartData() {
        return chart.getBarData();
    }
}
