/*
 * Lists saved Account logins and reports taps and long presses to the two callbacks the caller
 * gives; the adapter itself changes nothing. Each bind sets the shop name, the nickname and the
 * logo. It marks the account whose userId equals MAppliction.userId and attaches fresh listeners
 * that capture that row's account. After the caller edits the list or switches login, refresh
 * redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.base.MAppliction;
import org.yy.vip.user.api.bean.Account;

import java.util.List;

/**
 * The saved logins: the shop and the name, the current one marked. A tap chooses one, a long
 * press deletes it.
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.Holder> {

    /**
     * The caller's list, read directly; edits to it appear after refresh.
     */
    public final List<Account> accounts;
    public final ValueCallback<Account> onSelect, onDelete;

    public AccountAdapter(List<Account> accounts, ValueCallback<Account> onSelect, ValueCallback<Account> onDelete) {
        this.accounts = accounts;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Account account = accounts.get(position);
        holder.binding.nameTextView.setText(account.shopName);
        holder.binding.descTextView.setText(account.nickName);
        ImageLoader.load(holder.binding.logoImageView, account.logo);
        // INVISIBLE keeps the mark's space, so rows line up whether or not they are marked.
        // account.userId must be non-null, because equals is called on it.
        holder.binding.selectImageView.setVisibility(account.userId.equals(MAppliction.userId) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> onSelect.onResult(account));
        // Returning true consumes the long press, so it does not also fire the click.
        holder.itemView.setOnLongClickListener(v -> {
            onDelete.onResult(account);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public Holder(ListItemBinding binding) {
            // The binding's root becomes the item view that RecyclerView recycles.
            super(binding.getRootView());
            this.binding = binding;
        }
    }
}
