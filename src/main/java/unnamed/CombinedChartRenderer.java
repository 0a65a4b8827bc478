/*
 * Draws a combined chart by passing each drawing pass to one sub-renderer per chart type that has
 * data, in the chart's draw order, so later types paint over earlier ones. The chart is held
 * weakly and read both when the renderers are built and when highlights are split. For highlights,
 * each sub-renderer receives only those whose data index equals the position of its own data in
 * the combined data, plus those with index -1.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends ChartRenderer {
    /**
     * Filled by createRenderers; its order is the paint order for every pass.
     */
    public List<ChartRenderer> subRenderers;

    /**
     * Weak, so this renderer does not keep the chart alive; once the reference is cleared,
     * createRenderers and drawHighlighted return without doing any work.
     */
    public WeakReference<Chart> chartRef;

    /**
     * Scratch list reused by drawHighlighted and cleared for each sub-renderer.
     */
    public List<Highlight> highlightBuffer = new ArrayList<Highlight>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        subRenderers = new ArrayList<>(5);
        chartRef = new WeakReference<>(chart);
        // Must run after chartRef is set, since it reads the chart through it.
        createRenderers();
    }

    @Override
    public void initBuffers() {
        for (ChartRenderer renderer : subRenderers) {
            renderer.initBuffers();
        }
    }

    public void createRenderers() {
        // Clearing first means a repeat call rebuilds the list from the chart's current data and
        // draw order instead of adding duplicates.
        subRenderers.clear();
        CombinedChart chart = (CombinedChart) chartRef.get();
        if (chart == null) return;
        for (CombinedChart.DrawOrder drawOrder : chart.getDrawOrder()) {
            switch (drawOrder) {
                case BAR:
                    // A type listed in the draw order but lacking data gets no renderer, so
                    // nothing is drawn for it.
                    if (chart.getBarData() != null)
                        subRenderers.add(new BarChartRenderer(chart, animator, viewPortHandler));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        subRenderers.add(new BubbleChartRenderer(chart, animator, viewPortHandler));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        subRenderers.add(new LineChartRenderer(chart, animator, viewPortHandler));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        subRenderers.add(new CandleStickChartRenderer(chart, animator, viewPortHandler));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        subRenderers.add(new ScatterChartRenderer(chart, animator, viewPortHandler));
                    break;
            }
        }
    }
    @Override
    public void drawExtras(Canvas c) {
        for (ChartRenderer renderer : subRenderers) renderer.drawExtras(c);
    }

    @Override
    public void drawData(Canvas c) {
        for (ChartRenderer renderer : subRenderers) renderer.drawData(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        Chart chart = chartRef.get();
        if (chart == null) return;
        for (ChartRenderer renderer : subRenderers) {
            BarLineScatterCandleBubbleData data = null;
            if (renderer instanceof BarChartRenderer)
                data = ((BarChartRenderer)renderer).dataProvider.getBarData();
            else if(renderer instanceof LineChartRenderer)
                data = ((LineChartRenderer)renderer).dataProvider.getLineData();
            else if(renderer instanceof CandleStickChartRenderer)
                data = ((CandleStickChartRenderer)renderer).dataProvider.getCandleData();
            else if(renderer instanceof ScatterChartRenderer)
                data = ((ScatterChartRenderer)renderer).dataProvider.getScatterData();
            else if(renderer instanceof BubbleChartRenderer)
                data = ((BubbleChartRenderer)renderer).dataProvider.getBubbleData();
            // Position of this renderer's data in the combined list, or -1 when its type is not
            // matched above. Example: with line data at position 1, highlights with data index 1
            // or -1 go to the line renderer, and one with index 0 does not.
            int dataIndex = data == null ? -1 : ((CombinedChartData)chart.getData()).getAllData().indexOf(data);
            highlightBuffer.clear();
            for (Highlight h : indices) { if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1) highlightBuffer.add(h); }
            renderer.drawHighlighted(c, highlightBuffer.toArray(new Highlight[highlightBuffer.size()]));
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (ChartRenderer renderer : subRenderers) { renderer.drawValues(c); }
    }

}
