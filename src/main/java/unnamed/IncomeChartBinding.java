/*
 * Holds the detail button, income line chart and three text views of the income_chart layout. A
 * caller inflates through inflate, which calls bind, or passes an existing root to bind directly;
 * bind looks up each id in order and either returns a fully filled binding or throws naming the
 * first missing id.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

public final class IncomeChartBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id btnDetail but typed TextView, so it offers TextView methods only; clicks are
   * handled through setOnClickListener.
   */
  @NonNull
  public final TextView detailButton;

  /**
   * MPAndroidChart LineChart from id chart; bind casts to this class, so the layout must declare a
   * LineChart there.
   */
  @NonNull
  public final LineChart incomeChart;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView tipText;

  /**
   * Receives views in bind's lookup order; tvDate, tvIncome and tvTip land in dateText, incomeText
   * and tipText.
   */
  public IncomeChartBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCurrent,
      @NonNull TextView btnDetail, @NonNull LineChart chart, @NonNull TextView tvDate,
      @NonNull TextView tvIncome, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.detailButton = btnDetail;
    this.incomeChart = chart;
    this.dateText = tvDate;
    this.incomeText = tvIncome;
    this.tipText = tvTip;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.income_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast; if bgCurrent and chart are both
   * absent, the message names bgCurrent because it is checked first.
   */
  @NonNull
  public static IncomeChartBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "bgCurrent";
      View bgCurrent = rootView.findViewById(R.id.bgCurrent);
      if (bgCurrent == null) {
        break missingId;
      }

      missingId = "btnDetail";
      TextView btnDetail = (TextView) rootView.findViewById(R.id.btnDetail);
      if (btnDetail == null) {
        break missingId;
      }

      missingId = "chart";
      LineChart chart = (LineChart) rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvIncome";
      TextView tvIncome = (TextView) rootView.findViewById(R.id.tvIncome);
      if (tvIncome == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = (TextView) rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      return new IncomeChartBinding((ConstraintLayout) rootView, bgCurrent, btnDetail, chart,
          tvDate, tvIncome, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
