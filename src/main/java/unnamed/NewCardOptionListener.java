/*
 * Starts the card-creation screen chosen in a SelectDialog. Position 0 opens the stored-value form
 * and any other position opens the count-card form, and both carry the create_for_now flag.
 */
package unnamed;

import android.content.Intent;

import org.yy.vip.card.CreateCountCardActivity;
import org.yy.vip.card.CreateRechargeCardActivity;
import org.yy.vip.vip.VipCreateActivity;

/**
 * A card made on the spot for a new member: 0 a stored-value card, 1 a count card (request 111).
 */
public class NewCardOptionListener implements SelectDialog.Listener<String> {
    public final VipCreateActivity activity;

    public NewCardOptionListener(VipCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String data) {
        Intent intent = new Intent(activity, position == 0 ? CreateRechargeCardActivity.class : CreateCountCardActivity.class);
        // Request code 111 lets VipCreateActivity match the returned card in onActivityResult.
        activity.startActivityForResult(intent.putExtra("create_for_now", true), 111);
    }
}
