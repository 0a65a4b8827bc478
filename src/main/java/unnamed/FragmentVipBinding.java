/*
 * Gives typed access to the member screen's views: TextViews, EditTexts, two ConstraintLayout
 * Groups, a RelativeLayout, two OptionViews, two RecyclerViews, a SmartRefreshLayout and a
 * checkbox. Both inflate overloads inflate fragment_vip unattached, attach it to the parent if
 * asked, then hand the root to bind. bind looks up 45 IDs in a fixed order, stops at the first
 * absent one, and only when all are present calls the constructor. The constructor takes the root
 * plus those 45 views, 46 in all, but keeps only 30 as fields; the other 16 are checked for
 * presence and then dropped.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.vip.view.OptionView;

/**
 * Holds typed references to the views of the member list and filter screen. Only bind builds a
 * complete instance, and it fails on the first absent ID.
 */
public final class FragmentVipBinding {
  /**
   * The same object bind received; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View, so any view class with the ID bgChooseMode satisfies bind.
   */
  @NonNull
  public final View bgChooseMode;

  /**
   * Typed as TextView although named as a button; bind accepts any TextView subclass, such as
   * Button, for this ID.
   */
  @NonNull
  public final TextView btnChooseCancel;

  @NonNull
  public final TextView btnCreateVip;

  /**
   * The only ImageView-typed field; an ImageButton in the layout also passes, being an ImageView
   * subclass.
   */
  @NonNull
  public final ImageView btnDateClear;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSmsMany;

  /**
   * Typed as AppCompatCheckBox rather than CheckBox, so callers get the AppCompat subclass without
   * a further cast.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * The two Remain fields and the two Total fields are same-typed EditText pairs. Here, in bind
   * and in the constructor they run End before Start, and all three orders must stay aligned.
   */
  @NonNull
  public final EditText editRemainEnd;

  @NonNull
  public final EditText editRemainStart;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final EditText editTotalEnd;

  @NonNull
  public final EditText editTotalStart;

  /**
   * layoutChoose and layoutFilter are Group helpers; a Group applies its visibility to the views
   * it references, so hiding one hides that whole set at once.
   */
  @NonNull
  public final Group layoutChoose;

  /**
   * layoutDate is the only RelativeLayout lookup; another ViewGroup class with that ID fails the
   * cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final Group layoutFilter;

  /**
   * Plain View like bgChooseMode, checked only for presence.
   */
  @NonNull
  public final View maskFilter;

  @NonNull
  public final OptionView optionFilter;

  @NonNull
  public final OptionView optionSort;

  /**
   * Named exactly after its ID, R.id.recyclerview, which bind looks up just before refreshLayout
   * and rvSort.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSort;

  /**
   * tvBirthdayMonth and tvBirthdayToday are kept, while tvBirthdayTitle, looked up between them in
   * bind, is dropped by the constructor.
   */
  @NonNull
  public final TextView tvBirthdayMonth;

  @NonNull
  public final TextView tvBirthdayToday;

  /**
   * tvCardEmpty and tvCardNotEmpty are kept; tvCardTitle, looked up right after them, is not.
   */
  @NonNull
  public final TextView tvCardEmpty;

  @NonNull
  public final TextView tvCardNotEmpty;

  /**
   * Kept, while tvChooseTip, the next lookup in bind, is dropped.
   */
  @NonNull
  public final TextView tvChooseCount;

  /**
   * Kept; tvCreateTime before it and tvRemainTitle after it are only checked.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * The last kept field; tvTitle and tvTotalTitle follow it in bind and are only checked.
   */
  @NonNull
  public final TextView tvResultCount;

