/*
 * Shows a shop's consumption records under pinned date headers, loaded page by page through
 * ShopRecordPresenter into one list shared with the adapter. Every request goes through
 * loadRecords, which sends the current date filter and page. The result goes to listCallback,
 * which replaces or extends the list depending on page. Pull-to-refresh, error reload and picking
 * a date all set page back to 0 and reset the presenter before loading, while load-more only
 * advances page. A date can be picked from a pinned header or through the adapter via
 * dateCallback.
 */
package org.yy.vip.record;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tuacy.pinnedheader.PinnedHeaderItemDecoration;
import com.tuacy.pinnedheader.PinnedHeaderRecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.api.bean.Value;

import unnamed.ActivityShopRecordBinding;
import unnamed.ValueCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.Logger;
import unnamed.ResultCallback;
import unnamed.ShopRecordAdapter;
import unnamed.ShopRecordPresenter;

/**
 * 门店消费记录
 */
public class ShopRecordActivity extends BaseActivity {
    /**
     * Zero-based page index sent with each request; listCallback reads it to decide replace versus
     * append, so it must be set before loadRecords runs.
     */
    public int page = 0;
    public ShopRecordPresenter presenter;
    public LoadService loadService;
    /**
     * Mixed items: section headers are Value objects whose value holds date text in the
     * year-month-day pattern parsed below; the adapter uses this same instance, so changes show
     * after notifyDataSetChanged.
     */
    public List<Object> records;

    public ShopRecordAdapter adapter;
    public ActivityShopRecordBinding binding;
    /**
     * Date filter sent to the presenter; null until a date is picked, then unpadded year/month/day
     * text.
     */
    public String date;

    /**
     * Invoked with a header's date text; opens a picker preset to that date.
     */
    public ValueCallback dateCallback = new ValueCallback<String>() {
        @Override
        public void onResult(String date) {
            try {
                // The text must match this pattern; a parse failure falls into the catch and no
                // picker is shown.
                DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                Date parsedDate = dateFormat.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsedDate);

                int year = calendar.get(Calendar.YEAR);
                // DatePickerDialog also takes the zero-based month, so it is passed on unchanged.
                int month = calendar.get(Calendar.MONTH); // 月份从0开始
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog picker = new DatePickerDialog(ShopRecordActivity.this, new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(android.widget.DatePicker datePicker, int year, int month, int
                                    day) {
                                // A picked date restarts paging: loading view, page 0 and
                                // presenter reset, so the result replaces the list.
                                loadService.showCallback(LoadingCallback.class);

                                page = 0;
                                presenter.reset();

                                // The picker month is zero-based, so index 2 is written as 3;
                                // nothing is padded, so day 5 becomes "5", not "05".
                                ShopRecordActivity.this.date = String.format("%d/%d/%d", year, month + 1, day);

                                loadRecords();
                            }
                        }, year, month, day);
                picker.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    public ResultCallback listCallback = new ResultCallback<List>() {
        @Override
        public void onSuccess(List record) {
            // Page 0 replaces the whole list, ends a pull-to-refresh and swaps the loading or
            // error view for content.
            if (page == 0) {
                records.clear();
                records.addAll(record);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                loadService.showSuccess();
            } else if (record == null || record.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                records.addAll(record);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
            }
        }

        @Override
        public void onError(String msg) {
            // Both finish calls are made because the callback cannot tell whether a refresh or a
            // load-more started the request; the error view's reload restarts from page 0.
            loadService.showCallback(ErrorCallback.class);
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityShopRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(view -> onBackPressed());

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // Advanced before the request so the callback sees a non-zero page and appends.
                page++;
                loadRecords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                page = 0;
                // Every path that returns to page 0, here and in onReload and both date pickers,
                // resets the presenter first.
                presenter.reset();
                loadRecords();
            }
        });
        // LoadSir wraps the refresh layout so loading, error and content views take its place;
        // onReload fires when the error view is tapped.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);

                page = 0;
                presenter.reset();
                loadRecords();
            }
        });

        // Same picker flow as dateCallback, but starting from the date of the tapped pinned
        // section.
        binding.recyclerView.setOnPinnedHeaderClickListener(new PinnedHeaderRecyclerView.OnPinnedHeaderClickListener() {
            @Override
            public void onPinnedHeaderClick(int sectionPosition) {
                try {
                    // sectionPosition indexes records directly; anything other than a Value there
                    // fails the cast and lands in the catch.
                    String date = ((Value) records.get(sectionPosition)).value;

                    DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    Date parsedDate = dateFormat.parse(date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parsedDate);


                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH); // 月份从0开始
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog picker = new DatePickerDialog(ShopRecordActivity.this, new
                            DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(android.widget.DatePicker datePicker, int year, int month, int
                                        day) {
                                    loadService.showCallback(LoadingCallback.class);

                                    page = 0;
                                    presenter.reset();

                                    ShopRecordActivity.this.date = String.format("%d/%d/%d", year, month + 1, day);

                                    loadRecords();
                                }
                            }, year, month, day);
                    picker.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        records = new ArrayList<>();
        // The adapter gets the same list instance plus dateCallback, which expects text in the
        // year-month-day pattern.
        adapter = new ShopRecordAdapter(records, dateCallback);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new PinnedHeaderItemDecoration());

        // Created after the listeners are set, which is fine since they only use it once events
        // fire, but it must exist before the loadRecords call below.
        presenter = new ShopRecordPresenter();

        // First load uses page 0 and a null date.
        loadRecords();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the presenter created in onCreate.
        presenter.onUnsubscribe();
    }

    public final void loadRecords() {
        // Reads the date and page fields at call time, so callers set them first.
        presenter.getRecords(date, page, listCallback);
    }
}
