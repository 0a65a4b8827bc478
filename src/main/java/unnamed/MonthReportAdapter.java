/*
 * Binds each ItemReportMonth into an ItemCardBinding row, with money, count and card count
 * formatted by string resources, and opens ServiceDayReportActivity for the row's item on a tap.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.vip.R;
import org.yy.vip.service.report.api.ItemReportMonth;
import org.yy.vip.service.report.day.ServiceDayReportActivity;

/**
 * One row per service of a month report; a tap opens that service's days of the same month.
 */
public class MonthReportAdapter extends RecyclerView.Adapter<MonthReportAdapter.Holder> {
    /**
     * Not final: a new list can be set here, but notifyDataSetChanged must follow before the rows
     * match it.
     */
    public List<ItemReportMonth> reports;

    public MonthReportAdapter(List<ItemReportMonth> reports) {
        this.reports = reports;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached, since RecyclerView attaches item views itself.
        return new Holder(ItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemReportMonth report = reports.get(position);
        holder.binding.tvNickName.setText(report.name);
        holder.binding.tvMoney.setText(String.format(ResourceUtils.getString(R.string.value_decimal), report.value));
        holder.binding.tvCount.setText(String.format(ResourceUtils.getString(R.string.value_int), report.count));
        holder.binding.tvCardCount.setText(String.format(ResourceUtils.getString(R.string.value_card_count), report.cardCount));
        // Each bind replaces the listener with one that captures this row's report, so a recycled
        // row opens the right service and date.
        holder.itemView.setOnClickListener(v ->
                ServiceDayReportActivity.start(v.getContext(), report.itemId, report.name, report.date));
    }

    @Override
    public int getItemCount() {
        // Reads the current list's size on each call.
        return reports.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public Holder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
