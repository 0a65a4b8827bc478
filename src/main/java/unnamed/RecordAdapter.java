/*
 * RecyclerView adapter that shows Record objects as payment rows. Each holder inflates a
 * PaymentItemBinding. bind fills the name, method, amount, remaining and gift lines according to
 * the record's type. It then converts the GMT create_time into display text and shows the extral
 * line only when that field is non-empty. Tapping a row opens RecordDetailActivity with the bound
 * record's _id. All holders share the two date formats through the adapter instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.yy.vip.R;
import org.yy.vip.record.RecordDetailActivity;
import org.yy.vip.record.api.bean.Record;
import org.yy.vip.vip.api.bean.Card;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
    public List<Record> records;
    /**
     * Reads create_time text. The constructor sets this format to GMT, so the quoted literal Z is
     * read as a GMT time.
     */
    public SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    /**
     * Uses the default time zone, so the shown time is converted from GMT.
     */
    public SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    public RecordAdapter(List<Record> records) {
        this.isoDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        this.records = records;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(PaymentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        holder.bind(this.records.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        if (this.records == null) {
            return 0;
        }
        return this.records.size();
    }

    /**
     * Formats each card with record_card from its value and name and appends 、 after it.
     * deleteCharAt then removes the final separator, which works because the separator is one
     * character. Two cards give "first、second". A null or empty list yields the none string.
     */
    public final String formatCards(Context context, List<Card> cards) {
        if (cards == null || cards.isEmpty()) {
            return context.getString(R.string.none);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (Card card : cards) {
            stringBuilder.append(String.format(context.getString(R.string.record_card), new Object[]{Float.valueOf(card.value), card.name}));
            stringBuilder.append("、");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public Record record;
        public PaymentItemBinding binding;

        public RecordViewHolder(PaymentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener reads the holder's record at click time, so it follows whatever record
            // was bound last.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecordDetailActivity.launch(v.getContext(), RecordViewHolder.this.record._id);
                }
            });
        }

        /**
         * Every branch sets the visibility of tvName, tvMethod, tvRemain and tvGive, because a
         * recycled holder keeps the previous row's state.
         */
        public void bind(Record r) {
            this.record = r;
            switch (this.record.type) {
                // Type 2 shows the name, consume amount and remaining balance, with no method.
                case 2:
                    this.binding.tvName.setText(r.nickName);
                    this.binding.tvName.setVisibility(View.VISIBLE);
                    this.binding.tvMethod.setVisibility(View.GONE);
                    this.binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_consume), Float.valueOf(this.record.consume)));
                    this.binding.tvRemain.setText(String.format(ResourceUtils.getString(R.string.record_remain), Float.valueOf(this.record.remain)));
                    this.binding.tvRemain.setVisibility(View.VISIBLE);
                    this.binding.tvGive.setVisibility(View.GONE);
                    break;
                // Types 4 and 5 show the name, method and recharge amount. The remaining line
                // lists the parsed cards instead of a balance.
                case 4:
                case 5:
                    this.binding.tvName.setText(r.nickName);
                    this.binding.tvName.setVisibility(View.VISIBLE);
                    this.binding.tvMethod.setVisibility(View.VISIBLE);
                    this.binding.tvMethod.setText(this.record.payMethod);
                    this.binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_recharge), Float.valueOf(this.record.recharge)));
                    this.binding.tvGive.setVisibility(View.GONE);
                    this.binding.tvRemain.setText(RecordAdapter.this.formatCards(this.itemView.getContext(), ListUtils.parseList(this.record.cards, Card.class)));
                    this.binding.tvRemain.setVisibility(View.VISIBLE);
                    break;
                // Type 6 shows the first parsed card's value and name as the amount. Here the card
                // list must contain at least one card, unlike formatCards, which handles an empty
                // list.
                case 6:
                    this.binding.tvName.setText(r.nickName);
                    this.binding.tvName.setVisibility(View.VISIBLE);
                    this.binding.tvMethod.setVisibility(View.GONE);
                    Card card = ListUtils.parseList(this.record.cards, Card.class).get(0);
                    this.binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_card_use), Float.valueOf(card.value), card.name));
                    this.binding.tvGive.setVisibility(View.GONE);
                    this.binding.tvRemain.setText(String.format(ResourceUtils.getString(R.string.record_card_remain), Float.valueOf(this.record.remain)));
                    this.binding.tvRemain.setVisibility(View.VISIBLE);
                    break;
                // Type 7 shows the name, consume amount and method, with no remaining or gift
                // line.
                case 7:
                    this.binding.tvName.setText(r.nickName);
                    this.binding.tvName.setVisibility(View.VISIBLE);
                    this.binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_consume), Float.valueOf(this.record.consume)));
                    this.binding.tvMethod.setText(this.record.payMethod);
                    this.binding.tvMethod.setVisibility(View.VISIBLE);
                    this.binding.tvRemain.setVisibility(View.GONE);
                    this.binding.tvGive.setVisibility(View.GONE);
                    break;
                // Type 3 hides the name and shows only the method and consume amount.
                case 3:
                    this.binding.tvName.setVisibility(View.GONE);
                    this.binding.tvMethod.setVisibility(View.VISIBLE);
                    this.binding.tvMethod.setText(this.record.payMethod);
                    this.binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_consume), Float.valueOf(this.record.consume)));
                    this.binding.tvRemain.setVisibility(View.GONE);
                    this.binding.tvGive.setVisibility(View.GONE);
                    break;
                // Any other type shows the recharge amount, method and remaining balance. The gift
                // line appears only when give is above zero.
                default:
                    this.binding.tvName.setText(r.nickName);
                    this.binding.tvName.setVisibility(View.VISIBLE);
                    this.binding.tvMethod.setVisibility(View.VISIBLE);
                    this.binding.tvMethod.setText(this.record.payMethod);
                    this.binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_recharge), Float.valueOf(this.record.recharge)));
                    if (this.record.give > 0.0f) {
                        this.binding.tvGive.setText(String.format(ResourceUtils.getString(R.string.record_give), Float.valueOf(this.record.give)));
                        this.binding.tvGive.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.tvGive.setVisibility(View.GONE);
                    }
                    this.binding.tvRemain.setText(String.format(ResourceUtils.getString(R.string.record_remain), Float.valueOf(this.record.remain)));
                    this.binding.tvRemain.setVisibility(View.VISIBLE);
                    break;
            }
            // Parse failures are caught and logged, and tvTime is then left unchanged for this
            // row.
            try {
                this.binding.tvTime.setText(RecordAdapter.this.displayDateFormat.format(RecordAdapter.this.isoDateFormat.parse(this.record.create_time)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or empty extral hides the line and returns early.
            if (TextUtils.isEmpty(this.record.extral)) {
                this.binding.tvExtral.setVisibility(View.GONE);
                return;
            }
            this.binding.tvExtral.setText(String.format(ResourceUtils.getString(R.string.record_extral), this.record.extral));
            this.binding.tvExtral.setVisibility(View.VISIBLE);
        }
    }
}
