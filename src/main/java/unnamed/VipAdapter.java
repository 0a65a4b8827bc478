package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;
import org.yy.vip.vip.api.bean.Vip;

import java.util.List;

/**
 * Members as rows (name, phone, balance); a tap hands the member to the click callback.
 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.VipHolder> {
    public List<Vip> vips;
    public Callback2<Vip> click;

    public VipAdapter(List<Vip> vips, Callback2<Vip> click) {
        this.vips = vips;
        this.click = click;
    }

    @Override
    public VipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip, parent, false));
    }

    @Override
    public void onBindViewHolder(VipHolder holder, int position) {
        Vip vip = vips.get(position);
        holder.vip = vip;
        holder.name.setText(vip.nickName);
        holder.phone.setText(vip.phone);
        holder.money.setText(String.format(ResourceUtils.getString(R.string.yuan_place_holder), vip.remain));
    }

    @Override
    public int getItemCount() {
        return vips.size();
    }

    public class VipHolder extends RecyclerView.ViewHolder {
        public Vip vip;
        public TextView name, phone, money;

        public VipHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvNickName);
            phone = view.findViewById(R.id.tvPhone);
            money = view.findViewById(R.id.tvMoney);
            view.setOnClickListener(v -> click.onResult(vip));
        }
    }
}
