/*
 * Shows a searchable, pageable member list with a filter panel, a sort menu, and a select mode for
 * sending template text messages to chosen members. onCreateView wires every control. Filter,
 * sort, keyword, refresh and reload actions all write into the shared searchBody, set its page,
 * and call requestSearch; results come back through searchCallback, which replaces the vips list
 * on page 0 and appends later pages. Filter edits stay in the panel's views until Save copies them
 * into searchBody, and reopening the panel redraws the views from searchBody. Sending runs
 * template load, template pick and parameter fill, then sends either a request built from the
 * current search criteria (when select-all is checked) or a list of the selected members.
 */
package org.yy.vip.vip;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseFragment;
import org.yy.vip.notify.api.bean.SmsAllBody;
import org.yy.vip.notify.api.bean.SmsManyBody;
import org.yy.vip.notify.api.bean.SmsParam;
import org.yy.vip.notify.api.bean.SmsTmp;
import org.yy.vip.notify.api.bean.VipParam;
import org.yy.vip.vip.api.bean.SearchBody;
import org.yy.vip.vip.api.bean.SearchResult;
import org.yy.vip.vip.api.bean.Vip;

import unnamed.LoadingDialog;
import unnamed.EmptyCallback;
import unnamed.ResultCallback;
import unnamed.ErrorCallback;
import unnamed.ValueCallback;
import unnamed.LoadingCallback;
import unnamed.SearchPresenter;
import unnamed.DateSetListener;
import unnamed.SelectDialog;
import unnamed.Logger;
import unnamed.UmengTracker;
import unnamed.ResourceUtils;
import unnamed.SmsRepository;
import unnamed.FragmentVipBinding;
import unnamed.SmsTemplateDialog;
import unnamed.SortItem;
import unnamed.SortAdapter;
import unnamed.VipAdapter;

public class VipFragment extends BaseFragment {

    public FragmentVipBinding binding;
    public Dialog loadingDialog;
    /**
     * Used for loadManualTemplates, sendAllSms and sendManySms calls; created in onCreateView.
     */
    public SmsRepository templateRepository;
    /**
     * Registered on refreshLayout in onCreateView; switches the list area between loading, empty,
     * error and content states.
     */
    public LoadService loadService;

    public VipAdapter vipAdapter;
    /**
     * Backing list shared with vipAdapter. Page-0 results replace its contents and later pages
     * append, so the adapter is notified after each change.
     */
    public List<Vip> vips;
    /**
     * Match count from the last page-0 response. It is shown as the selected count when select-all
     * is checked, so it can exceed vips.size() while more pages are unloaded.
     */
    public int total = 0;

    public SortAdapter sortAdapter;
    /**
     * Starts as the default entry, whose value is null. A null or empty value means no sort key
     * and keeps the sort button unhighlighted.
     */
    public SortItem sortItem; // 当前正在使用的
    /**
     * Recomputed on each Save; decides whether the filter button is highlighted when its panel
     * closes.
     */
    public boolean filterActive = false; // 是否提供过滤条件
    /**
     * One instance reused for every request. buildSearchBody fills in keyword and sort, while the
     * handlers set the page and filter fields.
     */
    public SearchBody searchBody = new SearchBody();  // 用户提供的搜索条件

    /**
     * Constructed with searchCallback, which receives every search response.
     */
    public SearchPresenter searchPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVipBinding.inflate(inflater);

