/*
 * Gives typed access to the views of the checkout layout fragment_pay, so callers use fields
 * instead of repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * looks up every required id beneath that root in a fixed order, throws naming the first one not
 * found, and otherwise hands all the views to the constructor, which assigns the final fields. The
 * constructor also looks up two further views itself. Once built, a binding never changes which
 * views it points to, and its root is always a NestedScrollView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;
import org.yy.vip.view.ReMesureRecyclerView;
import org.yy.vip.view.SingleClickButton;
import org.yy.vip.view.SwitchView;

public final class CheckoutBinding {
    /**
     * Root of the bound layout; getRoot and getScrollRoot both return this same view.
     */
    public final NestedScrollView scrollRoot;
    public final View bgChooseVip;
    public final RelativeLayout bgServiceItem;
    public final LinearLayout btnAddItem;
    public final SingleClickButton btnPay;
    /**
     * btnVipDetail and bgChooseVip are kept as plain View, so any view class placed under those
     * ids in the layout satisfies them.
     */
    public final View btnVipDetail;
    public final EditText editBelong;
    public final LinearLayout bgChooseMethod;
    public final LinearLayout bgExtral;
    public final TextView tvAfterLabel;
    public final TextView tvAfterYuan;
    public final TextView tvBirthday;
    public final TextView tvExtralTitle;
    public final TextView tvMethodTitle;
    public final TextView tvPayNumber;
    /** The staff credited with the sale, and the block of service items (both found by name). */
    public final TextView tvStaff;
    public final View layoutServices;
    public final EditText editPercentage;
    public final EditText etExtral;
    public final ImageView ivPay;
    public final View layoutBelong;
    /**
     * The three Group fields are ConstraintLayout groups: setting a group's visibility applies to
     * every view it references, so each one shows or hides a whole block of the form at once.
     */
    public final Group layoutBirthday;
    public final Group layoutDiscount;
    public final Group layoutDiscountSwitch;
    public final RelativeLayout layoutMethod;
    /**
     * rvHistory and rvMethod are plain RecyclerViews; nothing in this class sets an adapter or
     * layout manager on them.
     */
    public final RecyclerView rvHistory;
    public final RecyclerView rvMethod;
    /**
     * Typed as ReMesureRecyclerView, so callers can use that class's own members without a cast.
     */
    public final ReMesureRecyclerView rvServices;
    public final SwitchView switchDiscount;
    public final TextView tvAfterDiscount;
    public final TextView tvChooseVip;
    public final TextView tvDiscount;
    public final TextView tvMethod;
    /**
     * Declared as an EditText, unlike the other tv fields, which are TextViews, so it takes typed
     * input.
     */
    public final EditText tvNumber;
    public final TextView tvServicesTotalMoney;
    public final TextView tvServicesTotalTitle;
    public final TextView tvVip;
    public final TextView tvVipPhone;
    public final TextView tvVipPwd;
    public final TextView tvYuan;

    /**
     * Takes the views in the same order that bind checks them, which is alphabetical by id. Many
     * parameters share a type, so a swapped argument in bind's call would still compile but wire a
     * field to the wrong view; keep this list and that call in step when adding or removing a
     * view.
     */
    public CheckoutBinding(NestedScrollView rootView, LinearLayout bgChooseMethod,
                            View bgChooseVip, LinearLayout bgExtral,
                            View bgPayNumber, RelativeLayout bgServiceItem,
                            LinearLayout btnAddItem, SingleClickButton btnPay,
                            View btnVipDetail, EditText editBelong,
                            EditText editPercentage, EditText etExtral,
                            ImageView ivBelongArrow, ImageView ivBirthday,
                            ImageView ivMethod, ImageView ivPay,
                            View layoutBelong, Group layoutBirthday,
                            Group layoutDiscount, Group layoutDiscountSwitch,
                            RelativeLayout layoutMethod, View layoutPercentage,
                            View payBlank, RecyclerView rvHistory,
                            RecyclerView rvMethod, ReMesureRecyclerView rvServices,
                            SwitchView switchDiscount, TextView tvAfterDiscount,
                            TextView tvAfterLabel, TextView tvAfterYuan,
                            TextView tvBirthday, TextView tvChooseVip,
                            TextView tvDiscount, TextView tvExtralTitle,
                            TextView tvMethod, TextView tvMethodTitle,
                            EditText tvNumber, TextView tvPayNumber,
                            TextView tvServiceItemTitle, TextView tvServicesTotalMoney,
                            TextView tvServicesTotalTitle, TextView tvVip,
                            TextView tvVipPhone, TextView tvVipPwd,
                            TextView tvVipTitle, TextView tvYuan,
                            View viewChooseVipBlank) {
        this.scrollRoot = rootView;
        this.bgChooseVip = bgChooseVip;
        this.bgServiceItem = bgServiceItem;
        this.btnAddItem = btnAddItem;
        this.btnPay = btnPay;
        this.btnVipDetail = btnVipDetail;
        this.editBelong = editBelong;
        this.bgChooseMethod = bgChooseMethod;
        this.bgExtral = bgExtral;
        this.tvAfterLabel = tvAfterLabel;
        this.tvAfterYuan = tvAfterYuan;
        this.tvBirthday = tvBirthday;
        this.tvExtralTitle = tvExtralTitle;
        this.tvMethodTitle = tvMethodTitle;
        this.tvPayNumber = tvPayNumber;
        // These two lookups run here rather than in bind, so no missing-id check covers them:
        // findViewById returns null when the layout has no such id, and the binding is still built
        // with a null field.
        this.tvStaff = rootView.findViewById(R.id.tvStaff);
        this.layoutServices = rootView.findViewById(R.id.layoutServices);
        this.editPercentage = editPercentage;
        this.etExtral = etExtral;
        this.ivPay = ivPay;
        this.layoutBelong = layoutBelong;
        this.layoutBirthday = layoutBirthday;
        this.layoutDiscount = layoutDiscount;
        this.layoutDiscountSwitch = layoutDiscountSwitch;
        this.layoutMethod = layoutMethod;
        this.rvHistory = rvHistory;
        this.rvMethod = rvMethod;
        this.rvServices = rvServices;
        this.switchDiscount = switchDiscount;
        this.tvAfterDiscount = tvAfterDiscount;
        this.tvChooseVip = tvChooseVip;
        this.tvDiscount = tvDiscount;
        this.tvMethod = tvMethod;
        this.tvNumber = tvNumber;
        this.tvServicesTotalMoney = tvServicesTotalMoney;
        this.tvServicesTotalTitle = tvServicesTotalTitle;
        this.tvVip = tvVip;
        this.tvVipPhone = tvVipPhone;
        this.tvVipPwd = tvVipPwd;
        this.tvYuan = tvYuan;
    }

    /**
     * Returns the same object as getScrollRoot, the layout's root scroll view.
     */
    public NestedScrollView getRoot() {
        return scrollRoot;
    }

    public NestedScrollView getScrollRoot() {
        return scrollRoot;
    }

    /**
     * Inflates with no parent and does not attach; with a null parent the inflater cannot resolve
     * the root's layout parameters against a container.
     */
    public static CheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_pay and binds it. parent must be non-null when attachToParent is true, or
     * addView throws a NullPointerException; when attachToParent is false it may be null.
     */
    public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent together with false lets the inflater build layout parameters suited to
        // parent while leaving the attach itself to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id makes bind throw after root has already been added to parent, so on failure
        // the parent still holds the unbound view.
        return bind(root);
    }

    /**
     * Binds an already built tree, such as one inflated elsewhere. All 46 ids checked below must
     * be present somewhere under rootView, and rootView itself must be a NestedScrollView, or the
     * cast in the final return throws a ClassCastException.
     */
    public static CheckoutBinding bind(View rootView) {
        // The first view that is missing names the exception.
        String id;
        // Every check breaks out of this labelled block on null; the block's only normal exit is
        // the return at its end, so the throw after it runs only after a break.
        missingId: {
            id = "bgChooseMethod";
            // Each typed lookup casts its result: a view with this id but of another class raises
            // a ClassCastException here rather than the missing-view exception. Checks run in
            // alphabetical id order, so if both tvVip and tvYuan are absent the message names
            // tvVip.
            LinearLayout bgChooseMethod = (LinearLayout) rootView.findViewById(R.id.bgChooseMethod);
            if (bgChooseMethod == null) {
                break missingId;
            }

            id = "bgChooseVip";
            // Plain View lookups need no cast, so any view class under this id passes.
            View bgChooseVip = rootView.findViewById(R.id.bgChooseVip);
            if (bgChooseVip == null) {
                break missingId;
            }

            id = "bgExtral";
            LinearLayout bgExtral = (LinearLayout) rootView.findViewById(R.id.bgExtral);
            if (bgExtral == null) {
                break missingId;
            }

            id = "bgPayNumber";
            View bgPayNumber = rootView.findViewById(R.id.bgPayNumber);
            if (bgPayNumber == null) {
                break missingId;
            }

            id = "bgServiceItem";
            RelativeLayout bgServiceItem = (RelativeLayout) rootView.findViewById(R.id.bgServiceItem);
            if (bgServiceItem == null) {
                break missingId;
            }

            id = "btnAddItem";
            LinearLayout btnAddItem = (LinearLayout) rootView.findViewById(R.id.btnAddItem);
            if (btnAddItem == null) {
                break missingId;
            }

            id = "btnPay";
            SingleClickButton btnPay = (SingleClickButton) rootView.findViewById(R.id.btnPay);
            if (btnPay == null) {
                break missingId;
            }

            id = "btnVipDetail";
            View btnVipDetail = rootView.findViewById(R.id.btnVipDetail);
            if (btnVipDetail == null) {
                break missingId;
            }

            id = "editBelong";
            EditText editBelong = (EditText) rootView.findViewById(R.id.editBelong);
            if (editBelong == null) {
                break missingId;
            }

            id = "editPercentage";
            EditText editPercentage = (EditText) rootView.findViewById(R.id.editPercentage);
            if (editPercentage == null) {
                break missingId;
            }

            id = "etExtral";
            EditText etExtral = (EditText) rootView.findViewById(R.id.etExtral);
            if (etExtral == null) {
                break missingId;
            }

            id = "ivBelongArrow";
            ImageView ivBelongArrow = (ImageView) rootView.findViewById(R.id.ivBelongArrow);
            if (ivBelongArrow == null) {
                break missingId;
            }

            id = "ivBirthday";
            ImageView ivBirthday = (ImageView) rootView.findViewById(R.id.ivBirthday);
            if (ivBirthday == null) {
                break missingId;
            }

            id = "ivMethod";
            ImageView ivMethod = (ImageView) rootView.findViewById(R.id.ivMethod);
            if (ivMethod == null) {
                break missingId;
            }

            id = "ivPay";
            ImageView ivPay = (ImageView) rootView.findViewById(R.id.ivPay);
            if (ivPay == null) {
                break missingId;
            }

            id = "layoutBelong";
            View layoutBelong = rootView.findViewById(R.id.layoutBelong);
            if (layoutBelong == null) {
                break missingId;
            }

            id = "layoutBirthday";
            // A Group is itself a view in the hierarchy, so findViewById finds it like any other
            // child, and a layout without it fails this check.
            Group layoutBirthday = (Group) rootView.findViewById(R.id.layoutBirthday);
            if (layoutBirthday == null) {
                break missingId;
            }

            id = "layoutDiscount";
            Group layoutDiscount = (Group) rootView.findViewById(R.id.layoutDiscount);
            if (layoutDiscount == null) {
                break missingId;
            }

            id = "layoutDiscountSwitch";
            Group layoutDiscountSwitch = (Group) rootView.findViewById(R.id.layoutDiscountSwitch);
            if (layoutDiscountSwitch == null) {
                break missingId;
            }

            id = "layoutMethod";
            RelativeLayout layoutMethod = (RelativeLayout) rootView.findViewById(R.id.layoutMethod);
            if (layoutMethod == null) {
                break missingId;
            }

            id = "layoutPercentage";
            View layoutPercentage = rootView.findViewById(R.id.layoutPercentage);
            if (layoutPercentage == null) {
                break missingId;
            }

            id = "payBlank";
            View payBlank = rootView.findViewById(R.id.payBlank);
            if (payBlank == null) {
                break missingId;
            }

            id = "rvHistory";
            RecyclerView rvHistory = (RecyclerView) rootView.findViewById(R.id.rvHistory);
            if (rvHistory == null) {
                break missingId;
            }

            id = "rvMethod";
            RecyclerView rvMethod = (RecyclerView) rootView.findViewById(R.id.rvMethod);
            if (rvMethod == null) {
                break missingId;
            }

            id = "rvServices";
            // The id must name a ReMesureRecyclerView; a plain RecyclerView under rvServices fails
            // the cast here.
            ReMesureRecyclerView rvServices = (ReMesureRecyclerView) rootView.findViewById(R.id.rvServices);
            if (rvServices == null) {
                break missingId;
            }

            id = "switchDiscount";
            SwitchView switchDiscount = (SwitchView) rootView.findViewById(R.id.switchDiscount);
            if (switchDiscount == null) {
                break missingId;
            }

            id = "tvAfterDiscount";
            TextView tvAfterDiscount = (TextView) rootView.findViewById(R.id.tvAfterDiscount);
            if (tvAfterDiscount == null) {
                break missingId;
            }

            id = "tvAfterLabel";
            TextView tvAfterLabel = (TextView) rootView.findViewById(R.id.tvAfterLabel);
            if (tvAfterLabel == null) {
                break missingId;
            }

            id = "tvAfterYuan";
            TextView tvAfterYuan = (TextView) rootView.findViewById(R.id.tvAfterYuan);
            if (tvAfterYuan == null) {
                break missingId;
            }

            id = "tvBirthday";
            TextView tvBirthday = (TextView) rootView.findViewById(R.id.tvBirthday);
            if (tvBirthday == null) {
                break missingId;
            }

            id = "tvChooseVip";
            TextView tvChooseVip = (TextView) rootView.findViewById(R.id.tvChooseVip);
            if (tvChooseVip == null) {
                break missingId;
            }

            id = "tvDiscount";
            TextView tvDiscount = (TextView) rootView.findViewById(R.id.tvDiscount);
            if (tvDiscount == null) {
                break missingId;
            }

            id = "tvExtralTitle";
            TextView tvExtralTitle = (TextView) rootView.findViewById(R.id.tvExtralTitle);
            if (tvExtralTitle == null) {
                break missingId;
            }

            id = "tvMethod";
            TextView tvMethod = (TextView) rootView.findViewById(R.id.tvMethod);
            if (tvMethod == null) {
                break missingId;
            }

            id = "tvMethodTitle";
            TextView tvMethodTitle = (TextView) rootView.findViewById(R.id.tvMethodTitle);
            if (tvMethodTitle == null) {
                break missingId;
            }

            id = "tvNumber";
            // The layout must put an editable field under tvNumber, since the cast to EditText
            // fails for a plain TextView.
            EditText tvNumber = (EditText) rootView.findViewById(R.id.tvNumber);
            if (tvNumber == null) {
                break missingId;
            }

            id = "tvPayNumber";
            TextView tvPayNumber = (TextView) rootView.findViewById(R.id.tvPayNumber);
            if (tvPayNumber == null) {
                break missingId;
            }

            id = "tvServiceItemTitle";
            TextView tvServiceItemTitle = (TextView) rootView.findViewById(R.id.tvServiceItemTitle);
            if (tvServiceItemTitle == null) {
                break missingId;
            }

            id = "tvServicesTotalMoney";
            TextView tvServicesTotalMoney = (TextView) rootView.findViewById(R.id.tvServicesTotalMoney);
            if (tvServicesTotalMoney == null) {
                break missingId;
            }

            id = "tvServicesTotalTitle";
            TextView tvServicesTotalTitle = (TextView) rootView.findViewById(R.id.tvServicesTotalTitle);
            if (tvServicesTotalTitle == null) {
                break missingId;
            }

            id = "tvVip";
            TextView tvVip = (TextView) rootView.findViewById(R.id.tvVip);
            if (tvVip == null) {
                break missingId;
            }

            id = "tvVipPhone";
            TextView tvVipPhone = (TextView) rootView.findViewById(R.id.tvVipPhone);
            if (tvVipPhone == null) {
                break missingId;
            }

            id = "tvVipPwd";
            TextView tvVipPwd = (TextView) rootView.findViewById(R.id.tvVipPwd);
            if (tvVipPwd == null) {
                break missingId;
            }

            id = "tvVipTitle";
            TextView tvVipTitle = (TextView) rootView.findViewById(R.id.tvVipTitle);
            if (tvVipTitle == null) {
                break missingId;
            }

            id = "tvYuan";
            TextView tvYuan = (TextView) rootView.findViewById(R.id.tvYuan);
            if (tvYuan == null) {
                break missingId;
            }

            id = "viewChooseVipBlank";
            View viewChooseVipBlank = rootView.findViewById(R.id.viewChooseVipBlank);
            if (viewChooseVipBlank == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. rootView is cast only
            // here, after all lookups have succeeded, so a root of the wrong type is reported only
            // once every id has been found.
            return new CheckoutBinding((NestedScrollView) rootView, bgChooseMethod, bgChooseVip,
                    bgExtral, bgPayNumber, bgServiceItem, btnAddItem, btnPay, btnVipDetail,
                    editBelong, editPercentage, etExtral, ivBelongArrow, ivBirthday, ivMethod,
                    ivPay, layoutBelong, layoutBirthday, layoutDiscount, layoutDiscountSwitch,
                    layoutMethod, layoutPercentage, payBlank, rvHistory, rvMethod, rvServices,
                    switchDiscount, tvAfterDiscount, tvAfterLabel, tvAfterYuan, tvBirthday,
                    tvChooseVip, tvDiscount, tvExtralTitle, tvMethod, tvMethodTitle, tvNumber,
                    tvPayNumber, tvServiceItemTitle, tvServicesTotalMoney, tvServicesTotalTitle,
                    tvVip, tvVipPhone, tvVipPwd, tvVipTitle, tvYuan, viewChooseVipBlank);
        }
        // Example: if the layout lacks rvMethod but has every id checked before it, the message
        // reads "Missing required view with ID: rvMethod".
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
