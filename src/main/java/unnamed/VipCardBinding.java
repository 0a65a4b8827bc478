/*
 * Holds the seven text views of a card layout whose root is a CardView. inflate creates the layout
 * without attaching it, adds it to the parent itself when asked, and then binds. bind looks up the
 * text views in a fixed order and throws a NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.yy.vip.R;

public final class VipCardBinding {
    public final TextView chargeCountText;
    public final TextView consumeCardText;
    public final TextView consumeMoneyText;
    public final TextView incomeVipText;
    public final TextView newVipCountText;
    public final TextView nickNameText;
    public final TextView percentageText;
    public final CardView root;

    public VipCardBinding(CardView rootView, TextView tvChargeCount, TextView tvConsumeCard, TextView tvConsumeMoney, TextView tvIncomeVip, TextView tvNewVipCount, TextView tvNickName, TextView tvPercentage) {
        this.root = rootView;
        this.chargeCountText = tvChargeCount;
        this.consumeCardText = tvConsumeCard;
        this.consumeMoneyText = tvConsumeMoney;
        this.incomeVipText = tvIncomeVip;
        this.newVipCountText = tvNewVipCount;
        this.nickNameText = tvNickName;
        this.percentageText = tvPercentage;
    }

    public CardView getRoot() {
        return this.root;
    }

    public static VipCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the card root rather than the parent, and
        // bind needs that root to cast to CardView. The parent is still passed so it can supply
        // layout parameters.
        View view = inflater.inflate(R.layout.vip_card, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks run from tvChargeCount to tvPercentage and stop at the first miss. For example, if
     * only tvNickName is absent, the exception names tvNickName and tvPercentage is never looked
     * up.
     */
    public static VipCardBinding bind(View rootView) {
        String missingId;
        TextView tvChargeCount = (TextView) rootView.findViewById(R.id.tvChargeCount);
        if (tvChargeCount != null) {
            TextView tvConsumeCard = (TextView) rootView.findViewById(R.id.tvConsumeCard);
            if (tvConsumeCard != null) {
                TextView tvConsumeMoney = (TextView) rootView.findViewById(R.id.tvConsumeMoney);
                if (tvConsumeMoney != null) {
                    TextView tvIncomeVip = (TextView) rootView.findViewById(R.id.tvIncomeVip);
                    if (tvIncomeVip != null) {
                        TextView tvNewVipCount = (TextView) rootView.findViewById(R.id.tvNewVipCount);
                        if (tvNewVipCount != null) {
                            TextView tvNickName = (TextView) rootView.findViewById(R.id.tvNickName);
                            if (tvNickName != null) {
                                TextView tvPercentage = (TextView) rootView.findViewById(R.id.tvPercentage);
                                if (tvPercentage != null) {
                                    // Reached only when all seven views are found; a root that is
                                    // not a CardView throws ClassCastException.
                                    return new VipCardBinding((CardView) rootView, tvChargeCount, tvConsumeCard, tvConsumeMoney, tvIncomeVip, tvNewVipCount, tvNickName, tvPercentage);
                                }
                                missingId = "tvPercentage";
                            } else {
                                missingId = "tvNickName";
                            }
                        } else {
                            missingId = "tvNewVipCount";
                        }
                    } else {
                        missingId = "tvIncomeVip";
                    }
                } else {
                    missingId = "tvConsumeMoney";
                }
            } else {
                missingId = "tvConsumeCard";
            }
        } else {
            missingId = "tvChargeCount";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