        // Opens VipCreateActivity and calls UmengTracker.trackVipEnter.
        binding.btnCreateVip.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), VipCreateActivity.class));
            UmengTracker.getInstance().trackVipEnter("vip");
        });

        // 会员列表
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Created before the adapter so both share the same list instance.
        vips = new ArrayList<>();
        // The first callback handles a tap and opens the detail screen by userId; the second
        // handles a long press and enters select mode.
        vipAdapter = new VipAdapter(vips, new ValueCallback<Vip>() {
            @Override
            public void onResult(Vip data) {
                VipDetailActivity.start(requireContext(), data.userId);
            }
        }, new ValueCallback<Vip>() {
            @Override
            public void onResult(Vip data) { // 长按进入选择模式
                vipAdapter.setSelectMode(true);
                binding.layoutChoose.setVisibility(View.VISIBLE);
                // The shown count starts at 1 for the long-pressed member.
                binding.tvChooseCount.setText(String.format(getString(R.string.choose_select_count), 1));
            }
        });
        // Fires when a member's selection flips; b is false when one was unselected.
        vipAdapter.setOnSelectChangeListener(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean b) {
                // The checkbox decides whether later pages arrive pre-selected and whether sending
                // targets all matches, so it cannot stay checked once any member is deselected.
                if (!b) { // 取消选择之后要取消全选
                    binding.checkbox.setChecked(false);
                }
                binding.tvChooseCount.setText(String.format(getString(R.string.choose_select_count), countSelected()));
            }
        });

        // 处理选择模式底部的按钮
        binding.checkbox.setOnClickListener(v -> {
            // 1. 全选
            vipAdapter.selectAll(binding.checkbox.isChecked());

            // 2.1 更新选中的数量
            if (binding.checkbox.isChecked()) {
                // Select-all covers every server match, not only loaded rows, so the count uses
                // total. For example, 45 matches with 20 loaded shows 45.
                binding.tvChooseCount.setText(String.format(getString(R.string.choose_select_count), total));
            } else {
                binding.tvChooseCount.setText(String.format(getString(R.string.choose_select_count), 0));
            }
        });
        binding.btnChooseCancel.setOnClickListener(v -> {
            // Flags and select-all are cleared before leaving select mode, so re-entering starts
            // with nothing selected.
            for (Vip vip : vips) {
                vip.selected = false;
            }
            binding.checkbox.setChecked(false);
            vipAdapter.setSelectMode(false);
            binding.layoutChoose.setVisibility(View.GONE);
        });
        binding.bgChooseMode.setOnClickListener(v -> { // 拦截其它点击事件
        });
        binding.btnSmsMany.setOnClickListener(v -> sendSms());

        // 过滤条件
        binding.tvBirthdayMonth.setOnClickListener(v -> {
            // Toggles this option and clears its partner, so at most one birthday option is
            // selected; tapping the selected one leaves none selected.
            binding.tvBirthdayMonth.setSelected(!binding.tvBirthdayMonth.isSelected());
            binding.tvBirthdayToday.setSelected(false);
        });
        binding.tvBirthdayToday.setOnClickListener(v -> {
            binding.tvBirthdayMonth.setSelected(false);
            binding.tvBirthdayToday.setSelected(!binding.tvBirthdayToday.isSelected());
        });
        binding.tvCardEmpty.setOnClickListener(v -> {
            // Same one-of-two toggle as the birthday options, applied to card status.
            binding.tvCardEmpty.setSelected(!binding.tvCardEmpty.isSelected());
            binding.tvCardNotEmpty.setSelected(false);
        });
        binding.tvCardNotEmpty.setOnClickListener(v -> {
            binding.tvCardEmpty.setSelected(false);
            binding.tvCardNotEmpty.setSelected(!binding.tvCardNotEmpty.isSelected());
        });
        binding.btnDateClear.setOnClickListener(v -> {
            // Only the panel text changes here. Save reads this resource text as meaning no
            // creation-date filter.
            binding.tvDate.setText(R.string.search_no_limit);
        });
        binding.layoutDate.setOnClickListener(v -> { // 弹出日期选择对话框
            // The picker defaults to the current date.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int dayOfMonth = c.get(Calendar.DATE);
            String date = binding.tvDate.getText().toString();
            if (!TextUtils.isEmpty(date)) {
                String[] arr = date.split("-");
                // The text is parsed as year-month-day only when splitting on "-" gives exactly
                // three parts; otherwise the picker keeps the current date. Calendar months are
                // zero-based, so a middle part of 5 becomes month index 4.
                if (arr.length == 3) {
                    year = Integer.parseInt(arr[0]);
                    month = Integer.parseInt(arr[1]) - 1;
                    dayOfMonth = Integer.parseInt(arr[2]);
                }
            }
            // DateSetListener receives this fragment and handles the chosen date.
            DatePickerDialog dialog = new DatePickerDialog(requireContext(), new DateSetListener(this), year, month, dayOfMonth);
            dialog.show();
        });
        binding.optionFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing restores the button style from filterActive instead of leaving it in
                // the expanded style.
                if (binding.optionFilter.isExpand()) {
                    binding.layoutFilter.setVisibility(View.GONE);
                    binding.maskFilter.setVisibility(View.GONE);
                    if (filterActive) {
                        binding.optionFilter.highlight();
                    } else {
                        binding.optionFilter.normal();
                    }
                } else {
                    // Only one panel is open at a time. Opening the filter closes the sort list
                    // and restores its button style, while the shared mask stays visible.
                    if (binding.optionSort.isExpand()) {
                        binding.rvSort.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(sortItem.value)) {
                            binding.optionSort.normal();
                        } else {
                            binding.optionSort.highlight();
                        }
                    }
                    binding.optionFilter.expand();
                    binding.layoutFilter.setVisibility(View.VISIBLE);
                    binding.maskFilter.setVisibility(View.VISIBLE);

                    // 填充界面
                    Logger.d("searchBody.birthday=" + searchBody.birthday);
                    // The views are refilled from the committed searchBody, so edits left unsaved
                    // when the panel last closed are discarded.
                    if ("today".equals(searchBody.birthday)) {
                        binding.tvBirthdayToday.setSelected(true);
                        binding.tvBirthdayMonth.setSelected(false);
                    } else if ("month".equals(searchBody.birthday)) {
                        binding.tvBirthdayMonth.setSelected(true);
                        binding.tvBirthdayToday.setSelected(false);
                    } else {
                        binding.tvBirthdayToday.setSelected(false);
                        binding.tvBirthdayMonth.setSelected(false);
                    }
                    // A null or empty createTime shows the no-limit text, which Save maps back to
                    // null.
                    if (TextUtils.isEmpty(searchBody.createTime)) {
                        binding.tvDate.setText(R.string.search_no_limit);
                    } else {
                        binding.tvDate.setText(searchBody.createTime);
                    }
                    if ("empty".equals(searchBody.card)) {
                        binding.tvCardEmpty.setSelected(true);
                        binding.tvCardNotEmpty.setSelected(false);
                    } else if ("not_empty".equals(searchBody.card)){
                        binding.tvCardNotEmpty.setSelected(true);
                        binding.tvCardEmpty.setSelected(false);
                    } else {
                        binding.tvCardNotEmpty.setSelected(false);
                        binding.tvCardEmpty.setSelected(false);
                    }
                    // Range values are stored as strings and put back exactly as they were typed.
                    binding.editRemainStart.setText(searchBody.remainStart);
                    binding.editRemainEnd.setText(searchBody.remainEnd);
                    binding.editTotalStart.setText(searchBody.totalStart);
                    binding.editTotalEnd.setText(searchBody.totalEnd);
                }
            }
        });
        // Tapping outside closes whichever panel is open without saving, and restores both
        // buttons' styles.
        binding.maskFilter.setOnClickListener(v -> {
            binding.rvSort.setVisibility(View.GONE);
            binding.layoutFilter.setVisibility(View.GONE);
            binding.maskFilter.setVisibility(View.GONE);
            if (TextUtils.isEmpty(sortItem.value)) {
                binding.optionSort.normal();
            } else {
                binding.optionSort.highlight();
            }
            if (filterActive) {
                binding.optionFilter.highlight();
            } else {
                binding.optionFilter.normal();
            }
        });
        // Clears only the panel's views. searchBody and the results change only after Save.
        binding.btnReset.setOnClickListener(v -> {
            binding.tvBirthdayToday.setSelected(false);
            binding.tvBirthdayMonth.setSelected(false);
            binding.tvCardNotEmpty.setSelected(false);
            binding.tvCardEmpty.setSelected(false);
            binding.editRemainStart.setText("");
            binding.editRemainEnd.setText("");
            binding.editTotalStart.setText("");
            binding.editTotalEnd.setText("");
            binding.tvDate.setText(R.string.search_no_limit);
        });
        binding.btnSave.setOnClickListener(v -> {
            // Starts false, and each non-empty condition below sets it. Clearing every field
            // therefore turns the filter off.
            filterActive = false;

            if (binding.tvBirthdayToday.isSelected()) { // 生日：今天
                searchBody.birthday = "today";
                filterActive = true;
            } else if (binding.tvBirthdayMonth.isSelected()) { // 生日：本月
                searchBody.birthday = "month";
                filterActive = true;
            } else {
                searchBody.birthday = null;
            }
            if (binding.tvCardEmpty.isSelected()) { // 会员卡：无卡
                searchBody.card = "empty";
                filterActive = true;
            } else if (binding.tvCardNotEmpty.isSelected()) { // 会员卡：办卡
                searchBody.card = "not_empty";
                filterActive = true;
            } else {
                searchBody.card = null;
            }
            String date = binding.tvDate.getText().toString();
            // Compared with the same resource string the panel shows for no limit.
            if (date.equals(getString(R.string.search_no_limit))) { // 注册时间：无限制
                searchBody.createTime = null;
            } else {
                searchBody.createTime = date;
                filterActive = true;
            }
            // 余额范围
            String start = binding.editRemainStart.getText().toString();
            // Blank range ends become null, and either end alone counts as a filter. For example,
            // a start of 100 with an empty end sets remainStart to "100" and remainEnd to null.
            if (TextUtils.isEmpty(start)) { // 未限制
                searchBody.remainStart = null;
            } else {
                searchBody.remainStart = start;
                filterActive = true;
            }
            String end = binding.editRemainEnd.getText().toString();
            if (TextUtils.isEmpty(end)) {
                searchBody.remainEnd = null;
            } else {
                searchBody.remainEnd = end;
                filterActive = true;
            }
            // 总消费范围
            start = binding.editTotalStart.getText().toString();
            if (TextUtils.isEmpty(start)) { // 未限制
                searchBody.totalStart = null;
            } else {
                searchBody.totalStart = start;
                filterActive = true;
            }
            end = binding.editTotalEnd.getText().toString();
            if (TextUtils.isEmpty(end)) {
                searchBody.totalEnd = null;
            } else {
                searchBody.totalEnd = end;
                filterActive = true;
            }

            if (filterActive) {
                binding.optionFilter.highlight();
            } else {
                binding.optionFilter.normal();
            }
            binding.maskFilter.setVisibility(View.GONE);
            binding.layoutFilter.setVisibility(View.GONE);

            // 应用改变
            searchBody.page = 0;
            // The criteria changed, so the search restarts at page 0, and that response replaces
            // the whole list.
            requestSearch();
        });

        // 排序条件
        binding.optionSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the filter button. Collapsing restores the style; expanding closes the
                // filter panel first.
                if (binding.optionSort.isExpand()) {
                    binding.rvSort.setVisibility(View.GONE);
                    binding.maskFilter.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(sortItem.value)) {
                        binding.optionSort.normal();
                    } else {
                        binding.optionSort.highlight();
                    }
                } else {
                    if (binding.optionFilter.isExpand()) {
                        binding.layoutFilter.setVisibility(View.GONE);
                        if (filterActive) {
                            binding.optionFilter.highlight();
                        } else {
                            binding.optionFilter.normal();
                        }
                    }
                    binding.optionSort.expand();
                    binding.rvSort.setVisibility(View.VISIBLE);
                    binding.maskFilter.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.rvSort.setLayoutManager(new LinearLayoutManager(requireContext()));
        List<SortItem> sort = new ArrayList<>();
        // The default entry has a null value and starts selected; it is held in sortItem so the
        // menu opens on it.
        sortItem = new SortItem(getString(R.string.search_sort_default), null, true);
        sort.add(sortItem);
        // The second argument is the sort key that buildSearchBody copies into searchBody.sort.
        sort.add(new SortItem(getString(R.string.search_sort_default_created), "create_time", false));
        sort.add(new SortItem(getString(R.string.search_sort_default_remain), "remain", false));
        sort.add(new SortItem(getString(R.string.search_sort_default_total), "total", false));
        sortAdapter = new SortAdapter(sort, new ValueCallback<SortItem>() {
            @Override
            public void onResult(SortItem data) {
                // Identity check: tapping the current entry again does nothing and issues no
                // search.
                if (sortItem == data) {
                    return;
                }
                // Moves the selected flag so only the new entry is marked, then redraws the menu.
                sortItem.selected = false;
                data.selected = true;
                sortItem = data;
                sortAdapter.notifyDataSetChanged();

                // 收缩界面，改变按钮样式、应用改变
                binding.rvSort.setVisibility(View.GONE);
                binding.maskFilter.setVisibility(View.GONE);
                if (TextUtils.isEmpty(sortItem.value)) {
                    binding.optionSort.normal();
                } else {
                    binding.optionSort.highlight();
                }
                searchBody.page = 0;
                requestSearch();
            }
        });
        binding.rvSort.setAdapter(sortAdapter);

        // 关键词搜索
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Other actions return false so
                // their default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Shows the full-area loading state because the page-0 response replaces the
                    // list.
                    loadService.showCallback(LoadingCallback.class);
                    searchBody.page = 0;
                    requestSearch();
                    return true;
                }
                return false;
            }
        });

        // 下拉刷新、上拉加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // The next page uses the same criteria, and its response, with page above 0, is
                // appended.
                searchBody.page++;
                requestSearch();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 0.
                searchBody.page = 0;
                requestSearch();
            }
        });
        binding.recyclerview.setAdapter(vipAdapter);
        // Reload is triggered from the state views. It shows loading and requests the first page
        // again.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                searchBody.page = 0;
                loadService.showCallback(LoadingCallback.class);
                requestSearch();
            }
        });

        templateRepository = new SmsRepository();

        // Created after loadService, which searchCallback uses to switch states.
        searchPresenter = new SearchPresenter(searchCallback);

        // 搜索会员
        searchBody.page = 0;
        // The first page is requested as soon as the view is built.
        requestSearch();
        return binding.getRoot();
    }

    // 建造搜索的参数
    public final SearchBody buildSearchBody() {
        // The keyword is read fresh on each call and trimmed; a blank keyword means none.
        String keyword = binding.editSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            searchBody.keyword = null;
        } else {
            searchBody.keyword = keyword;

            // 这里还需要区分是用户输入的手机号还是姓名
            if (TextUtils.isDigitsOnly(keyword)) {
                UmengTracker.getInstance().trackSearch("phone", String.valueOf(keyword.length()));
            } else {
                UmengTracker.getInstance().trackSearch("name", String.valueOf(keyword.length()));
            }
        }

        // Taken from the selected sort entry; null for the default entry.
        searchBody.sort = sortItem.value;
        // Returns the shared instance itself, carrying the page and filters set elsewhere.
        return searchBody;
    }

    public ResultCallback<SearchResult> searchCallback = new ResultCallback<SearchResult>() {
        @Override
        public void onSuccess(SearchResult data) {
            // Page 0 is a new search: it resets the count and total and replaces the list.
            if (data.page == 0) { // 首次搜索
                // 更新搜索结果数量
                binding.tvResultCount.setText(String.format(getString(R.string.search_result), data.total));
                total = data.total;

                // 处理选中状态
                if (vipAdapter.isSelectMode()) {
                    // With select-all on, incoming rows are flagged selected so the adapter shows
                    // them checked, and the count shows total.
                    if (binding.checkbox.isChecked()) { // 选中全部
                        if (data.data != null) {
                            for (Vip vip : data.data) {
                                vip.selected = true;
                            }
                        }
                        binding.tvChooseCount.setText(String.format(getString(R.string.choose_select_count), total));
                    } else { // 取消全部
                        binding.tvChooseCount.setText(String.format(getString(R.string.choose_select_count), 0));
                    }
                }

                // 更新展示内容
                if (data.data != null && !data.data.isEmpty()) { // 有数据
                    // A non-empty page replaces the contents and shows the list. An empty page
                    // shows the empty state and finishes the refresh with no more data, which
                    // stops load-more.
                    vips.clear();
                    vips.addAll(data.data);
                    vipAdapter.notifyDataSetChanged();
                    loadService.showSuccess();
                    binding.refreshLayout.finishRefresh();
                } else { // 无数据，显示 空的 界面
                    loadService.showCallback(EmptyCallback.class);
                    binding.refreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                // 更新展示的数据
                if (data.data == null || data.data.isEmpty()) { // 没有更多数据
                    // An empty later page ends load-more. Otherwise the rows are flagged as needed
                    // and appended.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else { // 还有数据
                    // 处理选中状态
                    if (vipAdapter.isSelectMode()) {
                        if (binding.checkbox.isChecked()) { // 选中全部
                            for (Vip vip : data.data) {
                                vip.selected = true;
                            }
                        }
                    }

                    // 更新界面
                    vips.addAll(data.data);
                    vipAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }

        @Override
        public void onError(String errorMsg) { // 请求搜索会员错误
            // Both finish calls run because either a refresh or a load-more may be pending.
            loadService.showCallback(ErrorCallback.class);
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    };

    public final int countSelected() {
        // Counts rows flagged in the adapter. With select-all this covers only loaded rows, unlike
        // total.
        return vipAdapter.getSelectedVips().size();
    }

    public final void requestSearch() {
        // The presenter is asked to cancel before each new search, and every result goes to
        // searchCallback.
        searchPresenter.cancel();
        searchPresenter.search(buildSearchBody());
    }

    public final void sendSms() {
        // 0. 必须选择会员之后才能发送
        if (vipAdapter.getSelectedVips().isEmpty()) {
            ResourceUtils.showToast(R.string.notify_choose_vip);
            return;
        }

        // The loading dialog stays until the template load answers, and both paths dismiss it
        // before continuing.
        showLoading();
        templateRepository.loadManualTemplates(new ResultCallback<List<SmsTmp>>() {
            @Override
            public void onSuccess(List<SmsTmp> data) {
                dismissLoading();
                showTemplatePicker(data);
            }

            @Override
            public void onError(String error) {
                dismissLoading();
                ResourceUtils.showToast(error);
            }
        });
    }

    // 1.2. 弹出模板选择对话框
    public final void showTemplatePicker(final List<SmsTmp> templates) {
        // Titles are added in template order, so a picked position indexes templates directly.
        List<String> items = new ArrayList<>();
        for (SmsTmp tmp : templates) {
            items.add(tmp.title);
        }
        new SelectDialog<List<SmsTmp>>(requireContext(), items).show(new SelectDialog.Listener<List<SmsTmp>>() {
            @Override
            public void onSelect(int position, List<SmsTmp> data) {
                // 收集数据，填入模板，UI 点击发送
                sendWithTemplate(data.get(position));
            }
        }, templates);
    }

    // 1.4. 选中模板，填入数据，点击发送，之后直接调用发送群发 API
    public final void sendWithTemplate(SmsTmp tmp) {
        // The dialog returns the template with its parameters filled in, and sending starts from
        // that callback.
        SmsTemplateDialog dialog = new SmsTemplateDialog(requireContext(), tmp, new ValueCallback<SmsTmp>() {
            @Override
            public void onResult(SmsTmp tmp) {
                // 2. 开始发送
                ResultCallback<Object> resultCallback = new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissLoading();
                        ResourceUtils.showToast(R.string.notify_sent_ok);

                        // 这里要模拟点击取消按钮，返回普通界面
                        binding.btnChooseCancel.callOnClick();
                    }

                    @Override
                    public void onError(String error) {
                        dismissLoading();
                        ResourceUtils.showToast(error);
                    }
                };
                // Shown before the body is built; both callback paths dismiss it.
                showLoading();

                // Parameter contents are collected in the template's order.
                List<String> params = new ArrayList<>();
                for (SmsParam param : tmp.params) {
                    params.add(param.content);
                }

                // 判断用户选择的会员
                if (binding.checkbox.isChecked()) { // 全选给所有用户发短信
                    // 组织数据
                    SmsAllBody body = new SmsAllBody(buildSearchBody());
                    // Send-all carries the current search criteria instead of a member list, so
                    // matches not yet loaded are included too.
                    body.templateId = tmp.templateId;
                    body.params = params;
                    // 发送
                    templateRepository.sendAllSms(body, resultCallback);
                } else { // 选择多个会员
                    // 组织数据
                    SmsManyBody body = new SmsManyBody();
                    // An explicit list of phone and userId pairs from the adapter's selection.
                    List<Vip>  selectedVips = vipAdapter.getSelectedVips();
                    body.vips = new ArrayList<>();
                    for (Vip vip : selectedVips) {
                        body.vips.add(new VipParam(vip.phone, vip.userId));
                    }
                    body.templateId = tmp.templateId;
                    body.params = params;

                    // 发送
                    templateRepository.sendManySms(body, resultCallback);
                }
            }
        });
        dialog.show();
    }

    public void showLoading() {
        // One dialog is created on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Does nothing if showLoading has never run.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