  /**
   * Dozens of adjacent View and TextView parameters share a type, so a swapped argument compiles
   * silently. Keep this order identical to the call in bind.
   */
  public FragmentVipBinding(@NonNull ConstraintLayout rootView, @NonNull View bgChooseMode,
      @NonNull View bgContentFilter, @NonNull View bgFilter, @NonNull View bgSearch,
      @NonNull TextView btnChooseCancel, @NonNull TextView btnCreateVip,
      @NonNull ImageView btnDateClear, @NonNull TextView btnReset, @NonNull TextView btnSave,
      @NonNull TextView btnSmsMany, @NonNull View cRemain, @NonNull View cTotal,
      @NonNull AppCompatCheckBox checkbox, @NonNull View dividerH, @NonNull View dividerV,
      @NonNull EditText editRemainEnd, @NonNull EditText editRemainStart,
      @NonNull EditText editSearch, @NonNull EditText editTotalEnd,
      @NonNull EditText editTotalStart, @NonNull Group layoutChoose,
      @NonNull RelativeLayout layoutDate, @NonNull Group layoutFilter, @NonNull View maskFilter,
      @NonNull OptionView optionFilter, @NonNull OptionView optionSort,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSort, @NonNull View titleBg, @NonNull TextView tvAllChoose,
      @NonNull TextView tvBirthdayMonth, @NonNull TextView tvBirthdayTitle,
      @NonNull TextView tvBirthdayToday, @NonNull TextView tvCardEmpty,
      @NonNull TextView tvCardNotEmpty, @NonNull TextView tvCardTitle,
      @NonNull TextView tvChooseCount, @NonNull TextView tvChooseTip,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDate, @NonNull TextView tvRemainTitle,
      @NonNull TextView tvResultCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTitle) {
    // Only 30 of the 46 parameters are stored. bgContentFilter, bgFilter, bgSearch, cRemain,
    // cTotal, dividerH, dividerV, titleBg, tvAllChoose, tvBirthdayTitle, tvCardTitle, tvChooseTip,
    // tvCreateTime, tvRemainTitle, tvTitle and tvTotalTitle are gone once this returns. To expose
    // one, add a field and an assignment here; bind already passes it.
    this.rootView = rootView;
    this.bgChooseMode = bgChooseMode;
    this.btnChooseCancel = btnChooseCancel;
    this.btnCreateVip = btnCreateVip;
    this.btnDateClear = btnDateClear;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnSmsMany = btnSmsMany;
    this.checkbox = checkbox;
    this.editRemainEnd = editRemainEnd;
    this.editRemainStart = editRemainStart;
    this.editSearch = editSearch;
    this.editTotalEnd = editTotalEnd;
    this.editTotalStart = editTotalStart;
    this.layoutChoose = layoutChoose;
    this.layoutDate = layoutDate;
    this.layoutFilter = layoutFilter;
    this.maskFilter = maskFilter;
    this.optionFilter = optionFilter;
    this.optionSort = optionSort;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rvSort = rvSort;
    this.tvBirthdayMonth = tvBirthdayMonth;
    this.tvBirthdayToday = tvBirthdayToday;
    this.tvCardEmpty = tvCardEmpty;
    this.tvCardNotEmpty = tvCardNotEmpty;
    this.tvChooseCount = tvChooseCount;
    this.tvDate = tvDate;
    this.tvResultCount = tvResultCount;
  }

