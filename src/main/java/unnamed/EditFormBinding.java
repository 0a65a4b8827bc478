/*
 * View binding for the edit_form layout. inflate builds the view tree and bind looks up each
 * required child by id. bind fails fast, naming the first id it cannot find. The binding keeps the
 * root, the back and save buttons, and the name, phone and password fields.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditFormBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  /**
   * The layout and title views are only required to exist; they are not stored.
   */
  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Button btnSave, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editPwd, @NonNull View layoutName, @NonNull View layoutPhone,
      @NonNull View layoutPwd, @NonNull View titleBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnSave = btnSave;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. Passing attachToParent true
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup leaves this block early with the id of a view it could not find. Only a complete
    // set reaches the return.
    missing: {
      ImageButton backBtn = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        missingId = "backBtn";
        break missing;
      }

      Button btnSave = (Button) rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        missingId = "btnSave";
        break missing;
      }

      EditText editName = (EditText) rootView.findViewById(R.id.editName);
      if (editName == null) {
        missingId = "editName";
        break missing;
      }

      EditText editPhone = (EditText) rootView.findViewById(R.id.editPhone);
      if (editPhone == null) {
        missingId = "editPhone";
        break missing;
      }

      EditText editPwd = (EditText) rootView.findViewById(R.id.editPwd);
      if (editPwd == null) {
        missingId = "editPwd";
        break missing;
      }

      View layoutName = rootView.findViewById(R.id.layoutName);
      if (layoutName == null) {
        missingId = "layoutName";
        break missing;
      }

      View layoutPhone = rootView.findViewById(R.id.layoutPhone);
      if (layoutPhone == null) {
        missingId = "layoutPhone";
        break missing;
      }

      View layoutPwd = rootView.findViewById(R.id.layoutPwd);
      if (layoutPwd == null) {
        missingId = "layoutPwd";
        break missing;
      }

      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        missingId = "titleBg";
        break missing;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new EditFormBinding((ConstraintLayout) rootView, backBtn, btnSave, editName,
          editPhone, editPwd, layoutName, layoutPhone, layoutPwd, titleBg);
    }
    // Reached only by a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
