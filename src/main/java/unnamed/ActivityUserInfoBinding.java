/*
 * Maps the user info layout onto typed fields. Callers either inflate the layout, optionally into
 * a parent, or bind an existing tree; bind verifies eighteen required views in a fixed order and
 * passes them to the constructor. The constructor keeps only the root, the logout button, the
 * phone and password groups and rows, and the ID, shop ID, phone, delete-account and
 * switch-account texts.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Holds the views of the user info screen after one lookup. Only the views used later are
 * kept as fields.
 */
public final class ActivityUserInfoBinding {
  /**
   * The inflated layout root itself, the same object bind received, now typed as ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final Button btnLogout;

  /**
   * A ConstraintLayout Group: setting its visibility changes all views it references in the
   * layout.
   */
  public final Group groupPhone;

  public final Group groupPwd;

  /**
   * layoutPhone and layoutPwd are typed as plain View, so bind accepts any view type under these
   * ids.
   */
  public final View layoutPhone;

  public final View layoutPwd;

  /**
   * tvContentId and tvContentShopId are stored, while the texts tvId and tvShopId are checked by
   * bind but not kept.
   */
  public final TextView tvContentId;

  public final TextView tvContentShopId;

  public final TextView tvDeleteAccount;

  public final TextView tvPhone;

  public final TextView tvSwitchAccount;

  /**
   * Takes every required view so that bind can check each one exists. ivBack, ivPhone, ivPwd,
   * tvId, tvPhoneTitle, tvPwd, tvShopId and tvTitle are not stored.
   */
  public ActivityUserInfoBinding(ConstraintLayout rootView, Button btnLogout,
      Group groupPhone, Group groupPwd, ImageView ivBack,
      ImageView ivPhone, ImageView ivPwd, View layoutPhone,
      View layoutPwd, TextView tvContentId, TextView tvContentShopId,
      TextView tvDeleteAccount, TextView tvId, TextView tvPhone,
      TextView tvPhoneTitle, TextView tvPwd, TextView tvShopId,
      TextView tvSwitchAccount, TextView tvTitle) {
    // The constructor does no lookups and no null checks; building an instance directly skips
    // bind's checks, so null arguments reach the fields as they are.
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.groupPhone = groupPhone;
    this.groupPwd = groupPwd;
    this.layoutPhone = layoutPhone;
    this.layoutPwd = layoutPwd;
    this.tvContentId = tvContentId;
    this.tvContentShopId = tvContentShopId;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvPhone = tvPhone;
    this.tvSwitchAccount = tvSwitchAccount;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent is there to supply layout params for the root.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back detached from any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the root is added only by the addView below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // addView with no params keeps the root's LayoutParams, which the inflater built from parent
      // because parent was passed to inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. The first one that is absent stops the lookup,
   * and the exception names its field. If several are absent, only the earliest in this order is
   * reported.
   */
  public static ActivityUserInfoBinding bind(View rootView) {
    // Declared outside the labeled block so it is still in scope at the throw below.
    String missingId;
    // A break jumps past the return to the throw. At that point missingId holds the name set just
    // before the failed lookup.
    missing: {
      missingId = "btnLogout";
      // findViewById infers its return type from the variable and searches rootView's whole
      // subtree, so a view with this id but another class throws ClassCastException here instead
      // of breaking out.
      Button btnLogout = rootView.findViewById(R.id.btn_logout);
      if (btnLogout == null) {
        break missing;
      }

      missingId = "groupPhone";
      // groupPhone and groupPwd need the ConstraintLayout Group class; a view of another class
      // under these ids fails the implicit cast.
      Group groupPhone = rootView.findViewById(R.id.group_phone);
      if (groupPhone == null) {
        break missing;
      }

      missingId = "groupPwd";
      Group groupPwd = rootView.findViewById(R.id.group_pwd);
      if (groupPwd == null) {
        break missing;
      }

      missingId = "ivBack";
      // ivBack is not stored, but bind still requires it, so removing it from the layout makes
      // every bind fail.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missing;
      }

      missingId = "ivPhone";
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        break missing;
      }

      missingId = "ivPwd";
      ImageView ivPwd = rootView.findViewById(R.id.iv_pwd);
      if (ivPwd == null) {
        break missing;
      }

      missingId = "layoutPhone";
      // layoutPhone is stored as a plain View; callers needing a specific layout class must cast
      // it.
      View layoutPhone = rootView.findViewById(R.id.layout_phone);
      if (layoutPhone == null) {
        break missing;
      }

      missingId = "layoutPwd";
      View layoutPwd = rootView.findViewById(R.id.layout_pwd);
      if (layoutPwd == null) {
        break missing;
      }

      missingId = "tvContentId";
      TextView tvContentId = rootView.findViewById(R.id.tv_content_id);
      if (tvContentId == null) {
        break missing;
      }

      missingId = "tvContentShopId";
      TextView tvContentShopId = rootView.findViewById(R.id.tv_content_shop_id);
      if (tvContentShopId == null) {
        break missing;
      }

      missingId = "tvDeleteAccount";
      TextView tvDeleteAccount = rootView.findViewById(R.id.tv_delete_account);
      if (tvDeleteAccount == null) {
        break missing;
      }

      missingId = "tvId";
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missing;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missing;
      }

      missingId = "tvPhoneTitle";
      TextView tvPhoneTitle = rootView.findViewById(R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        break missing;
      }

      missingId = "tvPwd";
      TextView tvPwd = rootView.findViewById(R.id.tv_pwd);
      if (tvPwd == null) {
        break missing;
      }

      missingId = "tvShopId";
      TextView tvShopId = rootView.findViewById(R.id.tv_shop_id);
      if (tvShopId == null) {
        break missing;
      }

      missingId = "tvSwitchAccount";
      TextView tvSwitchAccount = rootView.findViewById(R.id.tv_switch_account);
      if (tvSwitchAccount == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnLogout, groupPhone, groupPwd,
          ivBack, ivPhone, ivPwd, layoutPhone, layoutPwd, tvContentId, tvContentShopId,
          tvDeleteAccount, tvId, tvPhone, tvPhoneTitle, tvPwd, tvShopId, tvSwitchAccount, tvTitle);
    }
    // The message uses the field name, not the resource name, e.g. a missing tv_phone gives
    // "Missing required view with ID: tvPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
