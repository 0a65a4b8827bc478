/*
 * Shows a list of service items, each with its name, a unit line and a count, in cart_item rows.
 * Each row has add and reduce buttons that report the row's item to a ServiceClickListener. The
 * adapter only displays counts; it changes neither the list nor the counts itself.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.vip.R;
import org.yy.vip.service.api.bean.ServiceItem;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {
    public List<ServiceItem> serviceItems;
    public ServiceClickListener listener;

    public ServiceAdapter(List<ServiceItem> serviceItems, ServiceClickListener listener) {
        this.serviceItems = serviceItems;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // serviceItems must be non-null; the adapter does no null check.
        return serviceItems.size();
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        holder.bind(serviceItems.get(position));
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(CartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface ServiceClickListener {
        void onAdd(ServiceItem item);

        void onReduce(ServiceItem item);
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public ServiceItem item;
        public CartItemBinding binding;

        public ServiceViewHolder(CartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listeners are set once per holder and read item only at click time, so after a
            // holder is recycled a click reports the item bound most recently. Before the first
            // bind, item is null.
            binding.btnReduce.setOnClickListener(v -> listener.onReduce(item));
            binding.btnAdd.setOnClickListener(v -> listener.onAdd(item));
        }

        public void bind(ServiceItem item) {
            this.item = item;
            binding.tvServiceName.setText(item.name);
            // A null or empty value or percentage becomes an empty string, so the service_unit
            // format always gets two strings.
            binding.tvUnit.setText(String.format(ResourceUtils.getString(R.string.service_unit),
                    TextUtils.isEmpty(item.value) ? "" : item.value,
                    TextUtils.isEmpty(item.percentage) ? "" : item.percentage));
            binding.tvCount.setText(String.valueOf(item.count));
        }
    }
}
