/*
 * Binds each Vip to an item_vip row showing nickName, phone, remain formatted with the yuan
 * string, and the number of cards. The selection checkbox is visible only in select mode. The
 * selected flag lives on each Vip object, so selectAll, getSelectedVips and the checkbox all read
 * and write the same list entries, and selections survive rebinding and mode switches. The
 * listeners are set on every bind and read selectMode when the event happens. Changing mode or
 * selecting all redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;
import org.yy.vip.vip.api.bean.Vip;

import java.util.ArrayList;
import java.util.List;

/**
 * The member rows: name, phone, balance and cards. A tap opens the member; a long press marks the
 * member and asks for the select mode, in which a tap toggles the member's selection instead.
 */
public class VipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given, not copied. Row positions index straight into it.
     */
    public final List<Vip> vips;
    public final ValueCallback<Vip> click;
    public final ValueCallback<Vip> longClick;
    /**
     * When null, toggles in select mode notify no one.
     */
    public ValueCallback<Boolean> selectChangeListener;
    public boolean selectMode;

    public VipAdapter(List<Vip> vips, ValueCallback<Vip> click) {
        this(vips, click, null);
    }

    public VipAdapter(List<Vip> vips, ValueCallback<Vip> click, ValueCallback<Vip> longClick) {
        this.vips = vips;
        this.click = click;
        this.longClick = longClick;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setOnSelectChangeListener(ValueCallback<Boolean> listener) {
        selectChangeListener = listener;
    }

    public void selectAll(boolean selected) {
        for (Vip vip : vips) {
            // Unlike a tap, this does not call selectChangeListener.
            vip.selected = selected;
        }
        notifyDataSetChanged();
    }

    public List<Vip> getSelectedVips() {
        // Keeps list order. The result is empty, never null, when nothing is selected.
        List<Vip> selected = new ArrayList<>();
        for (Vip vip : vips) {
            if (vip.selected) {
                selected.add(vip);
            }
        }
        return selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract. Row views are looked
        // up again on every bind instead of being kept.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vip, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vip vip = vips.get(position);
        View row = holder.itemView;
        CheckBox checkbox = row.findViewById(R.id.checkbox);
        checkbox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Set on every bind, so a recycled checkbox shows this member's state rather than the
        // previous row's.
        checkbox.setChecked(vip.selected);
        ((TextView) row.findViewById(R.id.tvNickName)).setText(vip.nickName);
        ((TextView) row.findViewById(R.id.tvPhone)).setText(vip.phone);
        ((TextView) row.findViewById(R.id.tvMoney)).setText(
                row.getContext().getString(R.string.yuan_place_holder, vip.remain));
        ((TextView) row.findViewById(R.id.tvCardCount)).setText(
                row.getContext().getString(R.string.vip_list_card_count, vip.cards == null ? 0 : vip.cards.size()));
        row.setOnClickListener(v -> {
            if (selectMode) {
                vip.selected = !vip.selected;
                // Updates the checkbox directly rather than rebinding the row. The listener
                // receives the new state, true or false.
                checkbox.setChecked(vip.selected);
                if (selectChangeListener != null) {
                    selectChangeListener.onResult(vip.selected);
                }
            } else {
                // Outside select mode a tap passes the Vip to click.
                click.onResult(vip);
            }
        });
        row.setOnLongClickListener(v -> {
            if (!selectMode && longClick != null) {
                // The member is marked selected before longClick runs, but selectMode is not
                // switched here. Turning it on is left to the callback, for example through
                // setSelectMode.
                vip.selected = true;
                longClick.onResult(vip);
            }
            // Returning true consumes the press even when nothing was done, so no click follows
            // the long press.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return vips.size();
    }
}
