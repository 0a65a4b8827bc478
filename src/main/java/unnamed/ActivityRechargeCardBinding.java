/*
 * Binds the activity_recharge_card layout. inflate makes the tree without attaching it, may add it
 * to parent, and passes it to bind. bind checks nineteen ids in nested order with explicit casts,
 * and only when all are present calls the constructor, which stores thirteen views, root included,
 * under field names of its own. A missing id sets missingId in the matching branch and ends in one
 * NullPointerException. There is never a partial result, so every field of a returned binding is
 * non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.yy.vip.R;

/**
 * Binding for a layout with a ConstraintLayout root. Every looked-up view must exist, but only
 * some are kept as fields.
 */
public final class ActivityRechargeCardBinding {
    /**
     * backButton holds backBtn; the field names here spell out Button and Text in full where the
     * ids use Btn and tv.
     */
    public final ImageButton backButton;
    public final TextView agreeText;
    public final TextView titleText;
    /**
     * checkBox holds the view with id checkbox, typed AppCompatCheckBox, so a view under that id
     * that is not an AppCompatCheckBox throws ClassCastException in bind.
     */
    public final AppCompatCheckBox checkBox;
    /**
     * deleteButton is a TextView, not a Button, matching the type bind casts btnDelete to.
     */
    public final TextView deleteButton;
    public final EditText expireEdit;
    public final EditText giveEdit;
    /**
     * saveButton is a plain Button, whereas ActivityRechargeBinding types btnSave as
     * SingleClickButton.
     */
    public final Button saveButton;
    /**
     * nameEdit and percentageEdit come from the ids editName and editPercentage, though their
     * constructor parameters are named etName and etPercentage.
     */
    public final EditText nameEdit;
    public final EditText percentageEdit;
    /**
     * rechargeEdit holds editRecharge; expireEdit, giveEdit and usageEdit hold etExpire, etGive
     * and etUsage.
     */
    public final EditText rechargeEdit;
    /**
     * The root cast from the view handed to bind; getRoot returns it unchanged.
     */
    public final ConstraintLayout rootView;
    public final EditText usageEdit;

    /**
     * Parameter order matches the call in bind(). bgUsage, the layout views and titleBg are
     * checked for presence but not stored.
     */
    public ActivityRechargeCardBinding(ConstraintLayout rootView, ImageButton backBtn, LinearLayout bgUsage, TextView btnDelete, Button btnSave, AppCompatCheckBox checkbox, EditText etName, EditText etPercentage, EditText editRecharge, EditText etExpire, EditText etGive, EditText etUsage, View layoutExpire, View layoutName, View layoutPercentage, View layoutPrice, View layoutValue, View titleBg, TextView tvAgree, TextView tvTitle) {
        // Only assigns, with no null checks; bind is the only caller shown, and it makes sure
        // every argument is non-null.
        this.rootView = rootView;
        this.backButton = backBtn;
        this.deleteButton = btnDelete;
        this.saveButton = btnSave;
        this.checkBox = checkbox;
        this.nameEdit = etName;
        this.percentageEdit = etPercentage;
        this.rechargeEdit = editRecharge;
        this.expireEdit = etExpire;
        this.giveEdit = etGive;
        this.usageEdit = etUsage;
        this.agreeText = tvAgree;
        this.titleText = tvTitle;
    }

