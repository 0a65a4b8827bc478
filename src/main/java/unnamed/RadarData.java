/*
 * Finds the entry a chart highlight points to: the data set is chosen by the highlight's set
 * index, and the entry by its x used as an index.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public class RadarData extends ChartData<RadarDataSetInterface> {


    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        RadarDataSetInterface set = getDataSetByIndex(highlight.getDataSetIndex());
        // The highlight's x is truncated to an index, so 3.7 selects entry 3.
        Entry e = set.getEntryForIndex((int) highlight.getX());
        return e;
    }
}
