/*
 * Exposes a bubble data set's bubble size, maximum size and highlight switch.
 */
package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleDataSetApi extends IBarDataSetBase<BubbleEntry> {
    float getBubbleSize();

    float getMaxSize();

    boolean isHighlightEnabled();
}
