/*
 * Binds each SmsRecord to an order_item row. The numeric status and type are mapped to texts from
 * string arrays, and the ISO timestamp is reformatted for display. The records list is held by
 * reference and must be non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.yy.vip.R;
import org.yy.vip.notify.api.bean.SmsRecord;

/**
 * Rows of sent SMS: phone, status, time (the GMT time shown as local time) and type. A status or
 * type the texts do not name shows as its number.
 */
public class SmsRecordAdapter extends RecyclerView.Adapter<SmsRecordAdapter.Holder> {

    public List<SmsRecord> records;
    public SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    public SmsRecordAdapter(List<SmsRecord> records) {
        this.records = records;
        // Without this, the literal Z would leave the timestamp read as device-local time.
        isoFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SmsRecord record = records.get(position);
        OrderItemBinding binding = holder.binding;
        binding.phone.setText(record.phone);
        binding.status.setText(text(R.array.sms_status, record.status));
        binding.type.setText(text(R.array.sms_type, record.type));
        try {
            // A null or unparsable create_time lands in the catch and shows the raw string
            // instead. A null shows as empty.
            binding.time.setText(displayFormat.format(isoFormat.parse(record.create_time)));
        } catch (Exception e) {
            binding.time.setText(record.create_time);
        }
    }

    public static String text(int arrayRes, int index) {
        // The array is loaded from resources on every call, which means twice for each bound row.
        String[] texts = ResourceUtils.getContext().getResources().getStringArray(arrayRes);
        // For example, index 2 with a three-item array gives texts[2], while index 5 or -1 gives
        // "5" or "-1".
        return index >= 0 && index < texts.length ? texts[index] : String.valueOf(index);
    }

    @Override
    public int getItemCount() {
        // Throws if records is null, because only the list's size is checked, not the list itself.
        return records.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final OrderItemBinding binding;

        public Holder(OrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
