/*
 * Declares what one chart data set with entries of type T offers: x and y ranges, entry lookup by
 * x value or index, colors and gradients, value text styling and formatting, legend form settings,
 * visibility and axis dependency. ChartRenderer.applyDataSetStyle reads getValueTypeface and
 * getValueTextSize from it to style its value paint.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IChartDataSet<T extends Entry> {

	/**
	 * getColors gives the whole list, while getColor, getGradientColor and getValueTextColor take
	 * an index; how an out-of-range index is handled is left to each implementation.
	 */
	List<Integer> getColors();

	float getYMin();

	DashPathEffect getFormLineDashEffect();

	boolean isDrawValuesEnabled();

	ChartLegend.Shape getForm();

	List<ColorGradient> getGradientColors();

	String getLabel();

	float getYMax();

	float getXMin();

	int getColor(int index);

	int getEntryIndex(T entry);

	T getEntryForXValue(float xValue, float closestToY);

	T getEntryForXValue(float xValue, float closestToY, ChartDataSet.Rounding rounding);

	void setValueTextSize(float size);

	void setValueFormatter(ChartValueFormatter formatter);

	List<T> getEntriesForXValue(float xValue);

	void calcMinMaxY(float fromX, float toX);

	void setValueTextColor(int color);

	boolean isHighlightEnabled();

	T getEntryForIndex(int index);

	ColorGradient getGradientColor(int index);

	int getValueTextColor(int index);

	Typeface getValueTypeface();

	ColorGradient getGradientColor();

	boolean isDrawIconsEnabled();

	boolean isVisible();

	ChartAxis.AxisDependency getAxisDependency();

	float getValueTextSize();

	ChartValueFormatter getValueFormatter();

	int getEntryCount();

	PointD2 getIconsOffset();

	int getColorCount();

	float getXMax();

	boolean needsFormatter();

	float getFormSize();

	float getFormLineWidth();
}