    /**
     * Returns the root that bind received, which is also the view inflate may have added to
     * parent.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRechargeCardBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout params from the root element are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRechargeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated view rather than the parent. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_recharge_card, parent, false);
        // When attachToParent is true, addView runs before bind, so a missing view throws only
        // after the root is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the inflated child, not parent, so lookups stay inside this layout.
        return bind(root);
    }

    /**
     * Looks views up in a fixed order. The first missing one stops the chain and is the only one
     * reported.
     */
    public static ActivityRechargeCardBinding bind(View rootView) {
        // Java's definite-assignment rule accepts the throw below only because every path that
        // reaches it sets this variable exactly once.
        String missingId;
        // Each ID must exist in the inflated layout with the cast type, or bind fails.
        ImageButton backBtn = (ImageButton) rootView.findViewById(R.id.backBtn);
        // The nested ifs keep each found view in scope down to the constructor call at the
        // innermost level.
        if (backBtn != null) {
            // bgUsage must be a LinearLayout and is required, though it is not stored.
            LinearLayout bgUsage = (LinearLayout) rootView.findViewById(R.id.bgUsage);
            if (bgUsage != null) {
                // The explicit cast and the typed variable both require a TextView; a view of
                // another class under btnDelete throws ClassCastException here instead of being
                // reported as missing.
                TextView btnDelete = (TextView) rootView.findViewById(R.id.btnDelete);
                if (btnDelete != null) {
                    Button btnSave = (Button) rootView.findViewById(R.id.btnSave);
                    if (btnSave != null) {
                        AppCompatCheckBox checkbox = (AppCompatCheckBox) rootView.findViewById(R.id.checkbox);
                        if (checkbox != null) {
                            // The id editName feeds the local etName; the difference in names has
                            // no effect on the lookup.
                            EditText etName = (EditText) rootView.findViewById(R.id.editName);
                            if (etName != null) {
                                EditText etPercentage = (EditText) rootView.findViewById(R.id.editPercentage);
                                if (etPercentage != null) {
                                    EditText editRecharge = (EditText) rootView.findViewById(R.id.editRecharge);
                                    if (editRecharge != null) {
                                        EditText etExpire = (EditText) rootView.findViewById(R.id.etExpire);
                                        if (etExpire != null) {
                                            EditText etGive = (EditText) rootView.findViewById(R.id.etGive);
                                            if (etGive != null) {
                                                EditText etUsage = (EditText) rootView.findViewById(R.id.etUsage);
                                                if (etUsage != null) {
                                                    // From layoutExpire to titleBg, six views are typed
                                                    // as plain View, so only their presence is tested,
                                                    // not their class.
                                                    View layoutExpire = rootView.findViewById(R.id.layoutExpire);
                                                    if (layoutExpire != null) {
                                                        View layoutName = rootView.findViewById(R.id.layoutName);
                                                        if (layoutName != null) {
                                                            View layoutPercentage = rootView.findViewById(R.id.layoutPercentage);
                                                            if (layoutPercentage != null) {
                                                                View layoutPrice = rootView.findViewById(R.id.layoutPrice);
                                                                if (layoutPrice != null) {
                                                                    View layoutValue = rootView.findViewById(R.id.layoutValue);
                                                                    if (layoutValue != null) {
                                                                        View titleBg = rootView.findViewById(R.id.titleBg);
                                                                        if (titleBg != null) {
                                                                            // tvAgree ends up in agreeText and tvTitle in
                                                                            // titleText.
                                                                            TextView tvAgree = (TextView) rootView.findViewById(R.id.tvAgree);
                                                                            if (tvAgree != null) {
                                                                                TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                                                                                if (tvTitle != null) {
                                                                                    // The cast requires the root to be a
                                                                                    // ConstraintLayout, or a ClassCastException is
                                                                                    // thrown.
                                                                                    return new ActivityRechargeCardBinding((ConstraintLayout) rootView, backBtn, bgUsage, btnDelete, btnSave, checkbox, etName, etPercentage, editRecharge, etExpire, etGive, etUsage, layoutExpire, layoutName, layoutPercentage, layoutPrice, layoutValue, titleBg, tvAgree, tvTitle);
                                                                                }
                                                                                // Unlike the other names, this assignment is not in
                                                                                // an else: it runs when the lookup of tvTitle
                                                                                // returns null and control falls out of the if that
                                                                                // would have returned.
                                                                                missingId = "tvTitle";
                                                                            } else {
                                                                                missingId = "tvAgree";
                                                                            }
                                                                        } else {
                                                                            // Example: with both titleBg and tvTitle missing,
                                                                            // the titleBg check fails first, tvAgree and tvTitle
                                                                            // are never looked up, and the message names
                                                                            // titleBg.
                                                                            missingId = "titleBg";
                                                                        }
                                                                    } else {
                                                                        missingId = "layoutValue";
                                                                    }
                                                                } else {
                                                                    missingId = "layoutPrice";
                                                                }
                                                            } else {
                                                                missingId = "layoutPercentage";
                                                            }
                                                        } else {
                                                            missingId = "layoutName";
                                                        }
                                                    } else {
                                                        missingId = "layoutExpire";
                                                    }
                                                } else {
                                                    missingId = "etUsage";
                                                }
                                            } else {
                                                missingId = "etGive";
                                            }
                                        } else {
                                            missingId = "etExpire";
                                        }
                                    } else {
                                        // Each else pairs with the if one level out, so this one
                                        // runs when the lookup of editRecharge returned null.
                                        missingId = "editRecharge";
                                    }
                                } else {
                                    // The error names this view editPercentage.
                                    missingId = "editPercentage";
                                }
                            } else {
                                // The error names this view editName.
                                missingId = "editName";
                            }
                        } else {
                            missingId = "checkbox";
                        }
                    } else {
                        missingId = "btnSave";
                    }
                } else {
                    missingId = "btnDelete";
                }
            } else {
                missingId = "bgUsage";
            }
        } else {
            // Reached when the first lookup fails; nothing else is looked up, so a tree lacking
            // all nineteen ids reports backBtn.
            missingId = "backBtn";
        }
        // Reached only when a lookup returned null. The message carries the first missing view's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
