/*
 * Pager adapter whose pages are the fragments in a given list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter over a list of fragments.
 */
public class FragmentListPagerAdapter extends ListPagerAdapter<Fragment> {

    public FragmentListPagerAdapter(@NonNull FragmentManager host,  List<? extends Fragment> fragments) {
        super(host, fragments);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the list element as it stands. An index outside the list throws as List.get
        // does.
        return items.get(position);
    }
}
