/*
 * Shows a fixed list of reports, one row each. Each holder looks up its views once, and they are
 * refilled on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;
import org.yy.vip.report.api.bean.Report;

import java.util.List;

/**
 * One row per daily report: its date and its income.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.Holder> {
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    public List<Report> reports;

    public ReportAdapter(List<Report> reports) {
        this.reports = reports;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Report report = reports.get(position);
        holder.dateText.setText(report.date);
        // The income is formatted through the income_unit_format string resource, so the unit and
        // number layout come from resources rather than code.
        holder.incomeText.setText(String.format(ResourceUtils.getString(R.string.income_unit_format), report.income_total));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView dateText, incomeText;

        public Holder(View itemView) {
            super(itemView);
            // Looked up once here so that binding does no view searches.
            dateText = itemView.findViewById(R.id.tvDate);
            incomeText = itemView.findViewById(R.id.tvIncome);
        }
    }
}
