/*
 * Answers a SelectDialog pick inside RechargeActivity by opening the matching card creation screen
 * for a result.
 */
package unnamed;

import android.content.Intent;

import org.yy.vip.card.CreateCountCardActivity;
import org.yy.vip.card.CreateRechargeCardActivity;
import org.yy.vip.pay.RechargeActivity;

/**
 * A card made on the spot for a recharge: 0 a stored-value card, 1 a count card (request 111).
 */
public class ChoiceListener implements SelectDialog.Listener<Object> {
    public final RechargeActivity activity;

    public ChoiceListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, Object data) {
        // Any position other than 0 opens the count card screen, so a third choice would land
        // there too.
        Intent intent = new Intent(activity, position == 0 ? CreateRechargeCardActivity.class : CreateCountCardActivity.class);
        // The result comes back to RechargeActivity under request code 111; the create_for_now
        // flag is set on the request.
        activity.startActivityForResult(intent.putExtra("create_for_now", true), 111);
    }
}
