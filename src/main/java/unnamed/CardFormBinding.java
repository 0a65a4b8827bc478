/*
 * Holds direct references to the views of the card_form layout so callers can reach them without
 * their own lookups. A caller either inflates the layout through an inflate overload, which then
 * calls bind, or passes an already inflated root straight to bind. bind looks up every required id
 * in a fixed order and throws on the first one it cannot find, so a returned binding has every
 * field non-null. The constructor only copies the found views into final fields, and nothing is
 * changed afterwards, so each instance is a plain holder for one inflated view tree.
 */
package unnamed;

import org.yy.vip.R;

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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.view.SingleClickButton;

public final class CardFormBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot hands back this same object, so
   * it is what a caller attaches or sets as content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnNewCard;

  @NonNull
  public final SingleClickButton btnSave;

  /**
   * btnStep1 to btnStep3, the circleStep views and the lineStep views are kept as plain View, so a
   * caller gets only View methods such as click listeners and visibility unless it casts.
   */
  @NonNull
  public final View btnStep1;

  @NonNull
  public final View btnStep2;

  @NonNull
  public final View btnStep3;

  @NonNull
  public final View circleStep1;

  @NonNull
  public final View circleStep2;

  @NonNull
  public final View circleStep3;

  /**
   * editBelong, editBirthday and editMethod are typed TextView, while editName, editPhone, editPwd
   * and editDiscount are EditText; bind casts each lookup to exactly these classes, so changing a
   * widget's class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView editBelong;

  @NonNull
  public final TextView editBirthday;

  @NonNull
  public final EditText editDiscount;

  @NonNull
  public final TextView editMethod;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  /**
   * Filled from the view with id etExtral, so a search of the layout must use that id, not this
   * field name.
   */
  @NonNull
  public final EditText extraEdit;

  @NonNull
  public final View layoutBelong;

  @NonNull
  public final View layoutBirthday;

  @NonNull
  public final View layoutMethod;

  /**
   * ConstraintLayout Group found under id layoutStep1; setting a Group's visibility applies to
   * every view it references, so the views it lists can be shown or hidden with one call.
   */
  @NonNull
  public final Group step1Group;

  @NonNull
  public final Group step3Group;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final View lineStep3;

  /**
   * RecyclerView found under id rvCard.
   */
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView noCardText;

  /**
   * Assigned tvNoCard in the constructor, the same object as noCardText, so text or visibility set
   * through either field changes that one view.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Called by bind with views already checked for null and in the order bind found them; it does
   * no lookups or checks of its own, so a caller using it directly must supply non-null views
   * itself.
   */
  public CardFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout bgExtral, @NonNull Button btnNewCard, @NonNull SingleClickButton btnSave,
      @NonNull View btnStep1, @NonNull View btnStep2, @NonNull View btnStep3,
      @NonNull View circleStep1, @NonNull View circleStep2, @NonNull View circleStep3,
      @NonNull TextView editBelong, @NonNull TextView editBirthday, @NonNull EditText editDiscount,
      @NonNull TextView editMethod, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editPwd, @NonNull EditText etExtral, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBelongArrow, @NonNull ImageView ivBirthdayArrow,
      @NonNull View layoutBelong, @NonNull View layoutBirthday, @NonNull View layoutDiscount,
      @NonNull View layoutIndicator, @NonNull View layoutMethod, @NonNull View layoutName,
      @NonNull View layoutPhone, @NonNull View layoutPwd, @NonNull Group layoutStep1,
      @NonNull Group layoutStep3, @NonNull View lineStep2, @NonNull View lineStep3,
      @NonNull RecyclerView rvCard, @NonNull View titleBg, @NonNull TextView titleTV,
      @NonNull TextView tvBelong, @NonNull TextView tvBirthday, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountLabel, @NonNull TextView tvExtralTitle,
      @NonNull TextView tvMethod, @NonNull TextView tvName, @NonNull TextView tvNoCard,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTip, @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnNewCard = btnNewCard;
    this.btnSave = btnSave;
    this.btnStep1 = btnStep1;
    this.btnStep2 = btnStep2;
    this.btnStep3 = btnStep3;
    this.circleStep1 = circleStep1;
    this.circleStep2 = circleStep2;
    this.circleStep3 = circleStep3;
    this.editBelong = editBelong;
    this.editBirthday = editBirthday;
    this.editDiscount = editDiscount;
    this.editMethod = editMethod;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.extraEdit = etExtral;
    this.layoutBelong = layoutBelong;
    this.layoutBirthday = layoutBirthday;
    this.layoutMethod = layoutMethod;
    this.step1Group = layoutStep1;
    this.step3Group = layoutStep3;
    this.lineStep2 = lineStep2;
    this.lineStep3 = lineStep3;
    this.cardList = rvCard;
    this.noCardText = tvNoCard;
    // The new-member screen hides the same no-card hint as titleText.
    this.titleText = tvNoCard;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached;
   * same as the three-argument form with null and false.
   */
  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false: a given parent only builds LayoutParams for the root, and
    // inflate returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.card_form, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required here; the root is added only after
      // inflation has finished.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the card_form ids, not just one from inflate; the root
   * itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static CardFormBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view breaks out with that name.
    String missingId;
    // Labelled block: each failed lookup breaks out to the throw below, while success returns from
    // inside, so control reaches the throw only when a view is missing. Example: if both btnSave
    // and tvPwd are absent, btnSave is checked first and the message reads Missing required view
    // with ID: btnSave.
    missingId: {
      missingId = "backBtn";
      // findViewById searches rootView and its descendants; a view with this id but another class
      // throws ClassCastException at the cast, before the null check is reached.
      ImageButton backBtn = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      // bgExtral, like several views below, must exist for bind to succeed even though no field of
      // the binding exposes it.
      missingId = "bgExtral";
      LinearLayout bgExtral = (LinearLayout) rootView.findViewById(R.id.bgExtral);
      if (bgExtral == null) {
        break missingId;
      }

      missingId = "btnNewCard";
      Button btnNewCard = (Button) rootView.findViewById(R.id.btnNewCard);
      if (btnNewCard == null) {
        break missingId;
      }

      missingId = "btnSave";
      SingleClickButton btnSave = (SingleClickButton) rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "btnStep1";
      View btnStep1 = rootView.findViewById(R.id.btnStep1);
      if (btnStep1 == null) {
        break missingId;
      }

      missingId = "btnStep2";
      View btnStep2 = rootView.findViewById(R.id.btnStep2);
      if (btnStep2 == null) {
        break missingId;
      }

      missingId = "btnStep3";
      View btnStep3 = rootView.findViewById(R.id.btnStep3);
      if (btnStep3 == null) {
        break missingId;
      }

      missingId = "circleStep1";
      View circleStep1 = rootView.findViewById(R.id.circleStep1);
      if (circleStep1 == null) {
        break missingId;
      }

      missingId = "circleStep2";
      View circleStep2 = rootView.findViewById(R.id.circleStep2);
      if (circleStep2 == null) {
        break missingId;
      }

      missingId = "circleStep3";
      View circleStep3 = rootView.findViewById(R.id.circleStep3);
      if (circleStep3 == null) {
        break missingId;
      }

      missingId = "editBelong";
      TextView editBelong = (TextView) rootView.findViewById(R.id.editBelong);
      if (editBelong == null) {
        break missingId;
      }

      missingId = "editBirthday";
      TextView editBirthday = (TextView) rootView.findViewById(R.id.editBirthday);
      if (editBirthday == null) {
        break missingId;
      }

      missingId = "editDiscount";
      EditText editDiscount = (EditText) rootView.findViewById(R.id.editDiscount);
      if (editDiscount == null) {
        break missingId;
      }

      missingId = "editMethod";
      TextView editMethod = (TextView) rootView.findViewById(R.id.editMethod);
      if (editMethod == null) {
        break missingId;
      }

      missingId = "editName";
      EditText editName = (EditText) rootView.findViewById(R.id.editName);
      if (editName == null) {
        break missingId;
      }

      missingId = "editPhone";
      EditText editPhone = (EditText) rootView.findViewById(R.id.editPhone);
      if (editPhone == null) {
        break missingId;
      }

      missingId = "editPwd";
      EditText editPwd = (EditText) rootView.findViewById(R.id.editPwd);
      if (editPwd == null) {
        break missingId;
      }

      missingId = "etExtral";
      EditText etExtral = (EditText) rootView.findViewById(R.id.etExtral);
      if (etExtral == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = (ImageView) rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivBelongArrow";
      ImageView ivBelongArrow = (ImageView) rootView.findViewById(R.id.ivBelongArrow);
      if (ivBelongArrow == null) {
        break missingId;
      }

      missingId = "ivBirthdayArrow";
      ImageView ivBirthdayArrow = (ImageView) rootView.findViewById(R.id.ivBirthdayArrow);
      if (ivBirthdayArrow == null) {
        break missingId;
      }

      missingId = "layoutBelong";
      View layoutBelong = rootView.findViewById(R.id.layoutBelong);
      if (layoutBelong == null) {
        break missingId;
      }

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

      missingId = "layoutIndicator";
      View layoutIndicator = rootView.findViewById(R.id.layoutIndicator);
      if (layoutIndicator == null) {
        break missingId;
      }

      missingId = "layoutMethod";
      View layoutMethod = rootView.findViewById(R.id.layoutMethod);
      if (layoutMethod == null) {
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

      missingId = "layoutPwd";
      View layoutPwd = rootView.findViewById(R.id.layoutPwd);
      if (layoutPwd == null) {
        break missingId;
      }

      missingId = "layoutStep1";
      Group layoutStep1 = (Group) rootView.findViewById(R.id.layoutStep1);
      if (layoutStep1 == null) {
        break missingId;
      }

      missingId = "layoutStep3";
      Group layoutStep3 = (Group) rootView.findViewById(R.id.layoutStep3);
      if (layoutStep3 == null) {
        break missingId;
      }

      missingId = "lineStep2";
      View lineStep2 = rootView.findViewById(R.id.lineStep2);
      if (lineStep2 == null) {
        break missingId;
      }

      missingId = "lineStep3";
      View lineStep3 = rootView.findViewById(R.id.lineStep3);
      if (lineStep3 == null) {
        break missingId;
      }

      missingId = "rvCard";
      RecyclerView rvCard = (RecyclerView) rootView.findViewById(R.id.rvCard);
      if (rvCard == null) {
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

      missingId = "tvBelong";
      TextView tvBelong = (TextView) rootView.findViewById(R.id.tvBelong);
      if (tvBelong == null) {
        break missingId;
      }

      missingId = "tvBirthday";
      TextView tvBirthday = (TextView) rootView.findViewById(R.id.tvBirthday);
      if (tvBirthday == null) {
        break missingId;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = (TextView) rootView.findViewById(R.id.tvDiscount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingId = "tvDiscountLabel";
      TextView tvDiscountLabel = (TextView) rootView.findViewById(R.id.tvDiscountLabel);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      missingId = "tvExtralTitle";
      TextView tvExtralTitle = (TextView) rootView.findViewById(R.id.tvExtralTitle);
      if (tvExtralTitle == null) {
        break missingId;
      }

      missingId = "tvMethod";
      TextView tvMethod = (TextView) rootView.findViewById(R.id.tvMethod);
      if (tvMethod == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNoCard";
      TextView tvNoCard = (TextView) rootView.findViewById(R.id.tvNoCard);
      if (tvNoCard == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvPhoneTip";
      TextView tvPhoneTip = (TextView) rootView.findViewById(R.id.tvPhoneTip);
      if (tvPhoneTip == null) {
        break missingId;
      }

      missingId = "tvPwd";
      TextView tvPwd = (TextView) rootView.findViewById(R.id.tvPwd);
      if (tvPwd == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the arguments follow the lookup
      // order, which is also the constructor's parameter order, and since many share type View,
      // swapping two of them would still compile.
      return new CardFormBinding((ConstraintLayout) rootView, backBtn, bgExtral, btnNewCard,
          btnSave, btnStep1, btnStep2, btnStep3, circleStep1, circleStep2, circleStep3, editBelong,
          editBirthday, editDiscount, editMethod, editName, editPhone, editPwd, etExtral, ivArrow,
          ivBelongArrow, ivBirthdayArrow, layoutBelong, layoutBirthday, layoutDiscount,
          layoutIndicator, layoutMethod, layoutName, layoutPhone, layoutPwd, layoutStep1,
          layoutStep3, lineStep2, lineStep3, rvCard, titleBg, titleTV, tvBelong, tvBirthday,
          tvDiscount, tvDiscountLabel, tvExtralTitle, tvMethod, tvName, tvNoCard, tvPhone,
          tvPhoneTip, tvPwd);
    }
    // missingId holds the name recorded just before the failed lookup; the message uses layout id
    // names such as tvNoCard or rvCard, not field names like noCardText or cardList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
