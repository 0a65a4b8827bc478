/*
 * Finds the achievement screen's views once from the inflated root and keeps them as final fields
 * for the activity to use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.yy.vip.R;

/**
 * Views of one person's daily achievements: the name, the month buttons, the records button, and
 * the tabs with their pages inside content.
 */
public final class StaffAchievementBinding {
    /**
     * These are typed as plain View, so only View methods such as clicks and visibility are
     * available on them without a cast.
     */
    public final View root, backButton, relatedRecordsButton, currentMonthButton, lastMonthButton, content;
    public final TextView userName;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    public StaffAchievementBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backBtn);
        relatedRecordsButton = root.findViewById(R.id.btnRecords);
        userName = root.findViewById(R.id.tvName);
        // Both month buttons are typed as View even though their ids start with tv, so setting
        // text on them requires a cast to TextView.
        currentMonthButton = root.findViewById(R.id.tvCurrentMonth);
        lastMonthButton = root.findViewById(R.id.tvLastMonth);
        content = root.findViewById(R.id.layoutContent);
        magicIndicator = root.findViewById(R.id.indicator);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public View getRoot() {
        return root;
    }

    public static StaffAchievementBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent. The caller is expected to set getRoot() as its content.
        return new StaffAchievementBinding(inflater.inflate(R.layout.staff_achievement, null, false));
    }
}
