package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for the record edit layout. Each field is a view from the inflated layout, looked
 * up once in bind().
 */
public final class RecordEditBinding {
  public final ConstraintLayout root;

  public final ImageButton backBtn;

  public final TextView btnDelete;

  public final Button btnSave;

  public final TextView btnShare;

  public final EditText editName;

  public final TextView editPhone;

  public final EditText editPwd;

  public final View layoutReport;

  public final View layoutSalary;

  public RecordEditBinding(ConstraintLayout root, ImageButton backBtn, TextView btnDelete,
      Button btnSave, TextView btnShare, EditText editName, TextView editPhone, EditText editPwd,
      View layoutName, View layoutPhone, View layoutPwd, View layoutReport, View layoutSalary,
      View titleBg) {
    this.root = root;
    this.backBtn = backBtn;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.layoutReport = layoutReport;
    this.layoutSalary = layoutSalary;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  public static RecordEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false so it returns the layout root rather than the
   * parent. Attaching is then done by hand. parent must be non-null when attachToParent is true.
   */
  public static RecordEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131361860, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every listed ID to be present under rootView, including layoutName, layoutPhone,
   * layoutPwd and titleBg. rootView must be a ConstraintLayout or the cast below throws.
   */
  public static RecordEditBinding bind(View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out of this block reports the first absent
    // view by name.
    missingId: {
      missingId = "backBtn";
      ImageButton backBtn = rootView.findViewById(2131165254);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "btnDelete";
      TextView btnDelete = rootView.findViewById(2131165305);
      if (btnDelete == null) {
        break missingId;
      }

      missingId = "btnSave";
      Button btnSave = rootView.findViewById(2131165331);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "btnShare";
      TextView btnShare = rootView.findViewById(2131165335);
      if (btnShare == null) {
        break missingId;
      }

      missingId = "editName";
      EditText editName = rootView.findViewById(2131165409);
      if (editName == null) {
        break missingId;
      }

      missingId = "editPhone";
      TextView editPhone = rootView.findViewById(2131165411);
      if (editPhone == null) {
        break missingId;
      }

      missingId = "editPwd";
      EditText editPwd = rootView.findViewById(2131165413);
      if (editPwd == null) {
        break missingId;
      }

      missingId = "layoutName";
      View layoutName = rootView.findViewById(2131165539);
      if (layoutName == null) {
        break missingId;
      }

      missingId = "layoutPhone";
      View layoutPhone = rootView.findViewById(2131165543);
      if (layoutPhone == null) {
        break missingId;
      }

      missingId = "layoutPwd";
      View layoutPwd = rootView.findViewById(2131165548);
      if (layoutPwd == null) {
        break missingId;
      }

      missingId = "layoutReport";
      View layoutReport = rootView.findViewById(2131165551);
      if (layoutReport == null) {
        break missingId;
      }

      missingId = "layoutSalary";
      View layoutSalary = rootView.findViewById(2131165552);
      if (layoutSalary == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(2131165684);
      if (titleBg == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view.
      return new RecordEditBinding((ConstraintLayout) rootView, backBtn, btnDelete, btnSave,
          btnShare, editName, editPhone, editPwd, layoutName, layoutPhone, layoutPwd,
          layoutReport, layoutSalary, titleBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
