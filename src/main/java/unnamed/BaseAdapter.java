/*
 * Maps RecyclerView's holder callbacks onto three abstract hooks. A subclass then decides only
 * which rows pin and how holders are made and bound. The pinned-header library's isPinnedPosition
 * is answered by isValueItem.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuacy.pinnedheader.PinnedHeaderAdapter;

/**
 * Adapter whose value rows (isValueItem) stay pinned at the top of a PinnedHeaderRecyclerView;
 * subclasses make and bind the holders.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends PinnedHeaderAdapter<VH> {

    /**
     * True marks the row at position as one to pin; the same answer is what isPinnedPosition
     * returns.
     */
    public abstract boolean isValueItem(int position);

    public abstract VH createHolder(ViewGroup parent, int viewType);

    public abstract void bindHolder(VH holder, int position);

    @Override
    public boolean isPinnedPosition(int position) {
        return isValueItem(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindHolder(holder, position);
    }
}
