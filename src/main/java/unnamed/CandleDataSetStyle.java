/*
 * Read-only styling for candlestick data sets on top of the line data set style: colours for
 * increasing, decreasing and neutral candles, whether the bar shows and its spacing, paint styles,
 * and shadow settings.
 */
package unnamed;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSetStyle extends LineDataSetStyle<CandleEntry> {

    int getIncreasingColor();

    int getDecreasingColor();

    int getNeutralColor();

    boolean isShowCandleBar();
    float getBarSpace();

    Paint.Style getDecreasingPaintStyle();

    Paint.Style getIncreasingPaintStyle();
    boolean isShadowEnabled();
    float getShadowWidth();
    int getShadowColor();

}
