/*
 * Getters a pie-chart data set of PieEntry values exposes: slice limit and spacing, auto slice
 * colors, selection shift, value-line geometry and the x and y value label positions.
 */
package unnamed;

import com.github.mikephil.charting.data.PieEntry;

public interface PieDataSetInterface extends IChartDataSet<PieEntry> {
    int getSliceLimit();

    float getSliceSpace();

    boolean isAutoSliceColorEnabled();

    float getSelectionShift();

    float getValueLinePart1OffsetPercentage();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    ChartEnums.AxisDependency getXValuePosition();

    ChartEnums.AxisDependency getYValuePosition();

    boolean isValueLineEnabled();

    float getValueLineWidth();

    boolean isValueLineVariableLength();
}
