package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import unnamed.YAxis.AxisDependency;

/**
 * Holds the data sets of a chart together with their minimum and maximum values.
 */
public abstract class ChartData<T extends IChartDataSet<? extends Entry>> {

  /** maximum y-value in the value array across all axes */
  public float yMax = -Float.MAX_VALUE;
  /** the minimum y-value in the value array across all axes */
  public float yMin = Float.MAX_VALUE;
  /** maximum x-value in the value array */
  public float xMax = -Float.MAX_VALUE;
  /** minimum x-value in the value array */
  public float xMin = Float.MAX_VALUE;
  /** maximum y-value in the left axis array */
  public float yMaxLeft = -Float.MAX_VALUE;
  /** minimum y-value in the left axis array */
  public float yMinLeft = Float.MAX_VALUE;
  /** maximum y-value in the right axis array */
  public float yMaxRight = -Float.MAX_VALUE;
  /** minimum y-value in the right axis array */
  public float yMinRight = Float.MAX_VALUE;
  /** the DataSets that this data object contains */
  public List<T> dataSets;

  /**
   * Leaves every extreme at its starting value (for example yMin at Float.MAX_VALUE), meaning "no
   * value yet", until recalcMinMax runs.
   */
  public ChartData() {
    dataSets = new ArrayList<T>();
  }

  /**
   * Constructor taking single or multiple DataSet objects.
   */
  public ChartData(T... dataSets) {
    // toList copies the array into a new list, so later changes to the array do not reach
    // dataSets. Passing a null array throws NullPointerException.
    this.dataSets = toList(dataSets);
    recalcMinMax();
  }

  public final List<T> toList(T[] dataSets) {
    List<T> lists = new ArrayList<T>();
    for (T set : dataSets) {
      lists.add(set);
    }
    return lists;
  }

  /**
   * Keeps the given list itself, so later changes to it show through. A null list leaves all
   * extremes at their starting values.
   */
  public ChartData(List<T> lists) {
    this.dataSets = lists;
    recalcMinMax();
  }

  public float getYMin() {
    return yMin;
  }

  public float getYMin(AxisDependency axis) {
    if (axis == AxisDependency.LEFT) {
      // Float.MAX_VALUE here means no left set was found, so the right axis value is used. If
      // neither axis has a set, Float.MAX_VALUE comes back.
      if (yMinLeft == Float.MAX_VALUE) {
        return yMinRight;
      } else {
        return yMinLeft;
      }

    } else {
      if (yMinRight == Float.MAX_VALUE) {
        return yMinLeft;
      } else {
        return yMinRight;
      }
    }
  }

  public float getYMax() {
    return yMax;
  }

  public float getYMax(AxisDependency axis) {
    if (axis == AxisDependency.LEFT) {
      // -Float.MAX_VALUE means no left set was found, so the right axis value is used instead.
      if (yMaxLeft == -Float.MAX_VALUE) {
        return yMaxRight;
      } else {
        return yMaxLeft;
      }

    } else {
      if (yMaxRight == -Float.MAX_VALUE) {
        return yMaxLeft;
      } else {
        return yMaxRight;
      }
    }
  }

  public float getXMin() {
    return xMin;
  }

  public float getXMax() {
    return xMax;
  }

  public int getDataSetCount() {
    if (dataSets == null) {
      return 0;
    }
    return dataSets.size();
  }

  /**
   * Call this method to let the ChartData know that the underlying data has changed. Calling this
   * performs all necessary recalculations needed when the contained data has changed.
   */
  public void recalcMinMax() {
    calcMinMax();
  }

  public void clear() {
    if (dataSets != null) {
      dataSets.clear();
    }
    recalcMinMax();
  }

  /** All DataSet objects this ChartData object holds. */
  public List<T> getDataSets() {
    return dataSets;
  }

  /**
   * Returns the first DataSet of the given list that depends on the left axis, or null if there is
   * none.
   */
  public T findLeftDataSet(List<T> dataSets) {
    for (T dataSet : dataSets) {
      if (dataSet.getAxisDependency() == AxisDependency.LEFT) {
        return dataSet;
      }
    }

    return null;
  }

  public T findRightDataSet(List<T> dataSets) {
    for (T dataSet : dataSets) {
      if (dataSet.getAxisDependency() == AxisDependency.RIGHT) {
        return dataSet;
      }
    }

    return null;
  }

  public T getDataSetByIndex(int index) {

    if (dataSets == null || index < 0 || index >= dataSets.size()) {
      return null;
    }

    return dataSets.get(index);
  }

  public Entry getEntryForHighlight(Highlight highlight) {
    // A highlight index past the last set yields null rather than an exception.
    if (highlight.c() >= dataSets.size()) {
      return null;
    } else {
      return dataSets.get(highlight.c()).getEntryForXValue(highlight.g(), highlight.i());
    }
  }

  /**
   * Returns the DataSet object that contains the provided Entry, or null, if it is not in any
   * DataSet.
   */
  public T getDataSetForEntry(Entry e) {
    if (e == null) {
      return null;
    }

    for (int i = 0; i < dataSets.size(); i++) {
      T set = dataSets.get(i);

      // A set whose count is zero is never examined, so its entries cannot be matched.
      for (int j = 0; j < set.getEntryCount(); j++) {
        if (e.a(set.getEntryForXValue(e.d(), e.c()))) {
          return set;
        }
      }
    }

    return null;
  }

