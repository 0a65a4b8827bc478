/*
 * Binds the views of a result panel layout: a back button, a grid of base, consume, recharge and
 * result columns, a month area and a method-one calculation row. Callers get a binding from
 * `inflate`, which inflates the layout and hands its root to `bind`, or they call `bind` on a view
 * they already hold. `bind` looks up 38 views in a fixed order and requires every one of them.
 * Removing any of those ids from the layout makes `bind` throw, whether or not a field exposes
 * that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.yy.vip.R;

public final class ResultPanelBinding {
  /**
   * This is the same object `bind` received, cast to `ConstraintLayout`, and it is what `getRoot`
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id `backBtn`, so a missing view is reported as `backBtn`, not under this
   * field's name.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * Each column field is bound from the id of the same name and cast to `TextView`. A view of
   * another type under that id throws `ClassCastException` in `bind`.
   */
  @NonNull
  public final TextView columnBaseResult;

  @NonNull
  public final TextView columnConsumeMoney;

  @NonNull
  public final TextView columnConsumePercent;

  @NonNull
  public final TextView columnConsumeResult;

  @NonNull
  public final TextView columnRechargeMoney;

  @NonNull
  public final TextView columnRechargePercent;

  @NonNull
  public final TextView columnRechargeResult;

  @NonNull
  public final TextView columnResult;

  /**
   * Typed as plain `View` because `bind` fetches it without a cast, so any view type under that id
   * is accepted.
   */
  @NonNull
  public final View layoutBase;

  /**
   * Like `layoutBase`, it is fetched without a cast, so only its absence can make `bind` fail.
   */
  @NonNull
  public final View layoutMonth;

  @NonNull
  public final TextView tvBase;

  /**
   * Bound from the id of the same name. A layout edit has to keep that id spelled exactly as it is
   * used here and in `bind`.
   */
  @NonNull
  public final TextView tvCaculateMethod1Achievement;

  @NonNull
  public final TextView tvCaculateMethod1Base;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvResultMethod1;

  /**
   * Arguments are matched by position, root first and then in `bind`'s lookup order. Changing the
   * parameter order without changing the call in `bind` would silently put views into the wrong
   * fields when the swapped types match.
   */
  public ResultPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView column1Title, @NonNull TextView column2Title,
      @NonNull TextView column3Title, @NonNull TextView column4Title,
      @NonNull TextView columnBase2, @NonNull TextView columnBase3,
      @NonNull TextView columnBaseResult, @NonNull TextView columnBaseTitle,
      @NonNull TextView columnConsumeMoney, @NonNull TextView columnConsumePercent,
      @NonNull TextView columnConsumeResult, @NonNull TextView columnConsumeTitle,
      @NonNull TextView columnRechargeMoney, @NonNull TextView columnRechargePercent,
      @NonNull TextView columnRechargeResult, @NonNull TextView columnRechargeTitle,
      @NonNull TextView columnResult, @NonNull TextView columnResultMoney,
      @NonNull TextView columnResultPercent, @NonNull TextView columnResultTitle,
      @NonNull ImageView ivMonthArrow, @NonNull View layoutBase, @NonNull View layoutMethod1,
      @NonNull View layoutMonth, @NonNull View titleBg, @NonNull TextView titleTV,
      @NonNull TextView tvBase, @NonNull TextView tvCaculateMethod1Achievement,
      @NonNull TextView tvCaculateMethod1Add, @NonNull TextView tvCaculateMethod1Base,
      @NonNull TextView tvCaculateMethod1Equeal, @NonNull TextView tvDestMethod1,
      @NonNull TextView tvMonth, @NonNull TextView tvResultMethod1,
      @NonNull TextView tvTitleMethod1, @NonNull TextView tvTitleMethod2,
      @NonNull View viewMethod1Bottom) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.columnBaseResult = columnBaseResult;
    this.columnConsumeMoney = columnConsumeMoney;
    this.columnConsumePercent = columnConsumePercent;
    this.columnConsumeResult = columnConsumeResult;
    this.columnRechargeMoney = columnRechargeMoney;
    this.columnRechargePercent = columnRechargePercent;
    this.columnRechargeResult = columnRechargeResult;
    this.columnResult = columnResult;
    this.layoutBase = layoutBase;
    this.layoutMonth = layoutMonth;
    this.tvBase = tvBase;
    this.tvCaculateMethod1Achievement = tvCaculateMethod1Achievement;
    this.tvCaculateMethod1Base = tvCaculateMethod1Base;
    this.tvMonth = tvMonth;
    this.tvResultMethod1 = tvResultMethod1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a `null` parent and no attaching. As `LayoutInflater` does with no parent, the root's
   * parent-dependent layout attributes are not turned into layout params.
   */
  @NonNull
  public static ResultPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `false`, `inflate` returns the panel's own root. With `true` it would return `parent`,
    // and `bind` would search and cast the parent instead.
    View root = inflater.inflate(R.layout.result_panel, parent, false);
    // `parent` may be `null` here, so `attachToParent` may be `true` only with a non-null parent,
    // because `addView` is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, the view is already in `parent` before `bind` runs, so it stays there even if
    // `bind` throws.
    return bind(root);
  }

  @NonNull
  public static ResultPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // Lookups run top to bottom and stop at the first `null`. A `break` skips the `return` and
    // reaches the `throw`, so the message names only the earliest missing id. For example, if both
    // `ivMonthArrow` and `tvMonth` are absent, the message ends with `ivMonthArrow`, since it is
    // checked first.
    missingId: {
      // The recorded name is the layout id `backBtn`, which differs from the local and field name
      // `backButton`.
      missingId = "backBtn";
      ImageButton backButton = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backButton == null) {
        break missingId;
      }

      // The four column titles are required for `bind` to succeed, even though they are only
      // passed to the constructor.
      missingId = "column1Title";
      TextView column1Title = (TextView) rootView.findViewById(R.id.column1Title);
      if (column1Title == null) {
        break missingId;
      }

      missingId = "column2Title";
      TextView column2Title = (TextView) rootView.findViewById(R.id.column2Title);
      if (column2Title == null) {
        break missingId;
      }

      missingId = "column3Title";
      TextView column3Title = (TextView) rootView.findViewById(R.id.column3Title);
      if (column3Title == null) {
        break missingId;
      }

      missingId = "column4Title";
      TextView column4Title = (TextView) rootView.findViewById(R.id.column4Title);
      if (column4Title == null) {
        break missingId;
      }

      missingId = "columnBase2";
      TextView columnBase2 = (TextView) rootView.findViewById(R.id.columnBase2);
      if (columnBase2 == null) {
        break missingId;
      }

      missingId = "columnBase3";
      TextView columnBase3 = (TextView) rootView.findViewById(R.id.columnBase3);
      if (columnBase3 == null) {
        break missingId;
      }

      missingId = "columnBaseResult";
      TextView columnBaseResult = (TextView) rootView.findViewById(R.id.columnBaseResult);
      if (columnBaseResult == null) {
        break missingId;
      }

      missingId = "columnBaseTitle";
      TextView columnBaseTitle = (TextView) rootView.findViewById(R.id.columnBaseTitle);
      if (columnBaseTitle == null) {
        break missingId;
      }

      missingId = "columnConsumeMoney";
      TextView columnConsumeMoney = (TextView) rootView.findViewById(R.id.columnConsumeMoney);
      if (columnConsumeMoney == null) {
        break missingId;
      }

      missingId = "columnConsumePercent";
      TextView columnConsumePercent = (TextView) rootView.findViewById(R.id.columnConsumePercent);
      if (columnConsumePercent == null) {
        break missingId;
      }

      missingId = "columnConsumeResult";
      TextView columnConsumeResult = (TextView) rootView.findViewById(R.id.columnConsumeResult);
      if (columnConsumeResult == null) {
        break missingId;
      }

      missingId = "columnConsumeTitle";
      TextView columnConsumeTitle = (TextView) rootView.findViewById(R.id.columnConsumeTitle);
      if (columnConsumeTitle == null) {
        break missingId;
      }

      missingId = "columnRechargeMoney";
      TextView columnRechargeMoney = (TextView) rootView.findViewById(R.id.columnRechargeMoney);
      if (columnRechargeMoney == null) {
        break missingId;
      }

      missingId = "columnRechargePercent";
      TextView columnRechargePercent = (TextView) rootView.findViewById(R.id.columnRechargePercent);
      if (columnRechargePercent == null) {
        break missingId;
      }

      missingId = "columnRechargeResult";
      TextView columnRechargeResult = (TextView) rootView.findViewById(R.id.columnRechargeResult);
      if (columnRechargeResult == null) {
        break missingId;
      }

      missingId = "columnRechargeTitle";
      TextView columnRechargeTitle = (TextView) rootView.findViewById(R.id.columnRechargeTitle);
      if (columnRechargeTitle == null) {
        break missingId;
      }

      missingId = "columnResult";
      TextView columnResult = (TextView) rootView.findViewById(R.id.columnResult);
      if (columnResult == null) {
        break missingId;
      }

      missingId = "columnResultMoney";
      TextView columnResultMoney = (TextView) rootView.findViewById(R.id.columnResultMoney);
      if (columnResultMoney == null) {
        break missingId;
      }

      missingId = "columnResultPercent";
      TextView columnResultPercent = (TextView) rootView.findViewById(R.id.columnResultPercent);
      if (columnResultPercent == null) {
        break missingId;
      }

      missingId = "columnResultTitle";
      TextView columnResultTitle = (TextView) rootView.findViewById(R.id.columnResultTitle);
      if (columnResultTitle == null) {
        break missingId;
      }

      // This is the only `ImageView` lookup. The cast fails if another view type carries this id.
      missingId = "ivMonthArrow";
      ImageView ivMonthArrow = (ImageView) rootView.findViewById(R.id.ivMonthArrow);
      if (ivMonthArrow == null) {
        break missingId;
      }

      // The `layoutBase`, `layoutMethod1`, `layoutMonth`, `titleBg` and `viewMethod1Bottom`
      // lookups take plain `View`, so any view type carrying the id passes.
      missingId = "layoutBase";
      View layoutBase = rootView.findViewById(R.id.layoutBase);
      if (layoutBase == null) {
        break missingId;
      }

      missingId = "layoutMethod1";
      View layoutMethod1 = rootView.findViewById(R.id.layoutMethod1);
      if (layoutMethod1 == null) {
        break missingId;
      }

      missingId = "layoutMonth";
      View layoutMonth = rootView.findViewById(R.id.layoutMonth);
      if (layoutMonth == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleTV = (TextView) rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      missingId = "tvBase";
      TextView tvBase = (TextView) rootView.findViewById(R.id.tvBase);
      if (tvBase == null) {
        break missingId;
      }

      // Ids in this row are used exactly as the layout spells them. Renaming one here without
      // renaming the layout id makes this lookup return `null` and `bind` throw.
      missingId = "tvCaculateMethod1Achievement";
      TextView tvCaculateMethod1Achievement = (TextView) rootView.findViewById(R.id.tvCaculateMethod1Achievement);
      if (tvCaculateMethod1Achievement == null) {
        break missingId;
      }

      missingId = "tvCaculateMethod1Add";
      TextView tvCaculateMethod1Add = (TextView) rootView.findViewById(R.id.tvCaculateMethod1Add);
      if (tvCaculateMethod1Add == null) {
        break missingId;
      }

      missingId = "tvCaculateMethod1Base";
      TextView tvCaculateMethod1Base = (TextView) rootView.findViewById(R.id.tvCaculateMethod1Base);
      if (tvCaculateMethod1Base == null) {
        break missingId;
      }

      missingId = "tvCaculateMethod1Equeal";
      TextView tvCaculateMethod1Equeal = (TextView) rootView.findViewById(R.id.tvCaculateMethod1Equeal);
      if (tvCaculateMethod1Equeal == null) {
        break missingId;
      }

      missingId = "tvDestMethod1";
      TextView tvDestMethod1 = (TextView) rootView.findViewById(R.id.tvDestMethod1);
      if (tvDestMethod1 == null) {
        break missingId;
      }

      // `tvMonth` is checked after the whole calculation row. If it is missing, it is reported
      // only when every earlier view exists.
      missingId = "tvMonth";
      TextView tvMonth = (TextView) rootView.findViewById(R.id.tvMonth);
      if (tvMonth == null) {
        break missingId;
      }

      missingId = "tvResultMethod1";
      TextView tvResultMethod1 = (TextView) rootView.findViewById(R.id.tvResultMethod1);
      if (tvResultMethod1 == null) {
        break missingId;
      }

      missingId = "tvTitleMethod1";
      TextView tvTitleMethod1 = (TextView) rootView.findViewById(R.id.tvTitleMethod1);
      if (tvTitleMethod1 == null) {
        break missingId;
      }

      missingId = "tvTitleMethod2";
      TextView tvTitleMethod2 = (TextView) rootView.findViewById(R.id.tvTitleMethod2);
      if (tvTitleMethod2 == null) {
        break missingId;
      }

      // This is the last check. Once it passes, all 38 views are present, and only the root cast
      // below can still fail.
      missingId = "viewMethod1Bottom";
      View viewMethod1Bottom = rootView.findViewById(R.id.viewMethod1Bottom);
      if (viewMethod1Bottom == null) {
        break missingId;
      }

      // Casts the passed view to `ConstraintLayout`. A root of another type throws
      // `ClassCastException` here, not the missing-view error.
      return new ResultPanelBinding((ConstraintLayout) rootView, backButton, column1Title,
          column2Title, column3Title, column4Title, columnBase2, columnBase3, columnBaseResult,
          columnBaseTitle, columnConsumeMoney, columnConsumePercent, columnConsumeResult,
          columnConsumeTitle, columnRechargeMoney, columnRechargePercent, columnRechargeResult,
          columnRechargeTitle, columnResult, columnResultMoney, columnResultPercent,
          columnResultTitle, ivMonthArrow, layoutBase, layoutMethod1, layoutMonth, titleBg,
          titleTV, tvBase, tvCaculateMethod1Achievement, tvCaculateMethod1Add,
          tvCaculateMethod1Base, tvCaculateMethod1Equeal, tvDestMethod1, tvMonth,
          tvResultMethod1, tvTitleMethod1, tvTitleMethod2, viewMethod1Bottom);
    }
    // The message is the fixed prefix joined with the last name recorded. For example, a missing
    // `tvTitleMethod2` gives a message ending in `tvTitleMethod2`.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
