/*
 * Shows a list of categories in a RecyclerView, marks one row as selected and reports row clicks
 * to a listener. Each row is bound from the list by position, and bind copies the category and
 * position into the holder so the click handler reports the latest binding. Changing the selection
 * or the id-indicator flag rebinds every row.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.vip.service.api.bean.Category;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public List<Category> categories;
    /**
     * Index of the highlighted row; it starts at the first item.
     */
    public int selectedPosition = 0;
    public boolean showId = false;
    public OnCategoryClickListener listener;


    public interface OnCategoryClickListener {
        void onCategoryClick(Category category, int position);
    }

    public CategoryAdapter(List<Category> categories, OnCategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        // Returning early on an unchanged position avoids rebinding every row for nothing.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public boolean isShowId() {
        return showId;
    }

    public void setShowId(boolean showId) {
        this.showId = showId;
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding binding = CategoryItemBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.bind(category, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return categories == null ? 0 : categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The lambda reads the holder's category and position fields at click time, not at
            // construction, so a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(v -> listener.onCategoryClick(category, position));
        }

        public Category category;
        public int position;
        public void bind(Category category, int position) {
            this.position = position;
            this.category = category;

            binding.tvName.setText(category.name);
            // Both the text and the root are marked selected so either can show a selected style.
            if (position == selectedPosition) {
                binding.tvName.setSelected(true);
                binding.getRoot().setSelected(true);
            } else {
                binding.tvName.setSelected(false);
                binding.getRoot().setSelected(false);
            }

            // The indicator shows only when showId is on and _id is neither null nor empty.
            binding.indicator.setVisibility(showId && !TextUtils.isEmpty(category._id) ? View.VISIBLE : View.GONE);
        }
    }
}
