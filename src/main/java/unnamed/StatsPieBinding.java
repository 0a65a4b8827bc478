/*
 * Holds typed references to the views of the stats_pie layout: the back button, the pie chart, the
 * content layout and three statistic text views. The inflate overloads build the view tree and
 * hand it to bind. bind looks up eight IDs in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;

public final class StatsPieBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView totalIncomeText;

  @NonNull
  public final TextView vipCardsText;

  @NonNull
  public final TextView vipRemainText;

  public StatsPieBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull PieChart chart, @NonNull ConstraintLayout layoutContent, @NonNull View titleBg,
      @NonNull TextView titleTV, @NonNull TextView tvTotalIncome, @NonNull TextView tvVipCards,
      @NonNull TextView tvVipRemain) {
    this.rootView = rootView;
    this.backButton = backBtn;
    this.pieChart = chart;
    this.contentLayout = layoutContent;
    this.totalIncomeText = tvTotalIncome;
    this.vipCardsText = tvVipCards;
    this.vipRemainText = tvVipRemain;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsPieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element are not applied, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params are generated for it, while attaching is left to the
    // flag. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.stats_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsPieBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks out of this labeled block with missingId naming it, which skips the
    // return; later IDs are then not checked.
    missingId: {
      missingId = "backBtn";
      ImageButton backBtn = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "chart";
      PieChart chart = (PieChart) rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      missingId = "layoutContent";
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "titleBg";
      // titleBg is looked up as a plain View, so any view type under that ID passes.
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleTV = (TextView) rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      missingId = "tvTotalIncome";
      TextView tvTotalIncome = (TextView) rootView.findViewById(R.id.tvTotalIncome);
      if (tvTotalIncome == null) {
        break missingId;
      }

      missingId = "tvVipCards";
      TextView tvVipCards = (TextView) rootView.findViewById(R.id.tvVipCards);
      if (tvVipCards == null) {
        break missingId;
      }

      missingId = "tvVipRemain";
      TextView tvVipRemain = (TextView) rootView.findViewById(R.id.tvVipRemain);
      if (tvVipRemain == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here instead of the missing-ID error.
      return new StatsPieBinding((ConstraintLayout) rootView, backBtn, chart, layoutContent,
          titleBg, titleTV, tvTotalIncome, tvVipCards, tvVipRemain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
