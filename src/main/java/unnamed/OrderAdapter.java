/*
 * Shows a list of orders in a RecyclerView, one RecordItemBinding row per order.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the order at that position to the
 * holder. The holder's bind writes the goods value, the price and a reformatted creation time into
 * the row. The adapter keeps the list reference it was given, and every holder uses the adapter's
 * two date formats.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.yy.vip.R;
import org.yy.vip.notify.api.bean.Order;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    public List<Order> orders;

    /**
     * Parses create_time text ending in a literal Z; the GMT zone set in the constructor makes
     * that Z read as UTC instead of the device zone.
     */
    public SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    /**
     * Has no zone set, so it prints the parsed instant in the device's default time zone.
     */
    public SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    public OrderAdapter(List<Order> orders) {
        this.orders = orders;

        isoFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecordItemBinding binding = RecordItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new OrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return orders == null ? 0 : orders.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public RecordItemBinding binding;
        public Order order;

        public OrderViewHolder(RecordItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(Order order) {
            this.order = order;

            binding.tvCount.setText(String.format(ResourceUtils.getString(R.string.order_goods_value), this.order.goods_id.value));
            binding.tvMoney.setText(String.format(ResourceUtils.getString(R.string.order_price), this.order.goods_id.price));

            // A missing or unparsable create_time is caught here, and tvTime is then left empty
            // rather than showing a recycled holder's earlier order time.
            try {
                Date time = isoFormat.parse(this.order.create_time);

                binding.tvTime.setText(displayFormat.format(time));
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvTime.setText("");
            }
        }
    }
}
