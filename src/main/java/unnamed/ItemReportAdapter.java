/*
 * Lists one row per ItemReport, showing its date as given and a value string from the subclass's
 * formatValue, so each subclass chooses which figure appears. The list is held by reference, so
 * changes to it appear only after a notify call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.vip.R;
import org.yy.vip.service.report.api.ItemReport;

/**
 * One row per day of a service report: the date and the figure the tab shows (formatValue).
 */
public abstract class ItemReportAdapter extends RecyclerView.Adapter<ItemReportAdapter.Holder> {
    public List<ItemReport> reports;

    public ItemReportAdapter(List<ItemReport> reports) {
        this.reports = reports;
    }

    /**
     * Called on every bind of a row, including rebinds after scrolling, so it should be cheap.
     */
    public abstract String formatValue(ItemReport report);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.date.setText(reports.get(position).date);
        holder.value.setText(formatValue(reports.get(position)));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, not per bind, so binding only sets text.
         */
        public final TextView date, value;

        public Holder(View itemView) {
            super(itemView);
            // If item_report lacks tvDate or tvValue, the field stays null and binding throws
            // NullPointerException.
            date = itemView.findViewById(R.id.tvDate);
            value = itemView.findViewById(R.id.tvValue);
        }
    }
}
