package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of fragments.
 */
public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> items;

    public FragmentListPagerAdapter(@NonNull FragmentManager host,  List<Fragment> fragments) {
        super(host, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        items = fragments;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Position must lie within the list, or List.get throws IndexOutOfBoundsException.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }
}
