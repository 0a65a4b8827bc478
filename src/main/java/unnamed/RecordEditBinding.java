/*
 * View binding for the record_edit layout. inflate creates the layout unattached, adds it to the
 * parent on request, and then bind resolves every required view by id. The binding keeps the root
 * ConstraintLayout together with the back, delete, save and share controls. It also keeps the
 * name, phone and password fields and the report and salary views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.yy.vip.R;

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

  /**
   * Stores the given views in final fields; getRoot returns the root.
   */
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
   * Inflates with no parent, so the root stays unattached.
   */
  public static RecordEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind always gets the inflated root. When attachToParent
   * is true, the root is added to parent afterwards, and parent must then be non-null.
   */
  public static RecordEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and sets missingId before each lookup. The first view not
   * found leaves the labelled block, and the exception names its id. All thirteen ids must be
   * present, including the layout and title views, and the root must be a ConstraintLayout for the
   * cast to succeed.
   */
  public static RecordEditBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "backBtn";
      ImageButton backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "btnDelete";
      TextView btnDelete = rootView.findViewById(R.id.btnDelete);
      if (btnDelete == null) {
        break missingId;
      }

      missingId = "btnSave";
      Button btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "btnShare";
      TextView btnShare = rootView.findViewById(R.id.btnShare);
      if (btnShare == null) {
        break missingId;
      }

      missingId = "editName";
      EditText editName = rootView.findViewById(R.id.editName);
      if (editName == null) {
        break missingId;
      }

      missingId = "editPhone";
      // Looked up as a TextView, so any TextView in the layout under this id satisfies the check.
      TextView editPhone = rootView.findViewById(R.id.editPhone);
      if (editPhone == null) {
        break missingId;
      }

      missingId = "editPwd";
      EditText editPwd = rootView.findViewById(R.id.editPwd);
      if (editPwd == null) {
        break missingId;
      }

      // The layout and title views are required as well; bind fails if any of them is absent.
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

      missingId = "layoutPwd";
      View layoutPwd = rootView.findViewById(R.id.layoutPwd);
      if (layoutPwd == null) {
        break missingId;
      }

      missingId = "layoutReport";
      View layoutReport = rootView.findViewById(R.id.layoutReport);
      if (layoutReport == null) {
        break missingId;
      }

      missingId = "layoutSalary";
      View layoutSalary = rootView.findViewById(R.id.layoutSalary);
      if (layoutSalary == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      return new RecordEditBinding((ConstraintLayout) rootView, backBtn, btnDelete, btnSave,
          btnShare, editName, editPhone, editPwd, layoutName, layoutPhone, layoutPwd,
          layoutReport, layoutSalary, titleBg);
    }
    // Reached only through a break, so missingId holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
