/*
 * Looks up the card creation screen's views once, by id, in the inflated activity_card_create
 * layout, so the activity reads them as fields. The layout's root must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * View binding for one entry of a count card (CardCreateActivity).
 */
public final class CardCreateBinding {
    public final LinearLayout rootView;
    /**
     * These are typed as plain View, so callers can set clicks and visibility directly but must
     * cast for anything more.
     */
    public final View backButton, rechargeButton, countButton, serviceLayout, serviceLabel, serviceSelectButton, confirmButton;
    public final TextView serviceNameText;
    public final EditText nameInput, valueInput;

    public CardCreateBinding(View root) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.backBtn);
        rechargeButton = root.findViewById(R.id.rechargeButton);
        countButton = root.findViewById(R.id.countButton);
        serviceLayout = root.findViewById(R.id.serviceLayout);
        serviceLabel = root.findViewById(R.id.serviceLabel);
        serviceNameText = root.findViewById(R.id.serviceNameText);
        serviceSelectButton = root.findViewById(R.id.serviceSelectButton);
        nameInput = root.findViewById(R.id.nameInput);
        valueInput = root.findViewById(R.id.valueInput);
        confirmButton = root.findViewById(R.id.confirmButton);
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static CardCreateBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is not attached, and the root's layout attributes have no
        // parent to build params from until the view is placed.
        return new CardCreateBinding(inflater.inflate(R.layout.activity_card_create, null, false));
    }
}
