package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one layout, looked up once in bind so callers need no further findViewById
 * calls.
 */
public final class VipEditBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView editBelong;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText etPercentage;

  @NonNull
  public final EditText etUsage;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final View layoutBelong;

  /**
   * Accepts all eighteen views but keeps only the root and eight of them; the others matter only
   * in that bind requires them to be present.
   */
  public VipEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout bgUsage, @NonNull Button btnSave, @NonNull TextView editBelong,
      @NonNull EditText editName, @NonNull EditText etPercentage, @NonNull EditText etUsage,
      @NonNull EditText etValue, @NonNull ImageView ivBelongArrow, @NonNull View layoutBelong,
      @NonNull View layoutName, @NonNull View layoutPercentage, @NonNull View layoutValue,
      @NonNull View titleBg, @NonNull TextView tvNameTitle, @NonNull TextView tvValue,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnSave = btnSave;
    this.editBelong = editBelong;
    this.editName = editName;
    this.etPercentage = etPercentage;
    this.etUsage = etUsage;
    this.etValue = etValue;
    this.layoutBelong = layoutBelong;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root below, so it is added at most once; the parent
    // is still passed so layout params can be built from it.
    View root = inflater.inflate(2131361848, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEditBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one that is missing is reported by its name.
    String missingId;
    // A break out of this labeled block skips straight to the throw. The lookup order decides
    // which name is reported when several views are missing.
    missingId: {
      missingId = "backBtn";
      ImageButton backBtn = rootView.findViewById(2131165254);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "bgUsage";
      LinearLayout bgUsage = rootView.findViewById(2131165277);
      if (bgUsage == null) {
        break missingId;
      }

      missingId = "btnSave";
      Button btnSave = rootView.findViewById(2131165331);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "editBelong";
      TextView editBelong = rootView.findViewById(2131165404);
      if (editBelong == null) {
        break missingId;
      }

      missingId = "editName";
      EditText editName = rootView.findViewById(2131165409);
      if (editName == null) {
        break missingId;
      }

      missingId = "etPercentage";
      EditText etPercentage = rootView.findViewById(2131165428);
      if (etPercentage == null) {
        break missingId;
      }

      missingId = "etUsage";
      EditText etUsage = rootView.findViewById(2131165434);
      if (etUsage == null) {
        break missingId;
      }

      missingId = "etValue";
      EditText etValue = rootView.findViewById(2131165435);
      if (etValue == null) {
        break missingId;
      }

      missingId = "ivBelongArrow";
      ImageView ivBelongArrow = rootView.findViewById(2131165482);
      if (ivBelongArrow == null) {
        break missingId;
      }

      missingId = "layoutBelong";
      View layoutBelong = rootView.findViewById(2131165520);
      if (layoutBelong == null) {
        break missingId;
      }

      missingId = "layoutName";
      View layoutName = rootView.findViewById(2131165539);
      if (layoutName == null) {
        break missingId;
      }

      missingId = "layoutPercentage";
      View layoutPercentage = rootView.findViewById(2131165542);
      if (layoutPercentage == null) {
        break missingId;
      }

      missingId = "layoutValue";
      View layoutValue = rootView.findViewById(2131165562);
      if (layoutValue == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(2131165684);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "tvNameTitle";
      TextView tvNameTitle = rootView.findViewById(2131165784);
      if (tvNameTitle == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(2131165863);
      if (tvValue == null) {
        break missingId;
      }

      missingId = "tvYuan";
      TextView tvYuan = rootView.findViewById(2131165875);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new VipEditBinding((ConstraintLayout) rootView, backBtn, bgUsage, btnSave, editBelong,
          editName, etPercentage, etUsage, etValue, ivBelongArrow, layoutBelong, layoutName,
          layoutPercentage, layoutValue, titleBg, tvNameTitle, tvValue, tvYuan);
    }
    // Reached only through a break, so missingId always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
