/*
 * Binds the views of the activity_vip layout to one object, so callers get typed fields instead of
 * repeated findViewById calls. Both inflate methods produce the root view and pass it to bind,
 * which requires all twenty-nine looked-up views to exist before it calls the constructor. The
 * constructor keeps six of those views plus the root as public final fields; the rest are passed
 * in but dropped, so they serve only as a presence check.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * view objects it was created with.
 */
public final class VipBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button payButton;

    @NonNull
    public final TextView protocolButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in the same order in which bind looks the views up. Apart from the root,
     * only six of the twenty-nine views are stored; views such as bgPay, headerVip, ivNotify and
     * tvVipReport are accepted but not kept.
     */
    public VipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
            @NonNull View bgPay, @NonNull View bgPri, @NonNull View btnMethodWechat,
            @NonNull Button payButton, @NonNull TextView protocolButton,
            @NonNull AppCompatCheckBox checkbox, @NonNull View headerMethod,
            @NonNull View headerProduct, @NonNull View headerVip, @NonNull ImageView ivMethodWechat,
            @NonNull ImageView ivNotify, @NonNull ImageView ivRecord, @NonNull ImageView ivReport,
            @NonNull RecyclerView recyclerView, @NonNull View titleBg, @NonNull TextView titleTV,
            @NonNull TextView tvAgree, @NonNull TextView tvGoods, @NonNull TextView tvMethod,
            @NonNull TextView tvMethodWechat, @NonNull TextView tvMust, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceUnit, @NonNull TextView tvVip,
            @NonNull TextView tvVipNotify, @NonNull TextView tvVipRecords,
            @NonNull TextView tvVipReport) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.payButton = payButton;
        this.protocolButton = protocolButton;
        this.checkBox = checkbox;
        this.recyclerView = recyclerView;
        this.titleText = tvPrice;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, which is the inflated layout root
     * when the binding came from inflate.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Inflating without a parent leaves the root unattached and without layout params from any
     * container, so the caller must place it in a view tree.
     */
    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params. attachToRoot
        // stays false so inflate returns the layout root itself, which is what bind expects, and
        // attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // addView is called on parent, so passing true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is cast to ConstraintLayout only after all twenty-nine lookups succeed, so a root
     * of another type fails with ClassCastException rather than with the missing-view exception.
     */
    @NonNull
    public static VipBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        // missingId is set just before each lookup, so a break carries the name of the first view
        // that was not found. For example, if everything through tvMust is present but tvPrice is
        // absent, the exception message ends in tvPrice, and the later lookups never run.
        missingId:
        {
            missingId = "backBtn";
            ImageButton backButton = rootView.findViewById(R.id.backBtn);
            if (backButton == null) {
                break missingId;
            }

            // bgPay is required for bind to succeed, although the constructor does not keep it.
            missingId = "bgPay";
            View bgPay = rootView.findViewById(R.id.bgPay);
            if (bgPay == null) {
                break missingId;
            }

            missingId = "bgPri";
            View bgPri = rootView.findViewById(R.id.bgPri);
            if (bgPri == null) {
                break missingId;
            }

            missingId = "btnMethodWechat";
            View btnMethodWechat = rootView.findViewById(R.id.btnMethodWechat);
            if (btnMethodWechat == null) {
                break missingId;
            }

            missingId = "btnPay";
            Button payButton = rootView.findViewById(R.id.btnPay);
            if (payButton == null) {
                break missingId;
            }

            missingId = "btnProtocol";
            TextView protocolButton = rootView.findViewById(R.id.btnProtocol);
            if (protocolButton == null) {
                break missingId;
            }

            // The generic findViewById casts to AppCompatCheckBox, so a view with this ID but of
            // another class throws ClassCastException here instead of reaching the null check.
            missingId = "checkbox";
            AppCompatCheckBox checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            missingId = "headerMethod";
            View headerMethod = rootView.findViewById(R.id.headerMethod);
            if (headerMethod == null) {
                break missingId;
            }

            missingId = "headerProduct";
            View headerProduct = rootView.findViewById(R.id.headerProduct);
            if (headerProduct == null) {
                break missingId;
            }

            missingId = "headerVip";
            View headerVip = rootView.findViewById(R.id.headerVip);
            if (headerVip == null) {
                break missingId;
            }

            missingId = "ivMethodWechat";
            ImageView ivMethodWechat = rootView.findViewById(R.id.ivMethodWechat);
            if (ivMethodWechat == null) {
                break missingId;
            }

            missingId = "ivNotify";
            ImageView ivNotify = rootView.findViewById(R.id.ivNotify);
            if (ivNotify == null) {
                break missingId;
            }

            missingId = "ivRecord";
            ImageView ivRecord = rootView.findViewById(R.id.ivRecord);
            if (ivRecord == null) {
                break missingId;
            }

            missingId = "ivReport";
            ImageView ivReport = rootView.findViewById(R.id.ivReport);
            if (ivReport == null) {
                break missingId;
            }

            // The RecyclerView is only looked up and stored; no adapter or layout manager is set
            // on it in this class.
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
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

            missingId = "tvAgree";
            TextView tvAgree = rootView.findViewById(R.id.tvAgree);
            if (tvAgree == null) {
                break missingId;
            }

            missingId = "tvGoods";
            TextView tvGoods = rootView.findViewById(R.id.tvGoods);
            if (tvGoods == null) {
                break missingId;
            }

            missingId = "tvMethod";
            TextView tvMethod = rootView.findViewById(R.id.tvMethod);
            if (tvMethod == null) {
                break missingId;
            }

            missingId = "tvMethodWechat";
            TextView tvMethodWechat = rootView.findViewById(R.id.tvMethodWechat);
            if (tvMethodWechat == null) {
                break missingId;
            }

            missingId = "tvMust";
            TextView tvMust = rootView.findViewById(R.id.tvMust);
            if (tvMust == null) {
                break missingId;
            }

            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            missingId = "tvPriceTitle";
            TextView tvPriceTitle = rootView.findViewById(R.id.tvPriceTitle);
            if (tvPriceTitle == null) {
                break missingId;
            }

            missingId = "tvPriceUnit";
            TextView tvPriceUnit = rootView.findViewById(R.id.tvPriceUnit);
            if (tvPriceUnit == null) {
                break missingId;
            }

            missingId = "tvVip";
            TextView tvVip = rootView.findViewById(R.id.tvVip);
            if (tvVip == null) {
                break missingId;
            }

            missingId = "tvVipNotify";
            TextView tvVipNotify = rootView.findViewById(R.id.tvVipNotify);
            if (tvVipNotify == null) {
                break missingId;
            }

            missingId = "tvVipRecords";
            TextView tvVipRecords = rootView.findViewById(R.id.tvVipRecords);
            if (tvVipRecords == null) {
                break missingId;
            }

            missingId = "tvVipReport";
            TextView tvVipReport = rootView.findViewById(R.id.tvVipReport);
            if (tvVipReport == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. Many parameters share the types View,
            // ImageView or TextView, so a swapped argument would still compile, and the argument
            // order must track the constructor's parameter order.
            return new VipBinding((ConstraintLayout) rootView, backButton, bgPay, bgPri,
                    btnMethodWechat, payButton, protocolButton, checkbox, headerMethod, headerProduct,
                    headerVip, ivMethodWechat, ivNotify, ivRecord, ivReport, recyclerView, titleBg,
                    titleTV, tvAgree, tvGoods, tvMethod, tvMethodWechat, tvMust, tvPrice,
                    tvPriceTitle, tvPriceUnit, tvVip, tvVipNotify, tvVipRecords, tvVipReport);
        }
        // Only reachable through a break from the labeled block. Because findViewById searches the
        // whole tree under the root, the exception means no descendant carries that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
