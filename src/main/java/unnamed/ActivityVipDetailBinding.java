/*
 * Exposes the member detail layout as typed fields. inflate builds the tree, optionally attached
 * to a parent, and passes the root to bind, which fetches forty views in a fixed order, stops at
 * the first missing one and reports its resource entry name, and otherwise calls the constructor.
 * The constructor keeps a subset of those views plus one extra, actionLayout, which it looks up
 * itself without any check. None of the fields are reassigned after construction.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the member detail layout. Only some of the views that bind looks up
 * become fields, but every looked-up view must exist in the layout, or bind throws.
 */
public final class ActivityVipDetailBinding {
  /**
   * Same object bind was given, cast to ConstraintLayout before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * The only one of the four background views kept; bgExtral, bgTime and bgVip are checked by bind
   * and then dropped.
   */
  @NonNull
  public final View historyBackground;

  /**
   * consumeButton and rechargeButton must be Buttons in the layout, or the lookup's implicit cast
   * fails.
   */
  @NonNull
  public final Button consumeButton;

  /**
   * Declared as ImageView, so an ImageButton under btnMore also satisfies bind's lookup, since
   * ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView wechatIcon;

  /**
   * Bound from R.id.recyclerview (lower case v), while cardRecyclerView comes from R.id.rvCard.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  /**
   * The text fields come from the matching tv* lookups, e.g. birthdayText from tvBirthday and
   * passwordText from tvPwd.
   */
  @NonNull
  public final TextView birthdayText;

  /**
   * cardEmptyText and cardRecyclerView are kept, while the layoutCard container and the tvCard
   * text are checked but not kept.
   */
  @NonNull
  public final TextView cardEmptyText;

  @NonNull
  public final TextView createText;

  /**
   * discountText is bound to tvDiscount; tvDiscountTitle is looked up directly after it and only
   * checked.
   */
  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final TextView extralText;

  @NonNull
  public final TextView historyMoreText;

  /**
   * historyTitleText is the only title text stored; titleText and the discount, expire, extral,
   * left, points, password and total titles are checked and dropped.
   */
  @NonNull
  public final TextView historyTitleText;

  @NonNull
  public final TextView lastConsumeText;

  @NonNull
  public final TextView lastRechargeText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView totalText;

  /** The row of the consume and recharge buttons (found by name). */
  public final View actionLayout;

