package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Marker that is drawn on a chart for an entry.
 */
public interface IMarkerView {

    /**
     * Updates the marker content for the given entry.
     *
     * @param entry the entry the marker relates to
     * @param highlight the highlight of that entry
     */
    void refreshContent(Entry entry, Highlight highlight);

    /**
     * Draws the marker on the given Canvas.
     *
     * @param canvas
     * @param posX x position
     * @param posY y position
     */
    void draw(Canvas canvas, float posX, float posY);
}
