/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
 * renderer, so a plain stand-in that keeps what the app hands it and draws it simply. Only the
 * members the app calls are here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/** Draws the first data set as slices in its colours, with the centre text. */
public class PieChart extends Chart<PieData> {
    /**
     * usePercentValues and entryLabelTextSize are only stored: no slice labels or values are
     * drawn, whereas MPAndroidChart draws them, turning values into percentages when enabled.
     */
    public boolean usePercentValues, drawCenterText = true;
    public CharSequence centerText = "";
    public float entryLabelTextSize = 13f, centerTextSize = 12f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        IPieDataSet set = data.getDataSetByIndex(0);
        List<PieEntry> values = set.getValues();
        float total = 0;
        for (PieEntry e : values) {
            total += e.getValue();
        }
        float size = Math.min(getWidth(), getHeight()) * 0.8f;
        RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float start = 0;
        for (int i = 0; i < values.size() && total > 0; i++) {
            float sweep = values.get(i).getValue() / total * 360;
            paint.setColor(set.getColors().get(i % set.getColors().size()));
            // Slices are full wedges with no centre hole, which MPAndroidChart draws by default.
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (drawCenterText) {
            paint.setColor(0xFF333333);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().density);
            canvas.drawText(String.valueOf(centerText), getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
