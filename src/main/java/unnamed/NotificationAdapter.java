/*
 * Shows notices as rows: the title, the day parsed from the UTC timestamp text, and a dot when the
 * timestamp sorts after readTime. A tap opens NotificationDetailActivity.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;
import org.yy.vip.notification.NotificationDetailActivity;
import org.yy.vip.notification.api.bean.NotificationInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * One row a notice: its title and day, with a dot on those newer than the last read date; a tap
 * opens the notice.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {

    public final List<NotificationInfo> list;
    public final String readTime;

    public NotificationAdapter(List<NotificationInfo> list, String readTime) {
        this.list = list;
        this.readTime = readTime;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NotificationInfo info = list.get(position);
        holder.title.setText(info.title);
        try {
            // A new formatter is made on each bind. The pattern reads text of the form
            // yyyy-MM-ddTHH:mm:ss.SSSZ, with T and Z as fixed letters and the time taken as GMT.
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            utc.setTimeZone(TimeZone.getTimeZone("GMT"));
            holder.date.setText(DateUtils.format(utc.parse(info.date), "yyyy-MM-dd"));
        } catch (Exception e) {
            // Text that does not match the pattern is shown as it came.
            holder.date.setText(info.date);
        }
        // This is a plain string comparison, so info.date and readTime must be non-null and in the
        // same fixed-width form. Then text order is time order: ...T10... sorts after ...T09... at
        // their first differing digit.
        holder.dot.setVisibility(info.date.compareTo(readTime) > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> NotificationDetailActivity.start(v.getContext(), info));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title, date;
        public final View dot;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);
            dot = view.findViewById(R.id.dot);
        }
    }
}