  /**
   * The argument order must match the call in bind. Many parameters share a type (View, TextView),
   * so swapping two of them still compiles and binds the wrong view.
   */
  public ActivityVipDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull View extralBackground, @NonNull View historyBackground, @NonNull View timeBackground,
      @NonNull View vipBackground, @NonNull Button consumeButton, @NonNull ImageView moreButton,
      @NonNull Button rechargeButton, @NonNull Guideline centerGuideline,
      @NonNull ImageView callIcon, @NonNull ImageView wechatIcon, @NonNull LinearLayout cardLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView cardRecyclerView,
      @NonNull View titleBackground, @NonNull TextView titleText, @NonNull TextView birthdayText,
      @NonNull TextView cardText, @NonNull TextView cardEmptyText, @NonNull TextView createText,
      @NonNull TextView discountText, @NonNull TextView discountTitleText,
      @NonNull TextView expireTimeText, @NonNull TextView expireTitleText,
      @NonNull TextView extralText, @NonNull TextView extralTitleText,
      @NonNull TextView historyMoreText, @NonNull TextView historyTitleText,
      @NonNull TextView lastConsumeText, @NonNull TextView lastRechargeText,
      @NonNull TextView leftText, @NonNull TextView leftTitleText, @NonNull TextView nickNameText,
      @NonNull TextView phoneText, @NonNull TextView pointsText,
      @NonNull TextView pointsTitleText, @NonNull TextView passwordText,
      @NonNull TextView passwordTitleText, @NonNull TextView totalText,
      @NonNull TextView totalTitleText) {
    // Only assignment happens here; centerGuideline, cardLayout, titleBackground and the title
    // texts are parameters with no field and are discarded.
    this.rootView = rootView;
    this.backButton = backButton;
    this.historyBackground = historyBackground;
    this.consumeButton = consumeButton;
    this.moreButton = moreButton;
    this.rechargeButton = rechargeButton;
    this.callIcon = callIcon;
    this.wechatIcon = wechatIcon;
    this.recyclerView = recyclerView;
    this.cardRecyclerView = cardRecyclerView;
    this.birthdayText = birthdayText;
    this.cardEmptyText = cardEmptyText;
    this.createText = createText;
    this.discountText = discountText;
    this.expireTimeText = expireTimeText;
    this.extralText = extralText;
    this.historyMoreText = historyMoreText;
    this.historyTitleText = historyTitleText;
    this.lastConsumeText = lastConsumeText;
    this.lastRechargeText = lastRechargeText;
    this.leftText = leftText;
    this.nickNameText = nickNameText;
    this.phoneText = phoneText;
    this.pointsText = pointsText;
    this.passwordText = passwordText;
    this.totalText = totalText;
    // Looked up here rather than in bind and never checked, so actionLayout is null if the layout
    // lacks that id, while binding still succeeds.
    this.actionLayout = rootView.findViewById(R.id.actionLayout);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams. Use the
    // three-argument form when the host's params matter.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams and, when attachToParent is true, as the container; the
   * returned binding is the same either way.
   */
  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the root from
    // parent. It still returns the inflated root, which bind needs. With true, inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      // addView without params keeps the LayoutParams the inflater already generated from parent.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required view of the detail layout from rootView and throws
   * NullPointerException naming the first absent one; otherwise it returns the binding.
   */
  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks run in this order, so when several views are missing, only the first one listed
    // here is reported.
    missingId: {
      id = R.id.backBtn;
      // findViewById searches rootView and all its descendants, so any nested view with this id
      // matches, and with duplicate ids only one of them is returned.
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bgExtral;
      View extralBackground = rootView.findViewById(id);
      if (extralBackground == null) {
        break missingId;
      }

      id = R.id.bgHistory;
      View historyBackground = rootView.findViewById(id);
      if (historyBackground == null) {
        break missingId;
      }

      id = R.id.bgTime;
      View timeBackground = rootView.findViewById(id);
      if (timeBackground == null) {
        break missingId;
      }

      id = R.id.bgVip;
      // If only bgVip is absent, the message reads "Missing required view with ID: bgVip".
      View vipBackground = rootView.findViewById(id);
      if (vipBackground == null) {
        break missingId;
      }

      id = R.id.btnConsume;
      Button consumeButton = rootView.findViewById(id);
      if (consumeButton == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      Button rechargeButton = rootView.findViewById(id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.centerGuidline;
      // centerGuidline, spelled as in the resource, is a Guideline, a ConstraintLayout helper; it
      // is required but not stored.
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView callIcon = rootView.findViewById(id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView wechatIcon = rootView.findViewById(id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      // cardLayout must be a LinearLayout; a different container under layoutCard throws
      // ClassCastException at this assignment.
      LinearLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // The same id name also appears in the search list layout. That is fine, because each lookup
      // is scoped to its own rootView.
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rvCard is checked after recyclerview, so if both are absent the message names
      // recyclerview.
      id = R.id.rvCard;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBg;
      // titleBackground is checked as a plain View, so its type in the layout is not constrained.
      View titleBackground = rootView.findViewById(id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.titleTV;
      // titleTV is required, but the constructor has no field for it.
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView cardText = rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.tvCardEmpty;
      TextView cardEmptyText = rootView.findViewById(id);
      if (cardEmptyText == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView createText = rootView.findViewById(id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView discountTitleText = rootView.findViewById(id);
      if (discountTitleText == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView expireTimeText = rootView.findViewById(id);
      if (expireTimeText == null) {
        break missingId;
      }

      id = R.id.tvExpireTitle;
      TextView expireTitleText = rootView.findViewById(id);
      if (expireTitleText == null) {
        break missingId;
      }

      id = R.id.tvExtral;
      TextView extralText = rootView.findViewById(id);
      if (extralText == null) {
        break missingId;
      }

      id = R.id.tvExtralTitle;
      TextView extralTitleText = rootView.findViewById(id);
      if (extralTitleText == null) {
        break missingId;
      }

      id = R.id.tvHistoryMore;
      // historyMoreText and historyTitleText are both stored alongside historyBackground.
      TextView historyMoreText = rootView.findViewById(id);
      if (historyMoreText == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView historyTitleText = rootView.findViewById(id);
      if (historyTitleText == null) {
        break missingId;
      }

      id = R.id.tvLastConsume;
      TextView lastConsumeText = rootView.findViewById(id);
      if (lastConsumeText == null) {
        break missingId;
      }

      id = R.id.tvLastRecharge;
      TextView lastRechargeText = rootView.findViewById(id);
      if (lastRechargeText == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView leftTitleText = rootView.findViewById(id);
      if (leftTitleText == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView pointsText = rootView.findViewById(id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      TextView pointsTitleText = rootView.findViewById(id);
      if (pointsTitleText == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.tvPwdTitle;
      TextView passwordTitleText = rootView.findViewById(id);
      if (passwordTitleText == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      // totalText and totalTitleText are the last two checks; totalText is kept and the title is
      // dropped.
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      // The last check; reaching the return means all forty lookups succeeded.
      TextView totalTitleText = rootView.findViewById(id);
      if (totalTitleText == null) {
        break missingId;
      }

      // rootView is cast here, so the layout root must be a ConstraintLayout.
      return new ActivityVipDetailBinding((ConstraintLayout) rootView, backButton, extralBackground,
          historyBackground, timeBackground, vipBackground, consumeButton, moreButton,
          rechargeButton, centerGuideline, callIcon, wechatIcon, cardLayout, recyclerView,
          cardRecyclerView, titleBackground, titleText, birthdayText, cardText, cardEmptyText,
          createText, discountText, discountTitleText, expireTimeText, expireTitleText, extralText,
          extralTitleText, historyMoreText, historyTitleText, lastConsumeText, lastRechargeText,
          leftText, leftTitleText, nickNameText, phoneText, pointsText, pointsTitleText,
          passwordText, passwordTitleText, totalText, totalTitleText);
    }
    // Gives the name part of the id, so a missing R.id.tvPwd produces "Missing required view with
    // ID: tvPwd".
    String missingId = rootView.getResources().getResourceEntryName(id);
    // The reported name is the resource entry name, not the field name, e.g. a missing bgHistory
    // reports bgHistory, not historyBackground.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
