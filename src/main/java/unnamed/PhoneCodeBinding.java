/*
 * Binds the activity_pwd_reset screen, with its back, complete and send-code buttons, phone and
 * code inputs, input group and password text, to one holder. inflate creates the view tree and can
 * attach it to a parent, then hands the root to bind. bind looks up every required ID in a fixed
 * order and either builds the holder or throws NullPointerException naming the first missing ID.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import org.yy.vip.R;

public final class PhoneCodeBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final Button completeButton;

  public final EditText codeEditText;

  public final EditText phoneEditText;

  public final Group inputGroup;

  public final TextView passwordTextView;

  public final Button sendCodeButton;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by ID name. That is why
   * sendCodeButton comes right after completeButton here, even though the fields are declared in a
   * different order.
   */
  public PhoneCodeBinding(ConstraintLayout rootView, ImageButton backButton,
      Button completeButton, Button sendCodeButton, View dividerCode,
      View dividerPhone, EditText codeEditText, EditText phoneEditText,
      Group inputGroup, ImageView ivCode, ImageView ivPhone,
      View titleBg, TextView titleTV, TextView passwordTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.sendCodeButton = sendCodeButton;
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
    this.inputGroup = inputGroup;
    this.passwordTextView = passwordTextView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is not attached anywhere.
   */
  public static PhoneCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhoneCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the screen root itself, so bind always receives the
    // layout's top view even when a parent is given.
    View root = inflater.inflate(R.layout.activity_pwd_reset, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the single-argument overload passes false,
      // so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhoneCodeBinding bind(View rootView) {
    // Each lookup records its ID name first, so a missing view is reported by that name.
    String idName;
    // A break jumps past the return straight to the throw, leaving idName set to the lookup that
    // failed.
    missingId: {
      idName = "backBtn";
      ImageButton backButton = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backButton == null) {
        break missingId;
      }

      idName = "btnComplete";
      Button completeButton = (Button) rootView.findViewById(R.id.btnComplete);
      if (completeButton == null) {
        break missingId;
      }

      idName = "btnSendCode";
      Button sendCodeButton = (Button) rootView.findViewById(R.id.btnSendCode);
      if (sendCodeButton == null) {
        break missingId;
      }

      idName = "dividerCode";
      View dividerCode = rootView.findViewById(R.id.dividerCode);
      if (dividerCode == null) {
        break missingId;
      }

      idName = "dividerPhone";
      View dividerPhone = rootView.findViewById(R.id.dividerPhone);
      if (dividerPhone == null) {
        break missingId;
      }

      idName = "etCode";
      EditText codeEditText = (EditText) rootView.findViewById(R.id.etCode);
      if (codeEditText == null) {
        break missingId;
      }

      idName = "etPhone";
      EditText phoneEditText = (EditText) rootView.findViewById(R.id.etPhone);
      if (phoneEditText == null) {
        break missingId;
      }

      idName = "groupInput";
      Group inputGroup = (Group) rootView.findViewById(R.id.groupInput);
      if (inputGroup == null) {
        break missingId;
      }

      idName = "ivCode";
      ImageView ivCode = (ImageView) rootView.findViewById(R.id.ivCode);
      if (ivCode == null) {
        break missingId;
      }

      idName = "ivPhone";
      ImageView ivPhone = (ImageView) rootView.findViewById(R.id.ivPhone);
      if (ivPhone == null) {
        break missingId;
      }

      idName = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      idName = "titleTV";
      TextView titleTV = (TextView) rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      idName = "tvPwd";
      // This is the last lookup, so the reported ID is always the first missing one in this order.
      // For example, if both etCode and tvPwd are absent, the message names etCode.
      TextView passwordTextView = (TextView) rootView.findViewById(R.id.tvPwd);
      if (passwordTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails with
      // ClassCastException instead of the missing-view exception.
      return new PhoneCodeBinding((ConstraintLayout) rootView, backButton, completeButton,
          sendCodeButton, dividerCode, dividerPhone, codeEditText, phoneEditText, inputGroup, ivCode,
          ivPhone, titleBg, titleTV, passwordTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
