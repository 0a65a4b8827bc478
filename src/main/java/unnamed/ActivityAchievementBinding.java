/*
 * Finds the achievement screen's views once by id on the inflated root: the back button, the
 * MagicIndicator tab strip and the ViewPager. inflate creates the root without a parent, and
 * getRoot returns it for setContentView. A missing id leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.yy.vip.R;

/**
 * Views of the monthly achievements: back, the month tabs and their pages.
 */
public final class ActivityAchievementBinding {
    public final View root, backButton;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    public ActivityAchievementBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backBtn);
        magicIndicator = root.findViewById(R.id.indicator);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityAchievementBinding inflate(LayoutInflater inflater) {
        // With attachToRoot false and a null parent, inflate just returns the new root.
        return new ActivityAchievementBinding(inflater.inflate(R.layout.activity_achievement, null, false));
    }
}
