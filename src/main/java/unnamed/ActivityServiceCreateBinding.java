/*
 * Binds the service-create layout. inflate builds the layout root and passes it to bind, which
 * finds seventeen child views in a fixed order and throws NullPointerException naming the first
 * one that is absent. Only when all are found does bind cast the root and call the constructor,
 * which keeps the root and eight of the views as fields. Every exposed field is therefore non-null
 * once a binding exists, and each is looked up just this once.
 */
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

import org.yy.vip.R;

/**
 * Holds the views of one layout, looked up once in bind so callers need no further findViewById
 * calls.
 */
public final class ActivityServiceCreateBinding {
  /**
   * The same object bind received as its root, stored after bind's ConstraintLayout cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as TextView while editName and the et fields are EditText, so only TextView methods are
   * available on it without a cast.
   */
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

  /**
   * Held as plain View, so only View methods such as listeners and visibility apply to it without
   * a cast.
   */
  @NonNull
  public final View layoutBelong;

  /**
   * Accepts all eighteen views but keeps only the root and eight of them; the others matter only
   * in that bind requires them to be present.
   */
  public ActivityServiceCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout bgUsage, @NonNull Button btnSave, @NonNull TextView editBelong,
      @NonNull EditText editName, @NonNull EditText etPercentage, @NonNull EditText etUsage,
      @NonNull EditText etValue, @NonNull ImageView ivBelongArrow, @NonNull View layoutBelong,
      @NonNull View layoutName, @NonNull View layoutPercentage, @NonNull View layoutValue,
      @NonNull View titleBg, @NonNull TextView tvNameTitle, @NonNull TextView tvValue,
      @NonNull TextView tvYuan) {
    // Only these assignments outlive the call. bgUsage, ivBelongArrow, layoutName,
    // layoutPercentage, layoutValue, titleBg, tvNameTitle, tvValue and tvYuan are not kept by this
    // class.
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
    // Returns the field set in the constructor, with no new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityServiceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root below, so it is added at most once; the parent
    // is still passed so layout params can be built from it.
    View root = inflater.inflate(R.layout.activity_service_create, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      // Runs before bind, so the root is already a child of parent when its views are looked up.
      // Lookups search only under root, so attaching does not change what they find.
      parent.addView(root);
    }
    // A missing view throws from here, after the root may already have been added to parent.
    // Nothing removes it again, so on failure it stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCreateBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one that is missing is reported by its name.
    String missingId;
    // A break out of this labeled block skips straight to the throw. The lookup order decides
    // which name is reported when several views are missing.
    missingId: {
      // Each name is set before its lookup, so a break leaves it naming the view just checked. For
      // example, a layout lacking etUsage passes the first six checks and throws with etUsage.
      missingId = "backBtn";
      ImageButton backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "bgUsage";
      // bgUsage, like ivBelongArrow and the layout, title and tv views below, is required here
      // even though the binding keeps no field for it. Removing any of them from the layout makes
      // bind throw.
      LinearLayout bgUsage = rootView.findViewById(R.id.bgUsage);
      if (bgUsage == null) {
        break missingId;
      }

      missingId = "btnSave";
      Button btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "editBelong";
      TextView editBelong = rootView.findViewById(R.id.editBelong);
      if (editBelong == null) {
        break missingId;
      }

      missingId = "editName";
      EditText editName = rootView.findViewById(R.id.editName);
      if (editName == null) {
        break missingId;
      }

      missingId = "etPercentage";
      EditText etPercentage = rootView.findViewById(R.id.etPercentage);
      if (etPercentage == null) {
        break missingId;
      }

      missingId = "etUsage";
      EditText etUsage = rootView.findViewById(R.id.etUsage);
      if (etUsage == null) {
        break missingId;
      }

      missingId = "etValue";
      EditText etValue = rootView.findViewById(R.id.etValue);
      if (etValue == null) {
        break missingId;
      }

      missingId = "ivBelongArrow";
      ImageView ivBelongArrow = rootView.findViewById(R.id.ivBelongArrow);
      if (ivBelongArrow == null) {
        break missingId;
      }

      missingId = "layoutBelong";
      View layoutBelong = rootView.findViewById(R.id.layoutBelong);
      if (layoutBelong == null) {
        break missingId;
      }

      missingId = "layoutName";
      View layoutName = rootView.findViewById(R.id.layoutName);
      if (layoutName == null) {
        break missingId;
      }

      missingId = "layoutPercentage";
      View layoutPercentage = rootView.findViewById(R.id.layoutPercentage);
      if (layoutPercentage == null) {
        break missingId;
      }

      missingId = "layoutValue";
      View layoutValue = rootView.findViewById(R.id.layoutValue);
      if (layoutValue == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "tvNameTitle";
      TextView tvNameTitle = rootView.findViewById(R.id.tvNameTitle);
      if (tvNameTitle == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tvValue);
      if (tvValue == null) {
        break missingId;
      }

      missingId = "tvYuan";
      TextView tvYuan = rootView.findViewById(R.id.tvYuan);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityServiceCreateBinding((ConstraintLayout) rootView, backBtn, bgUsage, btnSave, editBelong,
          editName, etPercentage, etUsage, etValue, ivBelongArrow, layoutBelong, layoutName,
          layoutPercentage, layoutValue, titleBg, tvNameTitle, tvValue, tvYuan);
    }
    // Reached only through a break, so missingId always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
