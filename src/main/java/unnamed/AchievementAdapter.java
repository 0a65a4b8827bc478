/*
 * Base list adapter for per-day achievement rows. Each row shows the Achievement's date as it is,
 * plus a value text the subclass builds in formatValue, so a subclass chooses only which figure to
 * show and how. The list belongs to the caller and is read on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;
import org.yy.vip.staff.achievement.api.bean.Achievement;

import java.util.List;

/**
 * One row per day: the date and the value a subclass formats.
 */
public abstract class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.Holder> {
    public final List<Achievement> achievements;

    public AchievementAdapter(List<Achievement> achievements) {
        this.achievements = achievements;
    }

    /**
     * Called on each bind; the returned text is set on the value view unchanged.
     */
    public abstract String formatValue(Achievement achievement);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, as RecyclerView requires.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.day_value_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Achievement achievement = achievements.get(position);
        holder.date.setText(achievement.date);
        holder.value.setText(formatValue(achievement));
    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView date, value;

        public Holder(View view) {
            super(view);
            date = view.findViewById(R.id.tvTime);
            value = view.findViewById(R.id.tvValue);
        }
    }
}
