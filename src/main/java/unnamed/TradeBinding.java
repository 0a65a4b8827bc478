/*
 * View binding for the activity_trade screen. inflate creates the layout, and bind looks up
 * twenty-one child views by id in a fixed order, keeping the root and fourteen of them as fields.
 * The other seven (bgBottom, blankTop, titleBg, titleTV, tvServiceTitle, tvTradeIdTitle and
 * tvTradeMethodTitle) must exist but are not stored. The first missing id stops binding with a
 * NullPointerException that names it.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class TradeBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts it from the view it is given.
   */
  public final ConstraintLayout rootView;

  public final ImageButton backBtn;

  public final TextView btnDelete;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  public final Group layoutService;

  public final TextView tvDes;

  public final TextView tvExtral;

  public final TextView tvMain;

  public final TextView tvOperator;

  public final TextView tvOwner;

  public final TextView tvPercentage;

  public final TextView tvService;

  public final TextView tvTradeConsumer;

  public final TextView tvTradeId;

  public final TextView tvTradeMethod;

  public final TextView tvTradeTime;

  /**
   * Takes every looked-up view in the same order as bind's lookups, and drops the seven that have
   * no field.
   */
  public TradeBinding(ConstraintLayout rootView, ImageButton backBtn,
      View bgBottom, View blankTop, TextView btnDelete,
      Group layoutService, View titleBg, TextView titleTV,
      TextView tvDes, TextView tvExtral, TextView tvMain,
      TextView tvOperator, TextView tvOwner, TextView tvPercentage,
      TextView tvService, TextView tvServiceTitle, TextView tvTradeConsumer,
      TextView tvTradeId, TextView tvTradeIdTitle, TextView tvTradeMethod,
      TextView tvTradeMethodTitle, TextView tvTradeTime) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDelete = btnDelete;
    this.layoutService = layoutService;
    this.tvDes = tvDes;
    this.tvExtral = tvExtral;
    this.tvMain = tvMain;
    this.tvOperator = tvOperator;
    this.tvOwner = tvOwner;
    this.tvPercentage = tvPercentage;
    this.tvService = tvService;
    this.tvTradeConsumer = tvTradeConsumer;
    this.tvTradeId = tvTradeId;
    this.tvTradeMethod = tvTradeMethod;
    this.tvTradeTime = tvTradeTime;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  public static TradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params at this point; attaching is done through addView so
    // that bind still receives the inflated root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TradeBinding bind(View rootView) {
    // Each lookup records its view name first so the exception can report which one is missing.
    String missingId;
    // Every failed lookup breaks out of this block, skipping the return so that the throw sees the
    // last name recorded. A missing tvTradeTime, the final lookup, is reported only after the
    // twenty earlier lookups have succeeded.
    missingId: {
      missingId = "backBtn";
      ImageButton backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "bgBottom";
      View bgBottom = rootView.findViewById(R.id.bgBottom);
      if (bgBottom == null) {
        break missingId;
      }

      missingId = "blankTop";
      View blankTop = rootView.findViewById(R.id.blankTop);
      if (blankTop == null) {
        break missingId;
      }

      missingId = "btnDelete";
      TextView btnDelete = rootView.findViewById(R.id.btnDelete);
      if (btnDelete == null) {
        break missingId;
      }

      missingId = "layoutService";
      Group layoutService = rootView.findViewById(R.id.layoutService);
      if (layoutService == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvExtral";
      TextView tvExtral = rootView.findViewById(R.id.tvExtral);
      if (tvExtral == null) {
        break missingId;
      }

      missingId = "tvMain";
      TextView tvMain = rootView.findViewById(R.id.tvMain);
      if (tvMain == null) {
        break missingId;
      }

      missingId = "tvOperator";
      TextView tvOperator = rootView.findViewById(R.id.tvOperator);
      if (tvOperator == null) {
        break missingId;
      }

      missingId = "tvOwner";
      TextView tvOwner = rootView.findViewById(R.id.tvOwner);
      if (tvOwner == null) {
        break missingId;
      }

      missingId = "tvPercentage";
      TextView tvPercentage = rootView.findViewById(R.id.tvPercentage);
      if (tvPercentage == null) {
        break missingId;
      }

      missingId = "tvService";
      TextView tvService = rootView.findViewById(R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      missingId = "tvServiceTitle";
      TextView tvServiceTitle = rootView.findViewById(R.id.tvServiceTitle);
      if (tvServiceTitle == null) {
        break missingId;
      }

      missingId = "tvTradeConsumer";
      TextView tvTradeConsumer = rootView.findViewById(R.id.tvTradeConsumer);
      if (tvTradeConsumer == null) {
        break missingId;
      }

      missingId = "tvTradeId";
      TextView tvTradeId = rootView.findViewById(R.id.tvTradeId);
      if (tvTradeId == null) {
        break missingId;
      }

      missingId = "tvTradeIdTitle";
      TextView tvTradeIdTitle = rootView.findViewById(R.id.tvTradeIdTitle);
      if (tvTradeIdTitle == null) {
        break missingId;
      }

      missingId = "tvTradeMethod";
      TextView tvTradeMethod = rootView.findViewById(R.id.tvTradeMethod);
      if (tvTradeMethod == null) {
        break missingId;
      }

      missingId = "tvTradeMethodTitle";
      TextView tvTradeMethodTitle = rootView.findViewById(R.id.tvTradeMethodTitle);
      if (tvTradeMethodTitle == null) {
        break missingId;
      }

      missingId = "tvTradeTime";
      TextView tvTradeTime = rootView.findViewById(R.id.tvTradeTime);
      if (tvTradeTime == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups pass; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new TradeBinding((ConstraintLayout) rootView, backBtn, bgBottom, blankTop, btnDelete,
          layoutService, titleBg, titleTV, tvDes, tvExtral, tvMain, tvOperator, tvOwner,
          tvPercentage, tvService, tvServiceTitle, tvTradeConsumer, tvTradeId, tvTradeIdTitle,
          tvTradeMethod, tvTradeMethodTitle, tvTradeTime);
    }
    // The message joins a fixed prefix with the recorded name, for example "Missing required view
    // with ID: tvOwner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
