package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base class of the renderers that draw chart data.
 */
public abstract class ChartRenderer extends Renderer {

	public ChartAnimator animator;

	/** paint object for drawing value text */
	public Paint valuePaint;

	public Paint fillPaint, strokePaint;

	/**
	 * The animator is kept here, while viewPortHandler goes to the base Renderer,
	 * which isInBoundsX reads.
	 */
	public ChartRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
		super(viewPortHandler);

		this.animator = animator;

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);

		new Paint(Paint.DITHER_FLAG);

		valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		valuePaint.setColor(Color.rgb(63, 63, 63));
		valuePaint.setTextAlign(Paint.Align.CENTER);
		valuePaint.setTextSize(DisplayUtils.dpToPixels(9f));

		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2f);
		strokePaint.setColor(Color.rgb(255, 187, 115));
	}

	/**
	 * Returns true if the chart holds fewer entries than its max visible count scaled by the current x-scale.
	 *
	 * @param chart
	 * @return
	 */
	public boolean isInBoundsX( ChartView chart) {
		// Zooming in raises the limit. For example, 50 entries, maxVisibleCount 20 and scaleX 3
		// give 50 < 60, so the result is true. At scaleX 2 it is 50 < 40, so false.
		if(chart.getData().getEntryCount() <chart.getMaxVisibleCount()* viewPortHandler.getScaleX()) {
			return true;}
		return false;
	}

	public abstract void initBuffers();

	public abstract void drawExtras(Canvas c);

	public abstract void drawData(Canvas c);

	public abstract void drawValues(Canvas c);

	/**
	 * Draws the indicators for the given highlights.
	 *
	 * @param c
	 * @param indices
	 */
	public abstract void drawHighlighted(Canvas c, Highlight[] indices);

	/**
	 * Replaces the 9dp default typeface and size on valuePaint with the data set's own. The change
	 * applies to everything drawn with valuePaint afterwards, not just this set.
	 */
	public void applyDataSetStyle(IChartDataSet e){
	valuePaint.setTypeface(e.getValueTypeface());
	valuePaint.setTextSize(e.getValueTextSize());}
}
