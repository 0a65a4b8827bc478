/*
 * Lists shop records mixed with plain value rows. getItemViewType splits the rows by class,
 * createHolder picks a layout for each type, and bindHolder passes the element to that holder's
 * bind. A record row switches on its type to choose which of the name, method, amount, give and
 * remain lines show, and a click opens the record's detail screen. A value row shows its string
 * and passes it to the shared listener when clicked. Every method reads items when it is called,
 * so the caller's list and the adapter's list are one and the same object.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.api.bean.Value;
import org.yy.vip.record.RecordDetailActivity;
import org.yy.vip.record.api.bean.Record;
import org.yy.vip.vip.api.bean.Card;

/**
 * Rows are either Record, using view type 1 and the payment layout, or anything else, using type 0
 * and bound by ValueHolder as a Value. Every element must be one of these two classes, or binding
 * fails with a cast error.
 */
public class ShopRecordAdapter extends BaseAdapter<ShopRecordAdapter.BaseHolder> {
    /**
     * Held by reference, not copied. It may be null, which getItemCount treats as empty but the
     * other methods do not.
     */
    public List<Object> items;
    /**
     * Shared by all ValueHolders and read at click time, so replacing it also affects holders that
     * already exist. It may be null.
     */
    public ValueCallback listener;

    public ShopRecordAdapter(List<Object> items, ValueCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public boolean isValueItem(int position) {
        // Every element that is not a Record counts as a value item, because getItemViewType maps
        // it to 0.
        return getItemViewType(position) == 0;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list rather than throwing; all other methods assume the list
        // is non-null.
        return items == null ? 0 : items.size();
    }

    @Override
    public void bindHolder(BaseHolder baseHolder, int position) {
        // BaseHolder is used as a raw type here, so any element gets through. The cast inside the
        // holder's bind then relies on getItemViewType having picked the matching holder for this
        // element.
        baseHolder.bind(items.get(position));
    }

    @Override
    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the payment layout, and every other type falls back to the value
        // layout. A new view type has to be added here and in getItemViewType together.
        if (viewType == 1) {
            // Both holders inflate against the parent without attaching to it, so RecyclerView
            // attaches the row itself.
            return new RecordHolder(PaymentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ValueHolder(ValueItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a Record at position 3 gives 1 and gets a RecordHolder, while a Value at
        // position 0 gives 0 and gets a ValueHolder.
        return items.get(position) instanceof Record ? 1 : 0;
    }

    /**
     * Declared as an inner class rather than static, so a ValueHolder can read the adapter's
     * listener field.
     */
    public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T t);
    }

    /**
     * The bound record is stored in a field so that the click listener, created once here, opens
     * whichever record is bound now after the holder has been recycled.
     */
    public class RecordHolder extends BaseHolder<Record> {
        public Record record;
        public PaymentItemBinding binding;

        public RecordHolder(PaymentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the record's _id is passed, so the detail screen gets nothing else from
                    // this row.
                    RecordDetailActivity.launch(v.getContext(), record._id);
                }
            });
        }

        @Override
        public void bind(Record r) {
            record = r;
            // Holders are reused between rows, so a branch has to set the visibility of every
            // optional view it relies on. Otherwise that view keeps the state from the previously
            // bound row.
            switch (record.type) {
                // Type 2 shows the nickname, the consumed amount and the balance left, and hides
                // the method and give lines.
                case 2:
                    binding.tvName.setText(r.nickName);
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.tvMethod.setVisibility(View.GONE);
                    binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_consume), record.consume));
                    binding.tvRemain.setText(String.format(ResourceUtils.getString(R.string.record_remain), record.remain));
                    binding.tvRemain.setVisibility(View.VISIBLE);
                    binding.tvGive.setVisibility(View.GONE);
                    break;
                // Type 3 has no name line. The payment method takes its place, and only the
                // consumed amount is shown.
                case 3:
                    binding.tvName.setVisibility(View.GONE);
                    binding.tvMethod.setVisibility(View.VISIBLE);
                    binding.tvMethod.setText(record.payMethod);
                    binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_consume), record.consume));
                    binding.tvRemain.setVisibility(View.GONE);
                    binding.tvGive.setVisibility(View.GONE);
                    break;
                // Types 4 and 5 show the recharge amount, and the remain line lists the record's
                // cards instead of a balance.
                case 4:
                case 5:
                    binding.tvName.setText(r.nickName);
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.tvMethod.setVisibility(View.VISIBLE);
                    binding.tvMethod.setText(record.payMethod);
                    binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_recharge), record.recharge));
                    binding.tvGive.setVisibility(View.GONE);
                    // record.cards is parsed into Card objects on every bind. A null or empty
                    // result shows the none text through formatCards.
                    binding.tvRemain.setText(formatCards(itemView.getContext(), ListUtils.parseList(record.cards, Card.class)));
                    binding.tvRemain.setVisibility(View.VISIBLE);
                    break;
                // Type 6 shows a card use: the first card's value and name form the amount line,
                // and the remain line uses the card remain text.
                case 6:
                    binding.tvName.setText(r.nickName);
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.tvMethod.setVisibility(View.GONE);
                    // This needs at least one Card in record.cards, or get(0) throws
                    // IndexOutOfBoundsException. Only the first card is shown.
                    Card card = ListUtils.parseList(record.cards, Card.class).get(0);
                    binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_card_use), card.value, card.name));
                    binding.tvGive.setVisibility(View.GONE);
                    binding.tvRemain.setText(String.format(ResourceUtils.getString(R.string.record_card_remain), record.remain));
                    binding.tvRemain.setVisibility(View.VISIBLE);
                    break;
                // Type 7 shows the name, the consumed amount and the payment method, with no
                // remain or give line.
                case 7:
                    binding.tvName.setText(r.nickName);
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_consume), record.consume));
                    binding.tvMethod.setText(record.payMethod);
                    binding.tvMethod.setVisibility(View.VISIBLE);
                    binding.tvRemain.setVisibility(View.GONE);
                    binding.tvGive.setVisibility(View.GONE);
                    break;
                // Every other type, including values not listed here, is shown as a recharge with
                // an optional give line and the balance.
                default:
                    binding.tvName.setText(r.nickName);
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.tvMethod.setVisibility(View.VISIBLE);
                    binding.tvMethod.setText(record.payMethod);
                    binding.tvPayNumber.setText(String.format(ResourceUtils.getString(R.string.record_recharge), record.recharge));
                    // The give line shows only for a positive amount; zero or a negative value
                    // hides it.
                    if (record.give > 0) {
                        binding.tvGive.setText(String.format(ResourceUtils.getString(R.string.record_give), record.give));
                        binding.tvGive.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvGive.setVisibility(View.GONE);
                    }

                    binding.tvRemain.setText(String.format(ResourceUtils.getString(R.string.record_remain), record.remain));
                    binding.tvRemain.setVisibility(View.VISIBLE);
                    break;
            }
            // Set for every type after the switch. For records loaded by ShopRecordPresenter this
            // holds the HH:mm time that it wrote, or the raw timestamp if parsing failed.
            binding.tvTime.setText(record.create_time);
            // A null or empty extral hides the line.
            if (TextUtils.isEmpty(record.extral)) {
                binding.tvExtral.setVisibility(View.GONE);
            } else {
                // The text is set only in this branch. In the other branch, hiding the view covers
                // any stale text left from a previous row.
                binding.tvExtral.setText(String.format(ResourceUtils.getString(R.string.record_extral), record.extral));
                binding.tvExtral.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The bound string is kept in a field so that a click reports this row's current value, not
     * the value it had when the holder was created.
     */
    public class ValueHolder extends BaseHolder<Value> {
        public ValueItemBinding binding;
        public String value;

        public ValueHolder(ValueItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Created once per holder. The adapter's listener field is read when the click
            // happens, not when the holder is built.
            this.itemView.setOnClickListener(v -> {
                // With no listener, clicks are ignored.
                if (listener != null) {
                    listener.onResult(value);
                }
            });
        }

        @Override
        public void bind(Value v) {
            // A null v.value shows an empty text and is passed on as null when the row is clicked.
            value = v.value;
            binding.tvValue.setText(value);
        }
    }

    /**
     * Each card is formatted and the results are joined with "、". Two cards give "A、B". A null or
     * empty list returns one fixed resource string.
     */
    public final String formatCards(Context context, List<Card> cards) {
        // This check also protects the deleteCharAt below, which would throw on an empty builder.
        if (cards == null || cards.isEmpty()) {
            return context.getString(R.string.none);
        }
        StringBuilder builder = new StringBuilder();
        for (Card c : cards) {
            // Every card, the last one included, is followed by the separator, so exactly one
            // trailing character is left to remove.
            builder.append(String.format(context.getString(R.string.record_card), c.value, c.name)).append("、");
        }
        // drop the trailing separator
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }
}
