/*
 * Looks up the views of the card-editing screen once and keeps direct references to them, so
 * callers avoid repeated findViewById calls. Callers obtain an instance through inflate, which
 * builds the layout, or through bind, which takes a root that is already built; every path ends in
 * bind. bind checks that each expected view ID exists before building the object. The constructor
 * receives more views than it keeps: bgUsage, the five layout* views and titleBg are checked for
 * existence but not stored.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;

/**
 * Instances are immutable once built; every stored field is final and set only by the constructor.
 */
public final class CardEditBinding {
    /**
     * This field and the other view fields come from lookups in bind that threw if the view was
     * absent, which is why all of them are non-null.
     */
    @NonNull
    public final TextView addButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText percentageEdit;
    @NonNull
    public final EditText rechargeEdit;
    @NonNull
    public final EditText expireEdit;
    @NonNull
    public final EditText usageEdit;
    /**
     * Root of the inflated layout; bind casts it, so the layout's top-level element must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView agreeText;
    @NonNull
    public final TextView noCardText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView cardTitleText;

    /**
     * Parameters follow the order bind passes them in. Views that are not assigned below, such as
     * bgUsage and the layout* containers, are dropped once this returns.
     */
    public CardEditBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageButton backButton,
                                    @NonNull LinearLayout bgUsage,
                                    @NonNull TextView addButton,
                                    @NonNull TextView deleteButton,
                                    @NonNull Button saveButton,
                                    @NonNull AppCompatCheckBox checkBox,
                                    @NonNull EditText nameEdit,
                                    @NonNull EditText percentageEdit,
                                    @NonNull EditText rechargeEdit,
                                    @NonNull EditText expireEdit,
                                    @NonNull EditText usageEdit,
                                    @NonNull View layoutExpire,
                                    @NonNull View layoutName,
                                    @NonNull View layoutPercentage,
                                    @NonNull View layoutPrice,
                                    @NonNull View layoutValue,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull View titleBg,
                                    @NonNull TextView agreeText,
                                    @NonNull TextView cardTitleText,
                                    @NonNull TextView noCardText,
                                    @NonNull TextView titleText) {
        // Only the 16 references that become fields are copied here; the rest stay reachable only
        // through rootView.
        this.rootView = rootView;
        this.backButton = backButton;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
        this.checkBox = checkBox;
        this.nameEdit = nameEdit;
        this.percentageEdit = percentageEdit;
        this.rechargeEdit = rechargeEdit;
        this.expireEdit = expireEdit;
        this.usageEdit = usageEdit;
        this.recyclerView = recyclerView;
        this.agreeText = agreeText;
        this.noCardText = noCardText;
        this.titleText = titleText;
        this.cardTitleText = cardTitleText;
    }

    /**
     * Returns the same ConstraintLayout that bind was given, not a copy.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static CardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_count_card, then binds it; attachToParent decides whether the root is
     * added to parent.
     */
    @NonNull
    public static CardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root rather than parent; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_count_card, parent, false);
        // Attaching is done by hand after inflation, so bind below always receives the layout's
        // root view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing view throws even though the root may already
        // be inside parent.
        return bind(root);
    }

    /**
     * Finds each required view in a fixed order and throws NullPointerException at the first one
     * missing, with a message built from a hard-coded ID name. Those names must be changed along
     * with any renamed ID, or the message will point at the wrong view.
     */
    @NonNull
    public static CardEditBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup; each block reassigns it before calling
        // findViewById.
        int id = R.id.backBtn;
        // The result type is inferred from the variable, so a view with this ID but a different
        // class raises ClassCastException here, not the NullPointerException below.
        ImageButton backButton = rootView.findViewById(id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("backBtn"));
        }

        // bgUsage is only checked here, so a layout without it fails to bind even though no field
        // keeps it.
        id = R.id.bgUsage;
        LinearLayout bgUsage = rootView.findViewById(id);
        if (bgUsage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("bgUsage"));
        }

        id = R.id.btnAdd;
        TextView addButton = rootView.findViewById(id);
        if (addButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("btnAdd"));
        }

        id = R.id.btnDelete;
        TextView deleteButton = rootView.findViewById(id);
        if (deleteButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("btnDelete"));
        }

        id = R.id.btnSave;
        Button saveButton = rootView.findViewById(id);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("btnSave"));
        }

        id = R.id.checkbox;
        AppCompatCheckBox checkBox = rootView.findViewById(id);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("checkbox"));
        }

        id = R.id.editName;
        EditText nameEdit = rootView.findViewById(id);
        if (nameEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("editName"));
        }

        id = R.id.editPercentage;
        EditText percentageEdit = rootView.findViewById(id);
        if (percentageEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("editPercentage"));
        }

        id = R.id.editRecharge;
        EditText rechargeEdit = rootView.findViewById(id);
        if (rechargeEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("editRecharge"));
        }

        // This lookup and the next use the et prefix in the layout while the other edit fields use
        // edit, so the IDs follow the layout, not the field names.
        id = R.id.etExpire;
        EditText expireEdit = rootView.findViewById(id);
        if (expireEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("etExpire"));
        }

        id = R.id.etUsage;
        EditText usageEdit = rootView.findViewById(id);
        if (usageEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("etUsage"));
        }

        // The five layout* containers are required for binding to succeed but are passed to the
        // constructor only, not stored.
        id = R.id.layoutExpire;
        View layoutExpire = rootView.findViewById(id);
        if (layoutExpire == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("layoutExpire"));
        }

        id = R.id.layoutName;
        View layoutName = rootView.findViewById(id);
        if (layoutName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("layoutName"));
        }

        id = R.id.layoutPercentage;
        View layoutPercentage = rootView.findViewById(id);
        if (layoutPercentage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("layoutPercentage"));
        }

        id = R.id.layoutPrice;
        View layoutPrice = rootView.findViewById(id);
        if (layoutPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("layoutPrice"));
        }

        id = R.id.layoutValue;
        View layoutValue = rootView.findViewById(id);
        if (layoutValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("layoutValue"));
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
        }

        // titleBg is looked up as a plain View, so any widget type with this ID passes the check.
        id = R.id.titleBg;
        View titleBg = rootView.findViewById(id);
        if (titleBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("titleBg"));
        }

        // The lookups for tvAgree, tvCardTitle, tvNoCard and tvTitle all use the tv prefix; the
        // later error messages repeat those exact names.
        id = R.id.tvAgree;
        TextView agreeText = rootView.findViewById(id);
        if (agreeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvAgree"));
        }

        id = R.id.tvCardTitle;
        TextView cardTitleText = rootView.findViewById(id);
        if (cardTitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvCardTitle"));
        }

        id = R.id.tvNoCard;
        TextView noCardText = rootView.findViewById(id);
        if (noCardText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvNoCard"));
        }

        id = R.id.tvTitle;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
        }

        // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
        // after every lookup has succeeded.
        return new CardEditBinding((ConstraintLayout)rootView, backButton, bgUsage, addButton, deleteButton, saveButton, checkBox, nameEdit, percentageEdit, rechargeEdit, expireEdit, usageEdit, layoutExpire, layoutName, layoutPercentage, layoutPrice, layoutValue, recyclerView, titleBg, agreeText, cardTitleText, noCardText, titleText);
    }
}
