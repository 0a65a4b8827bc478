package unnamed;

/**
 * A chart data provider that also exposes its LineData.
 */
public interface LineChartProvider extends ChartDataProvider {

    /**
     * Returns the LineData object that the provider holds.
     */
    LineData getLineData();
}
