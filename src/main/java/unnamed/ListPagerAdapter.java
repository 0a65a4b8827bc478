package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of pages; subclasses turn an item into its fragment. A state adapter,
 * so a new adapter with new fragments does not pick up the old ones by their tags.
 */
public abstract class ListPagerAdapter<T> extends FragmentStatePagerAdapter {
    public List<T> items;

    public ListPagerAdapter(FragmentManager host, List<T> items) {
        super(host);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
