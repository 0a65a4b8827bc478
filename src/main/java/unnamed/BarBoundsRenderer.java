/*
 * Walks a bar data set and turns each bar, or each segment of a stacked bar, into a rectangle for
 * drawBar. It visits the entries below entryCount times phaseX. A bar spans half of barWidth on
 * each side of its x value. Its bottom and top y are picked around zero, with the choice flipped
 * when inverted is set, and are then scaled by phaseY. Stacked entries give one rectangle per
 * value. initBuffers runs once after the whole loop.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Computes the bounds of the bars of a data set.
 */
public class BarBoundsRenderer extends BarLineRenderer {


    public BarBoundsRenderer(int phaseX, int phaseY, boolean inverted) {
        super(phaseX, phaseY, inverted);
    }

    /**
     * 绘制
     */
    @Override
    public void drawDataSet(IBarDataSet set) {
        float bX, bY, tX, tY;
        // The loop visits every index below this product, so phaseX limits how many entries are
        // walked.
        final float count = set.getEntryCount() * phaseX;
        // Example: x = 3 and barWidth 0.8 give a bar from 2.6 to 3.4.
        final float barWidth = this.barWidth / 2f;
        float x, y;
        for (int j = 0; j < count; j++) {
            BarEntry e = set.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            x = e.getX();
            y = e.getY();
            float[] vals = e.getYVals();
            if (!stacked || vals == null) {
                bX = x - barWidth;
                tX = x + barWidth;
                // Non-inverted bars keep the negative end as the bottom; inverted bars swap the
                // two ends.
                if (inverted) {
                    bY = y >= 0f ? y : 0f;
                    tY = y <= 0f ? y : 0f;
                } else {
                    bY = y <= 0f ? y : 0f;
                    tY = y >= 0f ? y : 0f;
                }
                // 判断是否为负数
                if (tY > 0) {
                    tY = tY * (this.phaseY);
                } else {
                    bY = bY * (this.phaseY);
                }
                drawBar(bY, tX, tY, bX);
            } else {
                // Positive values stack upward from 0 and negative values stack upward from
                // -negativeSum. Example: vals {2, -1, 3} with negativeSum 1 give segments 0..2,
                // -1..0 and 2..5.
                float posY = 0;
                float negY = -e.getNegativeSum();
                float yStart;
                float yEnd;
                for (float value : vals) {
                    if (value >= 0.0f) {
                        yEnd = posY;
                        posY += value;
                        yStart = posY;
                    } else {
                        yEnd = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }
                    bX = x - barWidth;
                    tX = x + barWidth;
                    if (inverted) {
                        bY = yEnd >= yStart ? yEnd : yStart;
                        tY = yEnd <= yStart ? yEnd : yStart;
                    } else {
                        bY = yEnd <= yStart ? yEnd : yStart;
                        tY = yEnd >= yStart ? yEnd : yStart;
                    }
                    // Both y edges of a stacked segment are scaled by phaseY.
                    drawBar(bY * phaseY, tX, tY * phaseY, bX);
                }

            }
        }
        initBuffers();
    }


}
