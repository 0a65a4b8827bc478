/*
 * Draws candlestick data. For each visible data set it walks the entry index range that xBounds
 * computes and fills shared coordinate buffers in value space, with y scaled by the animator's Y
 * phase. The axis transformer converts those buffers to pixels, and each entry is painted either
 * as a candle (shadow lines plus body) or as an open-high-low-close bar. A separate pass draws
 * value labels and icons from transformed positions. Highlights are marked midway between the two
 * values drawDataSet reads as low and high. fillPaint and the buffers are shared across entries
 * and sets, so every entry overwrites them before drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

public class CandleRenderer extends GridLineRenderer {
    /**
     * Two vertical segments as x,y pairs for drawLines: upper value to the body edge, then low
     * value to the other body edge. pointValuesToPixel runs on this same array before it is drawn,
     * so at draw time it holds pixel coordinates.
     */
    public float[] shadowBuffer = new float[8];
    /**
     * Body corners: left x, close y, right x, open y.
     */
    public float[] bodyBuffer = new float[4];
    /**
     * Bar style: the vertical line from the high y down to the low y at the entry's x.
     */
    public float[] rangeBuffer = new float[4];
    /**
     * Bar style: the open tick, from the bar's left edge to x at the open y.
     */
    public float[] openBuffer = new float[4];
    /**
     * Bar style: the close tick, from the bar's right edge back to x at the close y.
     */
    public float[] closeBuffer = new float[4];

    /**
     * Source of the candle data sets and of the per-axis transformers.
     */
    public CandleDataProvider chart;

    public CandleRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        for (CandleDataSetStyle set : this.chart.getCandleData().getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set);
            }
        }
    }

    /**
     * Draws one data set. The loop reads xBounds, so calculate must run first for this same set
     * and chart.
     */
    public void drawDataSet(Canvas c, CandleDataSetStyle dataSet) {
        Transformer trans = this.chart.getTransformer(dataSet.getAxisDependency());
        float phaseY = this.animator.getPhaseY();
        float barSpace = dataSet.getBarSpace();
        boolean showCandleBar = dataSet.isShowCandleBar();
        // Sets the min and range indices that the loop below iterates over.
        this.xBounds.calculate(this.chart, dataSet);
        // Set once per data set; every line drawn below, in either style, uses this stroke width.
        this.fillPaint.setStrokeWidth(dataSet.getShadowWidth());
        // The upper bound is inclusive: min through min + range.
        for (int j = this.xBounds.min; j <= this.xBounds.range + this.xBounds.min; j++) {
            // The loop skips indices whose lookup returns null.
            CandleEntry e = dataSet.getEntryForIndex(j);
            if (e != null) {
                float x = e.d();
                float open = e.h();
                float close = e.e();
                float high = e.f();
                float low = e.g();
                // Candle style draws shadows and then the body. Otherwise an OHLC bar with left
                // and right ticks is drawn.
                if (showCandleBar) {
                    this.shadowBuffer[0] = x;
                    this.shadowBuffer[2] = x;
                    this.shadowBuffer[4] = x;
                    this.shadowBuffer[6] = x;
                    // The upper shadow ends at the larger of open and close, and the lower one at
                    // the smaller. Example: open 10, close 8, high 12, low 7 gives segments 12→10
                    // and 7→8, each times phaseY.
                    if (open > close) {
                        this.shadowBuffer[1] = high * phaseY;
                        this.shadowBuffer[3] = open * phaseY;
                        this.shadowBuffer[5] = low * phaseY;
                        this.shadowBuffer[7] = close * phaseY;
                    } else if (open < close) {
                        this.shadowBuffer[1] = high * phaseY;
                        this.shadowBuffer[3] = close * phaseY;
                        this.shadowBuffer[5] = low * phaseY;
                        this.shadowBuffer[7] = open * phaseY;
                    } else {
                        this.shadowBuffer[1] = high * phaseY;
                        this.shadowBuffer[3] = open * phaseY;
                        this.shadowBuffer[5] = low * phaseY;
                        this.shadowBuffer[7] = this.shadowBuffer[3];
                    }
                    trans.pointValuesToPixel(this.shadowBuffer);
                    // When enabled, the shadow takes the direction's color; otherwise it takes the
                    // shadow color. In every case a configured value of 1122867 falls back to
                    // getColor(j).
                    if (dataSet.isShadowColorSameAsCandle()) {
                        if (open > close) {
                            this.fillPaint.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getDecreasingColor());
                        } else if (open < close) {
                            this.fillPaint.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getIncreasingColor());
                        } else {
                            this.fillPaint.setColor(dataSet.getNeutralColor() == 1122867 ? dataSet.getColor(j) : dataSet.getNeutralColor());
                        }
                    } else {
                        this.fillPaint.setColor(dataSet.getShadowColor() == 1122867 ? dataSet.getColor(j) : dataSet.getShadowColor());
                    }
                    // Shadows are stroked. The falling and rising bodies set their own style
                    // afterwards, while the equal case keeps this STROKE style.
                    this.fillPaint.setStyle(Paint.Style.STROKE);
                    c.drawLines(this.shadowBuffer, this.fillPaint);
                    // The body spans x ± 0.5, shrunk by barSpace on each side. Example: x=3 and
                    // barSpace=0.1 give 2.6 to 3.4. Its vertical extent is close and open times
                    // phaseY.
                    this.bodyBuffer[0] = (x - 0.5f) + barSpace;
                    this.bodyBuffer[1] = close * phaseY;
                    this.bodyBuffer[2] = (x + 0.5f) - barSpace;
                    this.bodyBuffer[3] = open * phaseY;
                    trans.pointValuesToPixel(this.bodyBuffer);
                    if (open > close) {
                        if (dataSet.getDecreasingColor() == 1122867) {
                            this.fillPaint.setColor(dataSet.getColor(j));
                        } else {
                            this.fillPaint.setColor(dataSet.getDecreasingColor());
                        }
                        // The data set's paint style for falling candles decides whether the body
                        // is filled or outlined.
                        this.fillPaint.setStyle(dataSet.getDecreasingPaintStyle());
                        c.drawRect(this.bodyBuffer[0], this.bodyBuffer[3], this.bodyBuffer[2], this.bodyBuffer[1], this.fillPaint);
                    } else if (open < close) {
                        if (dataSet.getIncreasingColor() == 1122867) {
                            this.fillPaint.setColor(dataSet.getColor(j));
                        } else {
                            this.fillPaint.setColor(dataSet.getIncreasingColor());
                        }
                        this.fillPaint.setStyle(dataSet.getIncreasingPaintStyle());
                        c.drawRect(this.bodyBuffer[0], this.bodyBuffer[1], this.bodyBuffer[2], this.bodyBuffer[3], this.fillPaint);
                    } else {
                        if (dataSet.getNeutralColor() == 1122867) {
                            this.fillPaint.setColor(dataSet.getColor(j));
                        } else {
                            this.fillPaint.setColor(dataSet.getNeutralColor());
                        }
                        // With equal open and close, a horizontal line replaces a zero-height
                        // rectangle. It uses the STROKE style left over from the shadows.
                        c.drawLine(this.bodyBuffer[0], this.bodyBuffer[1], this.bodyBuffer[2], this.bodyBuffer[3], this.fillPaint);
                    }
                } else {
                    // The OHLC bar is a vertical high-to-low line, an open tick reaching left and
                    // a close tick reaching right. Each tick is 0.5 wide minus barSpace.
                    this.rangeBuffer[0] = x;
                    this.rangeBuffer[1] = high * phaseY;
                    this.rangeBuffer[2] = x;
                    this.rangeBuffer[3] = low * phaseY;
                    this.openBuffer[0] = (x - 0.5f) + barSpace;
                    this.openBuffer[1] = open * phaseY;
                    this.openBuffer[2] = x;
                    this.openBuffer[3] = this.openBuffer[1];
                    this.closeBuffer[0] = (0.5f + x) - barSpace;
                    this.closeBuffer[1] = close * phaseY;
                    this.closeBuffer[2] = x;
                    this.closeBuffer[3] = this.closeBuffer[1];
                    trans.pointValuesToPixel(this.rangeBuffer);
                    trans.pointValuesToPixel(this.openBuffer);
                    trans.pointValuesToPixel(this.closeBuffer);
                    // Same direction rule as the candle body, with the 1122867 fallback to
                    // getColor(j). This one color paints all three lines.
                    int barColor = open > close ? dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getDecreasingColor() : open < close ? dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getIncreasingColor() : dataSet.getNeutralColor() == 1122867 ? dataSet.getColor(j) : dataSet.getNeutralColor();
                    this.fillPaint.setColor(barColor);
                    c.drawLine(this.rangeBuffer[0], this.rangeBuffer[1], this.rangeBuffer[2], this.rangeBuffer[3], this.fillPaint);
                    c.drawLine(this.openBuffer[0], this.openBuffer[1], this.openBuffer[2], this.openBuffer[3], this.fillPaint);
                    c.drawLine(this.closeBuffer[0], this.closeBuffer[1], this.closeBuffer[2], this.closeBuffer[3], this.fillPaint);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /**
     * Draws the text with valuePaint in the given color. Callers pass a y that is already shifted
     * above the point.
     */
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        this.valuePaint.setColor(color);
        c.drawText(valueText, x, y, this.valuePaint);
    }

    @Override
    public void drawValues(Canvas c) {
        // All value drawing is skipped unless isReadyToDraw accepts the chart.
        if (isReadyToDraw(this.chart)) {
            List<CandleDataSetStyle> dataSets = this.chart.getCandleData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                CandleDataSetStyle dataSet = dataSets.get(i);
                // Only sets that pass isDataSetDrawable and have at least one entry get labels.
                // applyDataSetStyle runs for each such set before its positions are computed.
                if (isDataSetDrawable(dataSet) && dataSet.getEntryCount() >= 1) {
                    applyDataSetStyle(dataSet);
                    Transformer trans = this.chart.getTransformer(dataSet.getAxisDependency());
                    this.xBounds.calculate(this.chart, dataSet);
                    // positions holds x,y pairs for entries min through max, so pair j/2
                    // maps to entry min + j/2.
                    float[] positions = trans.generateTransformedValuesCandle(dataSet, this.animator.getPhaseX(), this.animator.getPhaseY(), this.xBounds.min, this.xBounds.max);
                    // Labels are drawn 5 dp above each point.
                    float yOffset = DisplayUtils.dpToPixels(5.0f);
                    ChartValueFormatter formatter = dataSet.getValueFormatter();
                    // A pooled point built from the set's icon offset is converted from dp to
                    // pixels. It is handed back with recycle after the loop, once per obtain.
                    FloatPoint iconsOffset = FloatPoint.obtain(dataSet.getIconsOffset());
                    iconsOffset.x = DisplayUtils.dpToPixels(iconsOffset.x);
                    iconsOffset.y = DisplayUtils.dpToPixels(iconsOffset.y);
                    for (int j = 0; j < positions.length; j += 2) {
                        float x = positions[j];
                        float y = positions[j + 1];
                        // Once a point lies past the right edge, no further points of this set are
                        // drawn. Points left of the viewport or outside it vertically are only
                        // skipped.
                        if (!this.viewPortHandler.isInBoundsRight(x)) {
                            break;
                        }
                        if (this.viewPortHandler.isInBoundsLeft(x) && this.viewPortHandler.isInBoundsY(y)) {
                            int index = j / 2;
                            CandleEntry entry = dataSet.getEntryForIndex(this.xBounds.min + index);
                            if (dataSet.isDrawValuesEnabled()) {
                                drawValue(c, formatter.formatEntry(entry), x, y - yOffset, dataSet.getValueTextColor(index));
                            }
                            // An icon is drawn only when the entry has one and the set enables
                            // icons. It is placed at the point plus the pixel offset, at its
                            // intrinsic size.
                            if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                                Drawable icon = entry.getIcon();
                                DisplayUtils.drawImage(c, icon, (int) (x + iconsOffset.x), (int) (y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                    }
                    FloatPoint.recycle(iconsOffset);
                }
            }
        }
    }

    /**
     * For each highlight whose data set exists and allows highlighting, this finds the entry at
     * the highlight's x and stack index. If that entry is in range, grid lines are drawn through
     * its pixel point.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] highlights) {
        CandleChartData data = this.chart.getCandleData();
        for (Highlight high : highlights) {
            CandleDataSetStyle set = (CandleDataSetStyle) data.getDataSetByIndex(high.getDataSetIndex());
            if (set != null && set.isHighlightEnabled()) {
                CandleEntry entry = set.getEntryForXValue(high.getX(), high.getStackIndex());
                if (isEntryInRange(entry, set)) {
                    // Midpoint of the low and high values, both scaled by phaseY. Example: low 7,
                    // high 12 and phaseY 1 give 9.5.
                    float y = ((entry.g() * this.animator.getPhaseY()) + (entry.f() * this.animator.getPhaseY())) / 2.0f;
                    DoublePoint pix = this.chart.getTransformer(set.getAxisDependency()).getValuesToPixel(entry.d(), y);
                    // The pixel position is stored on the highlight before the grid lines are
                    // drawn.
                    high.setDraw((float) pix.x, (float) pix.y);
                    drawGridLines(c, (float) pix.x, (float) pix.y, set);
                }
            }
        }
    }

    /**
     * Nothing to allocate: the fixed-size arrays above are reused for every entry.
     */
    @Override
    public void initBuffers() {
    }
}
