/*
 * Common base for chart data whose sets are IBarDataSetBase; BubbleData fixes the set type, and
 * construction is left to ChartData.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Abstract chart data typed to IBarDataSetBase sets. Both constructors defer entirely to
 * ChartData.
 */
public abstract class BarLineScatterCandleBubbleData<T extends IBarDataSetBase<? extends Entry>> extends ChartData<T> {
    public BarLineScatterCandleBubbleData() {
    }

    public BarLineScatterCandleBubbleData(List<T> sets) {
        super(sets);
    }
}
