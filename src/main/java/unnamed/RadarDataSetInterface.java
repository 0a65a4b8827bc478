/*
 * Styling accessors a radar data set exposes on top of its entries: fill, line width, web and
 * highlight values.
 */
package unnamed;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarDataSetInterface extends EntryDataSet<RadarEntry> {

	boolean isDrawFilled();

	public float getFillAlpha();
	
	public float getLineWidth3();

    public int getFillColor2();

    public int getWebColor();
	public float getWebLineWidth();

    public int getHighlightColor();
}
