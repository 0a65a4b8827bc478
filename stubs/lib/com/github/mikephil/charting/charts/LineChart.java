/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
 * renderer, so a plain stand-in that keeps what the app hands it and draws it simply. Only the
 * members the app calls are here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Draws each data set as a polyline; a tap selects the entry nearest to it along x. */
public class LineChart extends Chart<LineData> {
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    public boolean dragEnabled, scaleEnabled, pinchZoom, drawGridBackground = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    private float[] range() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, 0, -Float.MAX_VALUE};
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r;
    }

    private float screenX(float x, float[] r) {
        return r[1] == r[0] ? getWidth() / 2f : getPaddingLeft() + (x - r[0]) / (r[1] - r[0]) * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only points and connecting lines are drawn; MPAndroidChart also draws axes, grid lines,
        // value labels and a highlight on the selected entry.
        if (data == null || getWidth() == 0) {
            return;
        }
        float[] r = range();
        float span = r[3] == r[2] ? 1 : r[3] - r[2];
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColors().get(0));
            paint.setStrokeWidth(set instanceof LineDataSet ? ((LineDataSet) set).lineWidth * 2 : 2);
            paint.setStyle(Paint.Style.STROKE);
            List<Entry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                float x = screenX(values.get(i).getX(), r);
                float y = getHeight() - (values.get(i).getY() - r[2]) / span * getHeight() * 0.9f - getHeight() * 0.05f;
                // Every point gets a circle of fixed radius 3 px in the line colour, whatever
                // drawCircles, circleRadius and circleColor say, while MPAndroidChart honours
                // those settings.
                canvas.drawCircle(x, y, 3, paint);
                if (i > 0) {
                    float px = screenX(values.get(i - 1).getX(), r);
                    float py = getHeight() - (values.get(i - 1).getY() - r[2]) / span * getHeight() * 0.9f - getHeight() * 0.05f;
                    canvas.drawLine(px, py, x, y, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed and only a finger lifting acts, so drag, scale and pinch zoom do
        // nothing here, while MPAndroidChart pans and zooms when they are enabled.
        if (event.getAction() != MotionEvent.ACTION_UP || data == null || selectionListener == null) {
            return true;
        }
        float[] r = range();
        Entry nearest = null;
        int nearestSet = 0;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            for (Entry e : data.getDataSetByIndex(s).getValues()) {
                if (nearest == null || Math.abs(screenX(e.getX(), r) - event.getX()) < Math.abs(screenX(nearest.getX(), r) - event.getX())) {
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null) {
            selectionListener.onNothingSelected();
        } else {
            selectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        }
        return true;
    }
}
