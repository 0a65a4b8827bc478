/*
 * Bar data set interface that adds stack and border queries.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends
        IBarDataSetBase<BarEntry> {

    int getStackCount();

    int getStackSize();

    int getMaxStackSize();


    float getBarBorderWidth();

    boolean isStacked();

    String[] getStackLabels();

    int getStackIndex();

}
