/*
 * Builds a typed holder for the member edit layout activity_modify_vip. inflate creates the view
 * tree, may add it to a parent, and then hands it to bind. bind looks up twenty-one ids in a fixed
 * order and stops at the first one that is absent; when all are found it passes them to the
 * constructor, which keeps only the views callers use. A returned binding therefore has every
 * stored field non-null, and a failed bind throws NullPointerException with the missing id, so no
 * partly filled binding ever exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.yy.vip.R;

/**
 * View binding for the member edit layout. It keeps eleven views, but bind requires every listed
 * view to exist.
 */
public final class ActivityModifyVipBinding {
  /**
   * The root of the inflated layout, cast from the view passed to bind; getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * saveBtn holds the view looked up by the id btnSave.
   */
  @NonNull
  public final Button saveBtn;

  /**
   * Typed TextView, unlike the EditText value fields, because bind looks editBirthday up as a
   * TextView.
   */
  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final EditText discountEdit;

  /**
   * Holds the view with id editName; the other EditText fields likewise drop the edit prefix and
   * take an Edit suffix.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText pointsEdit;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final EditText extralEdit;

  @NonNull
  public final View layoutBirthday;

  /**
   * bgExtral, ivBirthdayArrow, the layout views other than layoutBirthday, and the title and label
   * views are accepted but not stored.
   */
  public ActivityModifyVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull View bgExtral, @NonNull Button saveBtn, @NonNull TextView editBirthday,
      @NonNull EditText editDiscount, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editPoints, @NonNull EditText editPwd, @NonNull EditText etExtral,
      @NonNull ImageView ivBirthdayArrow, @NonNull View layoutBirthday,
      @NonNull View layoutDiscount, @NonNull View layoutName, @NonNull View layoutPhone,
      @NonNull View layoutPoints, @NonNull View layoutPwd, @NonNull View titleBg,
      @NonNull TextView titleTV, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvExtralTitle) {
    // The constructor only assigns and checks nothing, so a caller other than bind must pass
    // non-null views itself to honour the @NonNull fields.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.saveBtn = saveBtn;
    // Field names differ from the ids: birthdayText holds editBirthday, and extralEdit holds
    // etExtral.
    this.birthdayText = editBirthday;
    this.discountEdit = editDiscount;
    this.nameEdit = editName;
    this.phoneEdit = editPhone;
    this.pointsEdit = editPoints;
    this.pwdEdit = editPwd;
    this.extralEdit = etExtral;
    this.layoutBirthday = layoutBirthday;
  }

  /**
   * Returns the same root that inflate produced or bind received, with no wrapper around it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container and the caller must add it somewhere.
   */
  @NonNull
  public static ActivityModifyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand, so the root view is
    // returned rather than the parent. Passing parent still lets the root get layout params from
    // it. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_modify_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing, the root is
    // already in parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere; rootView must be the root of this layout,
   * because it is cast and returned by getRoot.
   */
  @NonNull
  public static ActivityModifyVipBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception below
    String missingId;
    // Each lookup sets missingId before it searches, so a break leaves the name of the first
    // absent view. The lookup order decides which name is reported when several views are missing.
    // Reaching the end returns the binding and skips the throw.
    missingId: {
      // findViewById searches the whole subtree under rootView, rootView included, so an id may
      // sit at any depth.
      missingId = "backBtn";
      ImageButton backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      // bgExtral is required here even though the binding never stores it.
      missingId = "bgExtral";
      View bgExtral = rootView.findViewById(R.id.bgExtral);
      if (bgExtral == null) {
        break missingId;
      }

      missingId = "btnSave";
      Button saveBtn = rootView.findViewById(R.id.btnSave);
      if (saveBtn == null) {
        break missingId;
      }

      // Requested as a TextView; a view with this id of another class fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      missingId = "editBirthday";
      TextView editBirthday = rootView.findViewById(R.id.editBirthday);
      if (editBirthday == null) {
        break missingId;
      }

      missingId = "editDiscount";
      EditText editDiscount = rootView.findViewById(R.id.editDiscount);
      if (editDiscount == null) {
        break missingId;
      }

      missingId = "editName";
      EditText editName = rootView.findViewById(R.id.editName);
      if (editName == null) {
        break missingId;
      }

      missingId = "editPhone";
      EditText editPhone = rootView.findViewById(R.id.editPhone);
      if (editPhone == null) {
        break missingId;
      }

      missingId = "editPoints";
      EditText editPoints = rootView.findViewById(R.id.editPoints);
      if (editPoints == null) {
        break missingId;
      }

      missingId = "editPwd";
      EditText editPwd = rootView.findViewById(R.id.editPwd);
      if (editPwd == null) {
        break missingId;
      }

      missingId = "etExtral";
      EditText etExtral = rootView.findViewById(R.id.etExtral);
      if (etExtral == null) {
        break missingId;
      }

      missingId = "ivBirthdayArrow";
      ImageView ivBirthdayArrow = rootView.findViewById(R.id.ivBirthdayArrow);
      if (ivBirthdayArrow == null) {
        break missingId;
      }

      // layoutBirthday is the twelfth check and the only layout row that reaches a field.
      missingId = "layoutBirthday";
      View layoutBirthday = rootView.findViewById(R.id.layoutBirthday);
      if (layoutBirthday == null) {
        break missingId;
      }

      missingId = "layoutDiscount";
      View layoutDiscount = rootView.findViewById(R.id.layoutDiscount);
      if (layoutDiscount == null) {
        break missingId;
      }

      missingId = "layoutName";
      View layoutName = rootView.findViewById(R.id.layoutName);
      if (layoutName == null) {
        break missingId;
      }

      missingId = "layoutPhone";
      View layoutPhone = rootView.findViewById(R.id.layoutPhone);
      if (layoutPhone == null) {
        break missingId;
      }

      missingId = "layoutPoints";
      View layoutPoints = rootView.findViewById(R.id.layoutPoints);
      if (layoutPoints == null) {
        break missingId;
      }

      missingId = "layoutPwd";
      View layoutPwd = rootView.findViewById(R.id.layoutPwd);
      if (layoutPwd == null) {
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

      missingId = "tvDiscountLabel";
      TextView tvDiscountLabel = rootView.findViewById(R.id.tvDiscountLabel);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      // Last check; if only tvExtralTitle is missing, missingId already holds its name from the
      // line above.
      missingId = "tvExtralTitle";
      TextView tvExtralTitle = rootView.findViewById(R.id.tvExtralTitle);
      if (tvExtralTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // instead of the exception below.
      return new ActivityModifyVipBinding((ConstraintLayout) rootView, backBtn, bgExtral, saveBtn,
          editBirthday, editDiscount, editName, editPhone, editPoints, editPwd, etExtral,
          ivBirthdayArrow, layoutBirthday, layoutDiscount, layoutName, layoutPhone, layoutPoints,
          layoutPwd, titleBg, titleTV, tvDiscountLabel, tvExtralTitle);
    }
    // Reached only through a break, for example "Missing required view with ID: backBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
