/*
 * Shows CardItem options in a RecyclerView and keeps a single selection. The adapter tracks the
 * selected item while each item carries its own selected flag. A click moves the selection,
 * redraws the old and new rows and reports the new item to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {

    public CardItem selected;
    public List<CardItem> items;
    public ValueCallback listener;

    public class OptionViewHolder extends RecyclerView.ViewHolder {

        public OptionItemBinding binding;
        public CardItem item;

        public OptionViewHolder(OptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> {
                // Clicking the row that is already selected does nothing, so the listener fires
                // only on a change.
                if (selected == item) {
                    return;
                }

                selected.selected = false;
                // Both rows are refreshed by position so their bound views pick up the changed
                // flags.
                notifyItemChanged(items.indexOf(selected));

                item.selected = true;
                selected = item;
                notifyItemChanged(items.indexOf(selected));

                if (listener != null) {
                    listener.onResult(item);
                }
            });
        }

        public void bind(CardItem item) {
            this.item = item;
            binding.tvTitle.setText(item.title);
            binding.tvTitle.setSelected(this.item.selected);
            binding.indicator.setVisibility(item.expired ? View.VISIBLE : View.GONE);
        }
    }

    public OptionAdapter(List<CardItem> items, ValueCallback listener) {
        this.items = items;
        // Selects the first item up front, so the list must not be empty or get(0) throws.
        selected = items.get(0);
        selected.selected = true;

        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(OptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
