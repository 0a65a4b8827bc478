/*
 * Fills dialog_consume_result from a ConsumeResult and hides each row whose text is null. The
 * dialog cannot be cancelled, so the user must press one of its buttons. Continue copies the
 * sale's remaining balance and card value into the given Vip and passes it to onVipUpdated. Done
 * only calls onVipCleared.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;
import org.yy.vip.vip.api.bean.Card;
import org.yy.vip.vip.api.bean.ConsumeResult;
import org.yy.vip.vip.api.bean.Vip;

/**
 * What a sale took. For a member it offers to go on with the same member (their balance and card
 * as the sale left them) or to be done; a guest's sale is only done.
 */
public class ConsumeResultDialog extends Dialog {

    public interface Listener {
        void onVipUpdated(Vip vip);

        void onVipCleared();
    }

    public ConsumeResultDialog(Context context, ConsumeResult result, Vip vip, Listener listener) {
        super(context);
        setCancelable(false);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_consume_result, null);
        setContentView(root);
        // A card sale shows the card line instead of the amount, so exactly one of these two rows
        // is visible.
        show(root, R.id.tvConsume, result.card == null ? context.getString(R.string.consume_result_amount, result.consume) : null);
        show(root, R.id.tvCard, result.card == null ? null
                : context.getString(R.string.consume_result_card, context.getString(R.string.pay_cash_setting, result.consume, result.card.name)));
        show(root, R.id.tvItemName, result.itemName == null ? null : context.getString(R.string.consume_result_items, result.itemName));
        // The pay method shows only for a sale without a card that names a method.
        show(root, R.id.tvMethod, result.card != null || result.payMethod == null ? null
                : context.getString(R.string.consume_result_method, result.payMethod));
        // The name shown comes from the result, not from vip; vip only decides whether the row is
        // visible.
        show(root, R.id.tvNickName, vip == null ? null : context.getString(R.string.consume_result_member, result.nickName));
        show(root, R.id.tvRemain, vip == null ? null : context.getString(R.string.consume_result_remain, result.remain));
        View next = root.findViewById(R.id.btnContinue);
        next.setVisibility(vip == null ? View.GONE : View.VISIBLE);
        // The listener is set even when the button is hidden; vip is non-null whenever the button
        // can be pressed.
        next.setOnClickListener(v -> {
            dismiss();
            vip.remain = result.remain;
            // Only the card with the same _id gets the new value; if none matches, or vip has no
            // cards, the cards stay as they were.
            if (result.card != null && vip.cards != null) {
                for (Card card : vip.cards) {
                    if (card._id.equals(result.card._id)) {
                        card.value = result.card.value;
                    }
                }
            }
            listener.onVipUpdated(vip);
        });
        root.findViewById(R.id.btnDone).setOnClickListener(v -> {
            dismiss();
            listener.onVipCleared();
        });
    }

    /**
     * A null text sets the view to GONE, so the row takes no space in the layout.
     */
    static void show(View root, int id, String text) {
        TextView view = root.findViewById(id);
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
