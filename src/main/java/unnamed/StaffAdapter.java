/*
 * Binds each Staff in the list to an AccountItemBinding row showing nickName and account. The
 * click listener is attached at bind time and checks the row's role. Only the exact string "staff"
 * opens ModifyStaffActivity for that userId. Any other role, including null, opens
 * ModifyBossActivity with no extras. The list is not copied, so changes made by its holder appear
 * after the adapter is notified.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.staff.ModifyBossActivity;
import org.yy.vip.staff.ModifyStaffActivity;
import org.yy.vip.staff.api.bean.Staff;

import java.util.List;

/**
 * The shop's accounts, name and login; a row opens its editor: the owner's for the owner, the staff
 * editor for a staff account.
 */
public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.Holder> {
    public final List<Staff> staffs;

    public StaffAdapter(List<Staff> staffs) {
        this.staffs = staffs;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new Holder(AccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Staff staff = staffs.get(position);
        holder.binding.tvName.setText(staff.nickName);
        holder.binding.tvAccount.setText(staff.account);
        // A new listener is set on every bind, so a recycled row always acts on the Staff it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            // The constant goes first, so a null role gives no exception and falls through to the
            // owner's editor.
            if ("staff".equals(staff.role)) {
                ModifyStaffActivity.start(v.getContext(), staff.userId);
            } else {
                v.getContext().startActivity(new Intent(v.getContext(), ModifyBossActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return staffs.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final AccountItemBinding binding;

        public Holder(AccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
