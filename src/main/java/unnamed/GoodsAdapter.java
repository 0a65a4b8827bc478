/*
 * Shows the goods list as choosable rows, with a check mark on the selected index. A tap stores
 * the row's current position in selected, redraws every row so only that one shows the mark, then
 * passes the chosen goods to the callback. getSelectedGoods reads the same index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.vip.R;
import org.yy.vip.buy.api.bean.Goods;

/**
 * The packages on sale, one of them chosen (the first at the start). A tap chooses its row and
 * hands it to the callback.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {
    public List<Goods> goods;
    public ValueCallback<Goods> callback;
    /**
     * Index into goods, 0 at the start; getSelectedGoods needs a non-empty list, since get(0) on
     * an empty one throws IndexOutOfBoundsException.
     */
    public int selected = 0;

    public GoodsAdapter(List<Goods> goods, ValueCallback<Goods> callback) {
        this.goods = goods;
        this.callback = callback;
    }

    public Goods getSelectedGoods() {
        return goods.get(selected);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Goods item = goods.get(position);
        holder.binding.title.setText(item.name);
        holder.binding.price.setText(item.price);
        holder.binding.description.setText(item.expire_time);
        holder.binding.chooseIcon.setImageResource(R.drawable.choose_mark);
        // INVISIBLE, not GONE, so the mark keeps its space whether the row is chosen or not.
        holder.binding.chooseIcon.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Position is read at tap time rather than captured at bind time, so it follows the
            // row if items shift after binding.
            selected = holder.getAdapterPosition();
            // Full refresh so the previously chosen row loses its mark before the callback sees
            // the new choice.
            notifyDataSetChanged();
            callback.onResult(getSelectedGoods());
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemChooseBinding binding;

        public Holder(ItemChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
