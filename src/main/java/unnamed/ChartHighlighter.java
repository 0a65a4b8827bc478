package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the entry nearest a touch. It gathers candidates at the converted x, chooses the closer
 * axis, then takes the nearest point within the chart's max highlight distance.
 */
public class ChartHighlighter<T extends ChartDataProvider> implements Highlighter {
	/** instance of the chart */
	public T chart;

	/** buffer for storing the nearby highlights */
	public List<Highlight> highlightBuffer = new ArrayList<>();

	public ChartHighlighter(T chart) {
		this.chart = chart;
	}

    @Override
	public Highlight highlight(float x, float y) {
		// Only the x of the converted point is used. It is read before recycling because the point
		// must not be touched afterwards.
		PointD pixelPoint = getPixelForValues(x, y);
		float xPixel = (float) pixelPoint.x;
		PointD.recycle(pixelPoint);

		return getClosestHighlight(xPixel, x, y);
	}

	public PointD getPixelForValues(float x, float y) {
		return chart.getTransformer(AxisDependency.LEFT).b(x, y);
	}

    /**
     * Returns a list of Highlight objects representing the entries closest to
     * the given x-value.
     * 
     * @param xVal
     *            The x-value to find Highlights for
     * @param x
     *            The x-position in chart the touch-event occurred to
     * @param y
     *            The y-position in chart the touch-event occurred to
     */
    public List<Highlight> getNearbyHighlights(float xVal, float x, float y) {
        // The same buffer is returned on every call, so the next call overwrites a previous
        // result; copy it to keep it. Null chart data yields an empty list.
        highlightBuffer.clear();

        final BarLineScatterCandleBubbleData bardata = getChartData();

        if (bardata == null) {
            return highlightBuffer;
        }

        final int setCount = bardata.getDataSetCount();

        for (int i = 0; i < setCount; i++) {

            final IChartDataSet dataSet = bardata.getDataSetByIndex(i);

            // Only data sets whose isHighlightEnabled() is true contribute candidates.
            if (!dataSet.isHighlightEnabled())
                continue;

            final List<Highlight> highs = buildHighlights(dataSet, i, xVal,
                    DistanceMode.CLOSEST);
            highlightBuffer.addAll(highs);
        }

        return highlightBuffer;
    }

    /**
     * Returns null when there are no candidates.
     */
    public Highlight getClosestHighlight(float xPixel, float x, float y) {
        List<Highlight> closestValues = getNearbyHighlights(xPixel, x, y);

        if (closestValues.isEmpty())
            return null;

        float leftAxisMinDist = getMinAxisDistance(closestValues, y,
                AxisDependency.LEFT);
        float rightAxisMinDist = getMinAxisDistance(closestValues, y,
                AxisDependency.RIGHT);

        // The comparison is strict, so a tie goes to RIGHT.
        AxisDependency axis = leftAxisMinDist < rightAxisMinDist ? AxisDependency.LEFT
                : AxisDependency.RIGHT;
        float maxHighlightDistance = chart.getMaxHighlightDistance();

        return findClosest(closestValues, x, y, axis, maxHighlightDistance);
    }

    public float getMinAxisDistance(List<Highlight> closestValues, float y,
            AxisDependency axis) {
        // Stays Float.MAX_VALUE when no highlight is on this axis, so the other axis wins.
        float distance = Float.MAX_VALUE;

        for (int i = 0; i < closestValues.size(); i++) {
            Highlight high = closestValues.get(i);

            if (high.a() == axis) {
                float tempDistance = Math.abs(getHighlightDistance(high) - y);
                if (tempDistance < distance) {
                    distance = tempDistance;
                }
            }
        }

        return distance;
    }

    public float getHighlightDistance(Highlight highlight) {
        return highlight.j();
    }

    /**
     * Builds a list of Highlight objects for the DataSet at the given index
     * that is at the horizontal values nearest to the touch x-position.
     * 
     * @param xVal
     *            the absolute x-value at which to find the closest DataSetIndex
     * @param rounding
     *            how the closest entry is picked when none lies exactly at xVal
     */
    public List<Highlight> buildHighlights(IChartDataSet dataSet,
            int dataSetIndex, float xVal, DistanceMode rounding) {

        List<Highlight> highlights = new ArrayList<>();

        List<? extends Entry> entries = dataSet.getEntriesForXValue(xVal);
        // With no entry exactly at xVal, this re-queries with the value of the entry the rounding
        // mode picks. If none is found, the result stays empty.
        if (entries.size() == 0) {
            Entry closest = dataSet.getEntryForXValueRounding(xVal, Float.NaN,
                    rounding);
            if (closest != null) {
                entries = dataSet.getEntriesForXValue(closest.d());
            }
        }
        if (entries.size() == 0)
            return highlights;

        for (Entry e : entries) {
            PointD pixels = chart.getTransformer(dataSet.getAxisDependency()).a(e.d(), e.c());

            highlights.add(new Highlight(e.d(), e.c(), (float) pixels.x,
                    (float) pixels.y, dataSetIndex, dataSet.getAxisDependency()));
        }
        return highlights;
    }

    /**
     * minDistance is an exclusive limit: only highlights strictly closer qualify, otherwise null
     * is returned. A null axis accepts highlights on any axis.
     */
    public Highlight findClosest(List<Highlight> highlights, float px,
            float py, AxisDependency axis, float minDistance) {
        Highlight closest = null;
        float distance = minDistance;

        for (int i = 0; i < highlights.size(); i++) {
            Highlight high = highlights.get(i);

            if (axis == null || high.a() == axis) {
                float cDistance = distance(px, py, high.h(), high.j());
                if (cDistance < distance) {
                    closest = high;
                    distance = cDistance;
                }
            }
        }

        return closest;
    }

    /**
     * Euclidean distance; for example, (0,0) to (3,4) gives 5.
     */
    public float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    public BarLineScatterCandleBubbleData getChartData() {
        return chart.getData();
    }
}
