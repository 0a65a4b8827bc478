/*
 * Pages come from a list held by reference: getCount reads items.size() on every call, so after
 * items is replaced or changed, notifyDataSetChanged must follow. Subclasses build each page's
 * fragment in getItem.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter with one page per item of a list. A new adapter with new fragments replaces the
 * old pages instead of reusing them.
 */
public abstract class ListPagerAdapter<T> extends FragmentStatePagerAdapter {
    public List<? extends T> items;

    public ListPagerAdapter(FragmentManager host, List<? extends T> items) {
        super(host);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
