/*
 * Binds a list of preset cards to rows and marks one of them as chosen. A tap only reports the
 * card; the check mark moves only when the caller passes that card to select, which then rebinds
 * every row. A row counts as chosen by reference comparison with the selected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.card.api.bean.PreCard;

import java.util.List;

/**
 * The shop's preset cards, one row each (name, price, usage); a tap hands the card to the listener.
 */
public class PreCardAdapter extends RecyclerView.Adapter<PreCardAdapter.Holder> {

    /**
     * A null list shows no rows. After replacing the list, the caller must notify the adapter
     * itself.
     */
    public List<PreCard> cards;
    public ValueCallback<PreCard> listener;
    /** The card chosen for a new member or a recharge. */
    public PreCard selected;

    public PreCardAdapter(List<PreCard> cards, ValueCallback<PreCard> listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PreCard card = cards.get(position);
        holder.binding.title.setText(card.name);
        holder.binding.price.setText(String.valueOf(card.price));
        holder.binding.description.setText(card.usage);
        // The comparison is by reference, so a card with equal fields that is a different object
        // stays unmarked. INVISIBLE rather than GONE keeps the icon's space, so row text does not
        // shift.
        holder.binding.chooseIcon.setVisibility(card == selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        // The tap does not select the card; the listener decides whether to call select.
        holder.itemView.setOnClickListener(v -> listener.onResult(card));
    }

    /** Marks the chosen card. */
    public void select(PreCard card) {
        selected = card;
        // The previously chosen row is not tracked here, so every row is rebound.
        notifyDataSetChanged();
    }

    public PreCard getSelected() {
        return selected;
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ItemChooseBinding binding;

        public Holder(ItemChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
