/*
 * Chart data with one pie data set, which every accessor reaches at index 0 of mDataSets. The
 * y-sum adds c() over that set's entries, and a highlight's x picks an entry by its position.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * Chart data that holds a single data set.
 */
public class PieData extends ChartData<PieDataSetInterface> {

    public PieData() {
        super();
    }

    /**
     * Always the data set at index 0. No other entry of mDataSets is read here.
     */
    public PieDataSetInterface getDataSet() {
        // mDataSets must hold at least one set, or get(0) throws IndexOutOfBoundsException.
        return mDataSets.get(0);
    }

    public float getYValueSum() {
        // An empty set gives 0; each loop step calls getDataSet() again.
        float sum = 0;
        // Sums c() over every entry of that data set.
        for (int i = 0; i < getDataSet().getEntryCount(); i++)
            sum += getDataSet().getEntryForIndex(i).c();
        return sum;
    }

    /**
     * Constructor taking a single DataSet that the data object represents.
     */
    public PieData (PieDataSetInterface dataSet) {
        super(dataSet);
    }

    @Override
    public PieDataSetInterface getDataSetByIndex(int index) {
        // Any index other than 0 gives null.
        return index == 0 ? getDataSet() : null;
    }

    /**
     * Returns the entry of the data set at the highlight's index.
     */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // Highlight x is truncated to an int index, so 2.7 selects entry 2.
        return getDataSet().getEntryForIndex((int)highlight.getX());
    }

}
