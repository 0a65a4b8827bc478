/*
 * Shows VipDetail members as rows and opens a detail screen for the row that is tapped.
 * onBindViewHolder stores the bound member on the holder. The click listener is set once in the
 * holder's constructor and reads that field when the tap happens, so a recycled row opens
 * whichever member it shows at that moment.
 */
package org.yy.vip.backup;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;
import org.yy.vip.vip.VipDetailActivity;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.List;

import unnamed.ResourceUtils;

/**
 * The members saved in a backup as rows (name, phone, balance); a tap shows the saved member on
 * its own (VipDetailActivity's "detail" mode, no request).
 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.VipHolder> {
    /**
     * Holds the caller's list by reference and reads it on every bind and count. Edits to the list
     * appear only after a notify call.
     */
    public List<VipDetail> vips;

    public VipAdapter(List<VipDetail> vips) {
        this.vips = vips;
    }

    @Override
    public VipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip, parent, false));
    }

    @Override
    public void onBindViewHolder(VipHolder holder, int position) {
        VipDetail vip = vips.get(position);
        // The tap listener reads this field, not the adapter position, so it must be set on every
        // bind.
        holder.vip = vip;
        holder.name.setText(vip.nickName);
        holder.phone.setText(vip.phone);
        // vip.remain is passed to String.format with the yuan_place_holder resource as the
        // pattern, so that resource's placeholder must match remain's type.
        holder.money.setText(String.format(ResourceUtils.getString(R.string.yuan_place_holder), vip.remain));
    }

    @Override
    public int getItemCount() {
        return vips.size();
    }

    public class VipHolder extends RecyclerView.ViewHolder {
        public VipDetail vip;
        public TextView name, phone, money;

        public VipHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvNickName);
            phone = view.findViewById(R.id.tvPhone);
            money = view.findViewById(R.id.tvMoney);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), VipDetailActivity.class);
                // The whole member goes as the "detail" extra, so VipDetail must be a type an
                // Intent can carry.
                intent.putExtra("detail", vip);
                v.getContext().startActivity(intent);
            });
        }
    }
}
