/*
 * Read-only styling contract for a data set of chart entries, adding thickness, icon, value
 * drawing and colors to the inherited line style.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends LineDataSetStyle<T> {

    float getLineThickness();

    Drawable getIcon();

    boolean isDrawValuesEnabled();

    int getColor();

    int getFillColor();
}