  /** Widens the minimum/ maximum values so that they include the given set. */
  public void calcMinMaxForDataSet(T set) {
    // Only widens and never narrows, so a full pass needs the reset done in calcMinMax.
    if (yMax < set.getYMax()) {
      yMax = set.getYMax();
    }
    if (yMin > set.getYMin()) {
      yMin = set.getYMin();
    }
    if (xMax < set.getXMax()) {
      xMax = set.getXMax();
    }
    if (xMin > set.getXMin()) {
      xMin = set.getXMin();
    }
    // Any axis dependency other than LEFT counts toward the right axis here.
    if (set.getAxisDependency() == AxisDependency.LEFT) {
      if (yMaxLeft < set.getYMax()) {
        yMaxLeft = set.getYMax();
      }
      if (yMinLeft > set.getYMin()) {
        yMinLeft = set.getYMin();
      }
    } else {
      if (yMaxRight < set.getYMax()) {
        yMaxRight = set.getYMax();
      }
      if (yMinRight > set.getYMin()) {
        yMinRight = set.getYMin();
      }
    }
  }

  /** Updates min and max yValue, yLeftMin, yLeftMax, yRightMin, yRightMax. */
  public void calcMinMax() {

    // With no list, the previous extremes stay as they were.
    if (dataSets == null) {
      return;
    }

    // Reset before widening, or values from removed sets would survive.
    yMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    xMin = Float.MAX_VALUE;

    for (T set : dataSets) {
      calcMinMaxForDataSet(set);
    }

    // The per-axis values widened in the loop above are discarded and rebuilt from the sets on
    // each axis. For example, left sets with minimums 3 and 1 give yMinLeft 1.
    yMaxLeft = -Float.MAX_VALUE;
    yMinLeft = Float.MAX_VALUE;
    yMaxRight = -Float.MAX_VALUE;
    yMinRight = Float.MAX_VALUE;

    // left axis
    T firstLeft = findLeftDataSet(dataSets);

    // Without a left set these stay at their starting values, and getYMin and getYMax fall back to
    // the right axis.
    if (firstLeft != null) {
      yMaxLeft = firstLeft.getYMax();
      yMinLeft = firstLeft.getYMin();

      for (T dataSet : dataSets) {
        if (dataSet.getAxisDependency() == AxisDependency.LEFT) {
          if (dataSet.getYMin() < yMinLeft) {
            yMinLeft = dataSet.getYMin();
          }

          if (dataSet.getYMax() > yMaxLeft) {
            yMaxLeft = dataSet.getYMax();
          }
        }
      }
    }

    // right axis
    T firstRight = findRightDataSet(dataSets);

    if (firstRight != null) {
      yMaxRight = firstRight.getYMax();
      yMinRight = firstRight.getYMin();

      for (T dataSet : dataSets) {
        if (dataSet.getAxisDependency() == AxisDependency.RIGHT) {
          if (dataSet.getYMin() < yMinRight) {
            yMinRight = dataSet.getYMin();
          }

          if (dataSet.getYMax() > yMaxRight) {
            yMaxRight = dataSet.getYMax();
          }
        }
      }
    }
  }

  /**
   * Applies the range from start to end to all DataSets and recalculates the minimum and maximum
   * values.
   */
  public void calcMinMaxInRange(float start, float end) {

    // The range is set on every set before recalculating, so the extremes reflect only that range.
    for (T set : dataSets) {
      set.calcMinMaxY(start, end);
    }
    calcMinMax();
  }

  /** Returns the total entry count across all DataSet objects this data object contains. */
  public int getEntryCount() {
    int count = 0;

    for (T set : dataSets) {
      count += set.getEntryCount();
    }

    return count;
  }

  /** Reurns the DataSet object with the maximum number of entries or null if there are no DataSets. */
  public T getMostEntriesDataSet() {

    if (dataSets == null || dataSets.isEmpty()) {
      return null;
    }

    // Starts from the first set; because the comparison is strict, ties keep the earlier set.
    T max = dataSets.get(0);

    for (T set : dataSets) {

      if (set.getEntryCount() > max.getEntryCount()) {
        max = set;
      }
    }

    return max;
  }

  /**
   * Set a new data entry value formatter for all DataSets inside this data object.
   *
   * @param f The new value ChartValueFormatter object.
   */
  public void setValueFormatter(ChartValueFormatter f) {
    // A null formatter is ignored, and each set keeps its current one.
    if (f == null) {
      return;
    } else {
      for (T set : dataSets) {
        set.setValueFormatter(f);
      }
    }
  }

  /** Passes the given size on to all DataSets. */
  public void setValueTextSize(float size) {
    for (T set : dataSets) {
      set.setValueTextSize(size);
    }
  }

  /** Passes the given alpha value on to all DataSets. */
  public void setAlpha(int alpha) {
    for (T set : dataSets) {
      set.setColor(alpha);
    }
  }

}
