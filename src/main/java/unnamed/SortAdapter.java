/*
 * Shows each SortItem as a TextView row, with the item's selected flag setting the view's selected
 * state. A tap passes the item to the callback. The adapter never changes selection itself, so the
 * caller must update the items and refresh the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;

import java.util.List;

/**
 * The sort list: each title, the one in use shown selected; a tap hands the item to the callback.
 */
public class SortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<SortItem> items;
    public final ValueCallback<SortItem> callback;

    public SortAdapter(List<SortItem> items, ValueCallback<SortItem> callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        // item_sort's root must be a TextView for the cast made when binding.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortItem item = items.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(item.title);
        text.setSelected(item.selected);
        // The listener is set again on every bind, so it always holds the item now at this
        // position.
        text.setOnClickListener(v -> callback.onResult(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
