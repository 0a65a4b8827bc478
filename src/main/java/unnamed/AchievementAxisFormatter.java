package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import org.yy.vip.staff.achievement.api.bean.Achievement;

import java.util.List;

/**
 * Labels the chart's x values with the days: the entries run oldest first while the list runs newest
 * first, so x = i is the list's item size - 1 - i.
 */
public class AchievementAxisFormatter extends ValueFormatter {
    public final List<Achievement> achievements;

    public AchievementAxisFormatter(List<Achievement> achievements) {
        this.achievements = achievements;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Rounding maps a float x to the nearest entry. With 7 days, x = 0 gives index 6 (the
        // oldest) and x = 6 gives index 0.
        int index = achievements.size() - 1 - Math.round(value);
        // Values that fall outside the list get an empty label instead of throwing.
        return index < 0 || index >= achievements.size() ? "" : achievements.get(index).date;
    }
}
