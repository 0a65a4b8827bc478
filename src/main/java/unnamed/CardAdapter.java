/*
 * RecyclerView adapter that shows a list of Card objects, one row per card. Each row is inflated
 * from ExpireBinding and is filled with the card's name and value. The cards field is public and
 * is read on each bind and count.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.vip.vip.api.bean.Card;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    public List<Card> cards;


    public CardAdapter(List<Card> cards) {
        this.cards = cards;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because the RecyclerView attaches the row itself.
        return new CardViewHolder(ExpireBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        Card card = cards.get(position);
        holder.bind(card);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return cards == null ? 0 : cards.size();
    }


    public class CardViewHolder extends RecyclerView.ViewHolder {

        public ExpireBinding binding;

        public Card card;

        public CardViewHolder(ExpireBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Card card) {
            // Keeps the bound card so the holder can later be mapped back to its item.
            this.card = card;
            binding.tvName.setText(card.name);
            // Concatenating with an empty string passes the value to setText as text.
            binding.tvCount.setText("" + this.card.value);
        }
    }
}
