package org.yy.vip.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    /**
     * Returns false unless a subclass overrides it to opt into lazy loading.
     */
    public boolean lazyLoadEnabled() {
        return false;
    }

    /**
     * Returns true when the fragment handled the back key itself.
     */
    public boolean onBackPressed() {
        return false;
    }
}
