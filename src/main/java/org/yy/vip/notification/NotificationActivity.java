/*
 * Shows the list of notices and records the date of the first one loaded. A LoadSir service wraps
 * the RecyclerView and starts on its loading view while NotificationLoader fetches the notices. On
 * success the items are added to the list the adapter was given, the empty or list view is shown,
 * and the first item's date is saved to PreCardStorage. The adapter also gets the date saved on
 * the previous visit, and onDestroy tells the loader to unsubscribe.
 */
package org.yy.vip.notification;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.notification.api.bean.NotificationInfo;

import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.NotificationAdapter;
import unnamed.NotificationBinding;
import unnamed.NotificationLoader;
import unnamed.PreCardStorage;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;

/**
 * Description: 公告通知页面
 */
public class NotificationActivity extends BaseActivity {

    public NotificationBinding binding;

    public LoadService loadService;
    public NotificationLoader loader;
    public NotificationAdapter adapter;
    public List<NotificationInfo> notifications = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = NotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        // The empty view gets notice-specific title and message text; the loading and error views
        // use their defaults.
        EmptyCallback.Builder builder = new EmptyCallback.Builder();
        builder.setTitle(getString(R.string.notification_empty));
        builder.setMessage(getString(R.string.notification_empty_desc));
        EmptyCallback cb = builder.build();
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(cb)
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(binding.recyclerView);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The stored date is read before this visit saves a new one, so the adapter sees the date
        // from the previous visit.
        adapter = new NotificationAdapter(this.notifications, PreCardStorage.getInstance().getLastNotifyDate());
        binding.recyclerView.setAdapter(adapter);

        loader = new NotificationLoader();
        loader.load(new ResultCallback<List<NotificationInfo>>() {
            @Override
            public void onSuccess(List<NotificationInfo> notifications) {
                NotificationActivity.this.notifications.addAll(notifications);
                // Emptiness is checked after adding, so an empty result shows the empty view
                // instead of a blank list.
                if (NotificationActivity.this.notifications.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    loadService.showSuccess();
                    adapter.notifyDataSetChanged();
                    // Only the first item's date is saved; it becomes the date the adapter is
                    // given on the next visit.
                    PreCardStorage.getInstance().saveLastNotifyDate(NotificationActivity.this.notifications.get(0).date);
                }
            }

            @Override
            public void onError(String msg) {
                ResourceUtils.showToast(msg);
                // A failed load shows a toast and swaps the list area for the error view.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        loader.onUnsubscribe();
    }

}
