/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
 * renderer, so a plain stand-in that keeps what the app hands it and draws it simply. Only the
 * members the app calls are here.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    public final List<T> dataSets;
    public ValueFormatter valueFormatter = new ValueFormatter();
    public float valueTextSize = 10f;
    public int valueTextColor = 0xFF000000;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public ChartData(T dataSet) {
        this(new ArrayList<>());
        dataSets.add(dataSet);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /**
     * Kept on the data alone and never drawn; MPAndroidChart passes the formatter, text size and
     * colour on to every data set.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
