/*
 * Binds the views of the activity_edit layout to one object, so callers get typed fields instead
 * of repeated findViewById calls. Both inflate methods produce the root view and pass it to bind,
 * and callers with an already inflated root can call bind directly. bind looks up nineteen views
 * by ID and calls the constructor only when every one is found. The constructor keeps ten of those
 * views plus the root as public final fields and discards the rest, so those others are only
 * checked for presence.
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

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the view
 * objects it was built with for its whole life.
 */
public final class EditBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView sectionTitleText;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView belongText;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText percentageEdit;

    @NonNull
    public final EditText usageEdit;

    @NonNull
    public final EditText valueEdit;

    @NonNull
    public final View belongLayout;

    @NonNull
    public final View nameLayout;

    /**
     * Parameters come in the same order in which bind looks the views up, and bind calls this
     * constructor with every view it found. Only some of them are stored; bgUsage, ivBelongArrow,
     * titleBg, tvYuan and several others are accepted but not kept.
     */
    public EditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
            @NonNull LinearLayout bgUsage, @NonNull TextView btnDelete, @NonNull Button saveButton,
            @NonNull TextView editBelong, @NonNull EditText editName, @NonNull EditText etPercentage,
            @NonNull EditText etUsage, @NonNull EditText etValue, @NonNull ImageView ivBelongArrow,
            @NonNull View layoutBelong, @NonNull View layoutName, @NonNull View layoutPercentage,
            @NonNull View layoutReport, @NonNull View layoutValue, @NonNull View titleBg,
            @NonNull TextView tvNameTitle, @NonNull TextView tvValue, @NonNull TextView tvYuan) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.sectionTitleText = btnDelete;
        this.saveButton = saveButton;
        this.belongText = editBelong;
        this.nameEdit = editName;
        this.percentageEdit = etPercentage;
        this.usageEdit = etUsage;
        this.valueEdit = etValue;
        this.belongLayout = layoutBelong;
        this.nameLayout = layoutReport;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, which is the inflated layout root
     * when the binding came from inflate.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is attached nowhere, so
     * the caller is responsible for placing it in the view tree.
     */
    @NonNull
    public static EditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent with attachToRoot false lets it build layout params that
        // suit the parent's type without adding the view. Attaching is then done by hand, so bind
        // always receives the layout's own root and not the parent, which inflate would return if
        // attachToRoot were true.
        View root = inflater.inflate(R.layout.activity_edit, parent, false);
        // Attaching calls addView on parent, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout just before the constructor call, so a root of any
     * other type fails with ClassCastException once all nineteen lookups have succeeded.
     */
    @NonNull
    public static EditBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        // missingId is overwritten just before each lookup, so a break leaves it naming the lookup
        // that returned null. For example, if every view through etUsage exists but etValue does
        // not, the block exits at the etValue check and the message ends in etValue.
        missingId:
        {
            missingId = "backBtn";
            // findViewById is generic and the result is cast to the declared local type, so a view
            // with this ID but of an unrelated class throws ClassCastException here instead of
            // taking the break.
            ImageButton backButton = rootView.findViewById(R.id.backBtn);
            if (backButton == null) {
                break missingId;
            }

            missingId = "bgUsage";
            // bgUsage must exist for bind to succeed, even though the constructor does not store
            // it.
            LinearLayout bgUsage = rootView.findViewById(R.id.bgUsage);
            if (bgUsage == null) {
                break missingId;
            }

            missingId = "btnDelete";
            TextView btnDelete = rootView.findViewById(R.id.btnDelete);
            if (btnDelete == null) {
                break missingId;
            }

            missingId = "btnSave";
            Button saveButton = rootView.findViewById(R.id.btnSave);
            if (saveButton == null) {
                break missingId;
            }

            missingId = "editBelong";
            TextView editBelong = rootView.findViewById(R.id.editBelong);
            if (editBelong == null) {
                break missingId;
            }

            missingId = "editName";
            EditText editName = rootView.findViewById(R.id.editName);
            if (editName == null) {
                break missingId;
            }

            missingId = "etPercentage";
            EditText etPercentage = rootView.findViewById(R.id.etPercentage);
            if (etPercentage == null) {
                break missingId;
            }

            missingId = "etUsage";
            EditText etUsage = rootView.findViewById(R.id.etUsage);
            if (etUsage == null) {
                break missingId;
            }

            missingId = "etValue";
            EditText etValue = rootView.findViewById(R.id.etValue);
            if (etValue == null) {
                break missingId;
            }

            missingId = "ivBelongArrow";
            ImageView ivBelongArrow = rootView.findViewById(R.id.ivBelongArrow);
            if (ivBelongArrow == null) {
                break missingId;
            }

            missingId = "layoutBelong";
            View layoutBelong = rootView.findViewById(R.id.layoutBelong);
            if (layoutBelong == null) {
                break missingId;
            }

            missingId = "layoutName";
            View layoutName = rootView.findViewById(R.id.layoutName);
            if (layoutName == null) {
                break missingId;
            }

            missingId = "layoutPercentage";
            View layoutPercentage = rootView.findViewById(R.id.layoutPercentage);
            if (layoutPercentage == null) {
                break missingId;
            }

            missingId = "layoutReport";
            View layoutReport = rootView.findViewById(R.id.layoutReport);
            if (layoutReport == null) {
                break missingId;
            }

            missingId = "layoutValue";
            View layoutValue = rootView.findViewById(R.id.layoutValue);
            if (layoutValue == null) {
                break missingId;
            }

            missingId = "titleBg";
            View titleBg = rootView.findViewById(R.id.titleBg);
            if (titleBg == null) {
                break missingId;
            }

            missingId = "tvNameTitle";
            TextView tvNameTitle = rootView.findViewById(R.id.tvNameTitle);
            if (tvNameTitle == null) {
                break missingId;
            }

            missingId = "tvValue";
            TextView tvValue = rootView.findViewById(R.id.tvValue);
            if (tvValue == null) {
                break missingId;
            }

            missingId = "tvYuan";
            TextView tvYuan = rootView.findViewById(R.id.tvYuan);
            if (tvYuan == null) {
                break missingId;
            }

            // Reached only when none of the lookups returned null. Several parameters share the
            // types View or TextView, so the compiler cannot catch two of them being swapped, and
            // the argument order has to be kept in step with the constructor's parameter order.
            return new EditBinding((ConstraintLayout) rootView, backButton, bgUsage, btnDelete,
                    saveButton, editBelong, editName, etPercentage, etUsage, etValue, ivBelongArrow,
                    layoutBelong, layoutName, layoutPercentage, layoutReport, layoutValue, titleBg,
                    tvNameTitle, tvValue, tvYuan);
        }
        // Only reachable through a break. findViewById searches the root and all of its
        // descendants, so a view is missing only if no view in that tree has the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
