package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;
import org.yy.vip.card.api.bean.PreCard;

import java.util.List;

/**
 * The shop's preset cards (name, price, what it gives); a tap hands the card to the callback, and
 * select marks one as chosen.
 */
public class PreCardAdapter extends RecyclerView.Adapter<PreCardAdapter.PreCardHolder> {
    public List<PreCard> cards;
    public Callback2<PreCard> click;
    public PreCard selected;

    public PreCardAdapter(List<PreCard> cards, Callback2<PreCard> click) {
        this.cards = cards;
        this.click = click;
    }

    public void select(PreCard card) {
        selected = card;
        notifyDataSetChanged();
    }

    public PreCard getSelected() {
        return selected;
    }

    @Override
    public PreCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pre_card, parent, false));
    }

    @Override
    public void onBindViewHolder(PreCardHolder holder, int position) {
        PreCard card = cards.get(position);
        holder.card = card;
        holder.name.setText(card.name);
        holder.price.setText(String.format(ResourceUtils.getString(R.string.yuan_place_holder), card.price));
        holder.usage.setText(card.usage);
        holder.itemView.setSelected(card == selected);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public class PreCardHolder extends RecyclerView.ViewHolder {
        public PreCard card;
        public TextView name, price, usage;

        public PreCardHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            price = view.findViewById(R.id.tvPrice);
            usage = view.findViewById(R.id.tvUsage);
            view.setOnClickListener(v -> click.onResult(card));
        }
    }
}
