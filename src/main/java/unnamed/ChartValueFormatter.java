/*
 * Every overload of formatValue ends in formatValue(float), which by default returns
 * String.valueOf, so 2.5f gives 2.5; a subclass overriding only that method changes the text for
 * all entry kinds. By default, overloads taking a value plus an axis, bar or pie entry ignore the
 * extra argument, and those taking only an entry pass on a value read from it.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;

/**
 * 值格式化
 */
public abstract class ChartValueFormatter {
    public String formatValue(float value) {
        return String.valueOf(value);
    }

    public String formatValue(float value, ChartAxis axis) {
        return formatValue(value);
    }

    public String formatValue(BarEntry barEntry) {
        return formatValue(barEntry.c());
    }

    public String formatValue(float value, BarEntry barEntry) {
        return formatValue(value);
    }

    public String formatValue(Entry entry) {
        return formatValue(entry.c());
    }

    public String formatValue(float value, PieEntry pieEntry) {
        return formatValue(value);
    }

    public String formatValue(RadarEntry radarEntry) {
        return formatValue(radarEntry.c());
    }

    public String formatValue(BubbleEntry bubbleEntry) {
        return formatValue(bubbleEntry.e());
    }

    public String formatValue(CandleEntry candleEntry) {
        return formatValue(candleEntry.f());
    }
}