  /**
   * Returns the root stored by the constructor, the same view that inflate created or bind
   * received.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      // bind receives the inflated root either way, so its lookups never search the parent's other
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // A break leaves this block and reaches the throw with the name of the first missing view.
    // Lookups run in this order, so that view is the one reported.
    missingId: {
      // For example, if a layout lacks both btnSave and tvDate, the message ends with btnSave,
      // since btnSave is looked up first.
      missingId = "bgChooseMode";
      // Plain View lookups such as this one need no cast, so they fail only when the ID is absent.
      View bgChooseMode = rootView.findViewById(R.id.bgChooseMode);
      if (bgChooseMode == null) {
        break missingId;
      }

      missingId = "bgContentFilter";
      // bgContentFilter, bgFilter and bgSearch are checked here only; their values reach the
      // constructor and are not kept.
      View bgContentFilter = rootView.findViewById(R.id.bgContentFilter);
      if (bgContentFilter == null) {
        break missingId;
      }

      missingId = "bgFilter";
      View bgFilter = rootView.findViewById(R.id.bgFilter);
      if (bgFilter == null) {
        break missingId;
      }

      missingId = "bgSearch";
      View bgSearch = rootView.findViewById(R.id.bgSearch);
      if (bgSearch == null) {
        break missingId;
      }

      missingId = "btnChooseCancel";
      // Typed lookups also check the class. A view with this ID but another type throws
      // ClassCastException, not the missing-ID message.
      TextView btnChooseCancel = (TextView) rootView.findViewById(R.id.btnChooseCancel);
      if (btnChooseCancel == null) {
        break missingId;
      }

      missingId = "btnCreateVip";
      TextView btnCreateVip = (TextView) rootView.findViewById(R.id.btnCreateVip);
      if (btnCreateVip == null) {
        break missingId;
      }

      missingId = "btnDateClear";
      ImageView btnDateClear = (ImageView) rootView.findViewById(R.id.btnDateClear);
      if (btnDateClear == null) {
        break missingId;
      }

      missingId = "btnReset";
      TextView btnReset = (TextView) rootView.findViewById(R.id.btnReset);
      if (btnReset == null) {
        break missingId;
      }

      missingId = "btnSave";
      TextView btnSave = (TextView) rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "btnSmsMany";
      TextView btnSmsMany = (TextView) rootView.findViewById(R.id.btnSmsMany);
      if (btnSmsMany == null) {
        break missingId;
      }

      missingId = "cRemain";
      // cRemain and cTotal are presence checks only; nothing outside bind can reach them
      // afterwards.
      View cRemain = rootView.findViewById(R.id.cRemain);
      if (cRemain == null) {
        break missingId;
      }

      missingId = "cTotal";
      View cTotal = rootView.findViewById(R.id.cTotal);
      if (cTotal == null) {
        break missingId;
      }

      missingId = "checkbox";
      // The layout must declare this view as an AppCompatCheckBox or a subclass for the cast to
      // pass.
      AppCompatCheckBox checkbox = (AppCompatCheckBox) rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "dividerH";
      // Both dividers are required, though neither is kept.
      View dividerH = rootView.findViewById(R.id.dividerH);
      if (dividerH == null) {
        break missingId;
      }

      missingId = "dividerV";
      View dividerV = rootView.findViewById(R.id.dividerV);
      if (dividerV == null) {
        break missingId;
      }

      missingId = "editRemainEnd";
      EditText editRemainEnd = (EditText) rootView.findViewById(R.id.editRemainEnd);
      if (editRemainEnd == null) {
        break missingId;
      }

      missingId = "editRemainStart";
      EditText editRemainStart = (EditText) rootView.findViewById(R.id.editRemainStart);
      if (editRemainStart == null) {
        break missingId;
      }

      missingId = "editSearch";
      EditText editSearch = (EditText) rootView.findViewById(R.id.editSearch);
      if (editSearch == null) {
        break missingId;
      }

      missingId = "editTotalEnd";
      EditText editTotalEnd = (EditText) rootView.findViewById(R.id.editTotalEnd);
      if (editTotalEnd == null) {
        break missingId;
      }

      missingId = "editTotalStart";
      EditText editTotalStart = (EditText) rootView.findViewById(R.id.editTotalStart);
      if (editTotalStart == null) {
        break missingId;
      }

      missingId = "layoutChoose";
      // layoutChoose and layoutFilter must be ConstraintLayout Group elements; other view types
      // fail the cast.
      Group layoutChoose = (Group) rootView.findViewById(R.id.layoutChoose);
      if (layoutChoose == null) {
        break missingId;
      }

      missingId = "layoutDate";
      RelativeLayout layoutDate = (RelativeLayout) rootView.findViewById(R.id.layoutDate);
      if (layoutDate == null) {
        break missingId;
      }

      missingId = "layoutFilter";
      Group layoutFilter = (Group) rootView.findViewById(R.id.layoutFilter);
      if (layoutFilter == null) {
        break missingId;
      }

      missingId = "maskFilter";
      View maskFilter = rootView.findViewById(R.id.maskFilter);
      if (maskFilter == null) {
        break missingId;
      }

      missingId = "optionFilter";
      // optionFilter and optionSort must both be declared with the OptionView class from this
      // app's package.
      OptionView optionFilter = (OptionView) rootView.findViewById(R.id.optionFilter);
      if (optionFilter == null) {
        break missingId;
      }

      missingId = "optionSort";
      OptionView optionSort = (OptionView) rootView.findViewById(R.id.optionSort);
      if (optionSort == null) {
        break missingId;
      }

      missingId = "recyclerview";
      // recyclerview and rvSort are both RecyclerViews, so a mix-up between them is not caught by
      // the type system.
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // The refresh container must be a SmartRefreshLayout or a subclass.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvSort";
      RecyclerView rvSort = (RecyclerView) rootView.findViewById(R.id.rvSort);
      if (rvSort == null) {
        break missingId;
      }

      missingId = "titleBg";
      // Required but dropped by the constructor, like the other title views below.
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "tvAllChoose";
      TextView tvAllChoose = (TextView) rootView.findViewById(R.id.tvAllChoose);
      if (tvAllChoose == null) {
        break missingId;
      }

      missingId = "tvBirthdayMonth";
      TextView tvBirthdayMonth = (TextView) rootView.findViewById(R.id.tvBirthdayMonth);
      if (tvBirthdayMonth == null) {
        break missingId;
      }

      missingId = "tvBirthdayTitle";
      TextView tvBirthdayTitle = (TextView) rootView.findViewById(R.id.tvBirthdayTitle);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      missingId = "tvBirthdayToday";
      TextView tvBirthdayToday = (TextView) rootView.findViewById(R.id.tvBirthdayToday);
      if (tvBirthdayToday == null) {
        break missingId;
      }

      missingId = "tvCardEmpty";
      TextView tvCardEmpty = (TextView) rootView.findViewById(R.id.tvCardEmpty);
      if (tvCardEmpty == null) {
        break missingId;
      }

      missingId = "tvCardNotEmpty";
      TextView tvCardNotEmpty = (TextView) rootView.findViewById(R.id.tvCardNotEmpty);
      if (tvCardNotEmpty == null) {
        break missingId;
      }

      missingId = "tvCardTitle";
      TextView tvCardTitle = (TextView) rootView.findViewById(R.id.tvCardTitle);
      if (tvCardTitle == null) {
        break missingId;
      }

      missingId = "tvChooseCount";
      TextView tvChooseCount = (TextView) rootView.findViewById(R.id.tvChooseCount);
      if (tvChooseCount == null) {
        break missingId;
      }

      missingId = "tvChooseTip";
      TextView tvChooseTip = (TextView) rootView.findViewById(R.id.tvChooseTip);
      if (tvChooseTip == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = (TextView) rootView.findViewById(R.id.tvCreateTime);
      if (tvCreateTime == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvRemainTitle";
      TextView tvRemainTitle = (TextView) rootView.findViewById(R.id.tvRemainTitle);
      if (tvRemainTitle == null) {
        break missingId;
      }

      missingId = "tvResultCount";
      TextView tvResultCount = (TextView) rootView.findViewById(R.id.tvResultCount);
      if (tvResultCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTotalTitle";
      TextView tvTotalTitle = (TextView) rootView.findViewById(R.id.tvTotalTitle);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout. The argument order
      // must match the constructor exactly.
      return new FragmentVipBinding((ConstraintLayout) rootView, bgChooseMode, bgContentFilter,
          bgFilter, bgSearch, btnChooseCancel, btnCreateVip, btnDateClear, btnReset, btnSave,
          btnSmsMany, cRemain, cTotal, checkbox, dividerH, dividerV, editRemainEnd, editRemainStart,
          editSearch, editTotalEnd, editTotalStart, layoutChoose, layoutDate, layoutFilter,
          maskFilter, optionFilter, optionSort, recyclerview, refreshLayout, rvSort, titleBg,
          tvAllChoose, tvBirthdayMonth, tvBirthdayTitle, tvBirthdayToday, tvCardEmpty,
          tvCardNotEmpty, tvCardTitle, tvChooseCount, tvChooseTip, tvCreateTime, tvDate,
          tvRemainTitle, tvResultCount, tvTitle, tvTotalTitle);
    }
    // Reached only through a break, so missingId always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
