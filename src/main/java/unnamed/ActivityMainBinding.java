/*
 * Inflates the activity_main layout with no parent and keeps its LinearLayout root and three tab
 * views, each found by id. No lookup is checked, so a tab id missing from the layout leaves that
 * field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.yy.vip.R;

/**
 * The main screen: the tabs' container and the three tab buttons.
 */
public final class ActivityMainBinding {
    public final LinearLayout rootView;
    public final View tabStar, tabExplore, tabMine;

    public ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tabStar = rootView.findViewById(R.id.tabStar);
        tabExplore = rootView.findViewById(R.id.tabExplore);
        tabMine = rootView.findViewById(R.id.tabMine);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException unless the root element of activity_main is a
        // LinearLayout.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
