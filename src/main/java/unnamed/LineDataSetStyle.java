/*
 * Extends IBarDataSetBase of entry type T with line width, circle drawing, dashing and dash effect
 * queries.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSetStyle<T extends Entry> extends IBarDataSetBase<T> {
    float getLineWidth();

    boolean isDrawCircles();

    boolean isDashed();

    DashPathEffect getDashPathEffect();
}
