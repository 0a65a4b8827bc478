/*
 * Shows one list that mixes category headers and service items. getItemViewType picks the row type
 * from each element's class, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * passes the raw element to that holder's bind. Tapping a service row sends its ServiceItem to the
 * ValueCallback; category rows take no clicks.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.vip.R;
import org.yy.vip.service.api.bean.Category;
import org.yy.vip.service.api.bean.ServiceItem;

public class ServiceCategoryAdapter extends RecyclerView.Adapter<ServiceCategoryAdapter.BaseViewHolder> {
    /**
     * Raw list holding Category and ServiceItem elements; its order is the display order.
     */
    public List items;
    public ValueCallback listener;

    public ServiceCategoryAdapter(List items, ValueCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    //1 分类  2 服务项
    @Override
    public int getItemViewType(int position) {
        // Any element that is not a ServiceItem gets type 1, so a Category gives 1 and a
        // ServiceItem gives 2.
        return items.get(position) instanceof ServiceItem ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The call is unchecked because of the raw types; an element whose class does not match
        // its holder's bind parameter fails with a ClassCastException at run time.
        holder.bind(items.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Any type other than 2 falls through to the category holder.
        switch (viewType) {
            case 2:
                holder = new ServiceItemViewHolder(ItemInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case 1:
            default:
                holder = new CategoryViewHolder(TextViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
        }
        return holder;
    }

    /**
     * Typed per row kind so that each subclass's bind receives its own element class.
     */
    public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T t);
    }

    public class CategoryViewHolder extends BaseViewHolder<Category> {
        public TextViewBinding binding;

        public CategoryViewHolder(TextViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Category item) {
            binding.text.setText(item.name);
        }
    }

    public class ServiceItemViewHolder extends BaseViewHolder<ServiceItem> {
        public ServiceItem item;
        public ItemInfoBinding binding;

        public ServiceItemViewHolder(ItemInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once and reads item when clicked, so it always reports the
            // item bound most recently, or null before the first bind.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onResult(item);
                }
            });
        }

        @Override
        public void bind(ServiceItem item) {
            this.item = item;
            binding.tvName.setText(item.name);
            // An empty value shows the none string; otherwise it is placed into the value_text
            // format.
            if (TextUtils.isEmpty(this.item.value)) {
                binding.tvValue.setText(R.string.none);
            } else {
                binding.tvValue.setText(String.format(ResourceUtils.getString(R.string.value_text), this.item.value));
            }
            if (TextUtils.isEmpty(this.item.percentage)) {
                binding.tvPercentage.setText(R.string.none);
            } else {
                binding.tvPercentage.setText(String.format(ResourceUtils.getString(R.string.value_text), this.item.percentage));
            }
            // tvDes is set back to VISIBLE explicitly because a recycled holder may still have it
            // GONE from an earlier item without a description.
            if (TextUtils.isEmpty(this.item.description)) {
                binding.tvDes.setVisibility(View.GONE);
            } else {
                binding.tvDes.setText(this.item.description);
                binding.tvDes.setVisibility(View.VISIBLE);
            }
        }
    }
}
