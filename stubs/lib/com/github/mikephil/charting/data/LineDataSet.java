/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
 * renderer, so a plain stand-in that keeps what the app hands it and draws it simply. Only the
 * members the app calls are here.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * Only lineWidth is read by the stub's LineChart; circle settings, drawCircles and the
     * highlight colour are stored but unused, unlike MPAndroidChart.
     */
    public float lineWidth = 1f, circleRadius = 4f;
    public int circleColor = 0xFF8CEAFF, circleHoleColor = 0xFFFFFFFF, highLightColor = 0xFFBB7355;
    public boolean drawCircles = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }
}
