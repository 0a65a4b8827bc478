package unnamed;

import com.github.mikephil.charting.data.Entry;

public abstract class AbstractChartRenderer extends ChartRenderer {
    public XBounds xBounds = new XBounds();

    public AbstractChartRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * A null entry is out of range; otherwise an entry counts while its index is below entryCount
     * * phaseX, e.g. indices 0 to 4 of 10 at phaseX 0.5.
     */
    public boolean isEntryInRange(Entry e, IBarDataSetBase set) {
        if (e == null)
            return false;
        float x = set.getEntryIndex(e);
        return (e != null && !(x >= set.getEntryCount() * animator.getPhaseX()));
    }

    public boolean isDataSetDrawable(IChartDataSet dataSet) {
        return dataSet.isVisible()
                && (dataSet.isHighlightEnabled() || dataSet.isDrawValuesEnabled());
    }

    public class XBounds {
        /**
         * minimum visible entry index
         */
        public int min;
        /**
         * maximum visible entry index
         */
        public int max;
        /**
         * range of visible entry indices
         */
        public int range;

        /**
         * Calculates the minimum and maximum visible entry indices as well as the range between them.
         */
        public void calculate(ChartDataProvider chart, IBarDataSetBase dataSet) {
            // Uses the outer renderer's animator phase clamped to 0 to 1, not the chart argument.
            float phaseX = Math.max(0.f, Math.min(1.f, AbstractChartRenderer.this.animator.getPhaseX()));
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();

            Entry entryFrom = dataSet.getEntryForXValueRounding(low, Float.NaN, AxisDirection.DistanceMode.DOWN);
            Entry entryTo = dataSet.getEntryForXValueRounding(high, Float.NaN, AxisDirection.DistanceMode.UP);

            // A missing entry maps to index 0.
            min = entryFrom == null ? 0 : dataSet.getEntryIndex(entryFrom);
            max = entryTo == null ? 0 : dataSet.getEntryIndex(entryTo);

            // Truncated: min 2, max 12 and phaseX 0.5 give range 5.
            range = (int) ((max - min) * phaseX);
        }
    }
}
