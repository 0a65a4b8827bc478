/*
 * Binds each MonthAchievement into a VipCardBinding row, formatting every figure with a string
 * resource, and opens StaffAchievementActivity with the row's userId, nickName and date on a tap.
 * The list is held by reference, so any change to it needs a notify call before the rows match.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;
import org.yy.vip.staff.achievement.api.bean.MonthAchievement;
import org.yy.vip.staff.achievement.day.StaffAchievementActivity;

import java.util.List;

/**
 * One row per person with the month's figures; a row opens that person's daily achievements of
 * the same month.
 */
public class MonthAchievementAdapter extends RecyclerView.Adapter<MonthAchievementAdapter.Holder> {
    public final List<MonthAchievement> achievements;

    public MonthAchievementAdapter(List<MonthAchievement> achievements) {
        this.achievements = achievements;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds item views to the parent itself.
        return new Holder(VipCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MonthAchievement a = achievements.get(position);
        VipCardBinding binding = holder.binding;
        binding.nickNameText.setText(a.nickName);
        // Each format string is looked up again on every bind. percentage, income_vip and
        // consume_money share text_decimal_value, and the two counts share text_count_value.
        binding.percentageText.setText(String.format(ResourceUtils.getString(R.string.text_decimal_value), a.percentage));
        binding.incomeVipText.setText(String.format(ResourceUtils.getString(R.string.text_decimal_value), a.income_vip));
        binding.consumeMoneyText.setText(String.format(ResourceUtils.getString(R.string.text_decimal_value), a.consume_money));
        binding.consumeCardText.setText(String.format(ResourceUtils.getString(R.string.text_consume_card_value), a.consume_card));
        binding.newVipCountText.setText(String.format(ResourceUtils.getString(R.string.text_count_value), a.new_vip_count));
        binding.chargeCountText.setText(String.format(ResourceUtils.getString(R.string.text_count_value), a.charge_count));
        // The lambda captures this position's item, and every bind sets a new listener, so a
        // recycled row never opens the previous person.
        holder.itemView.setOnClickListener(v -> StaffAchievementActivity.start(v.getContext(), a.userId, a.nickName, a.date));
    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final VipCardBinding binding;

        public Holder(VipCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
