/*
 * Runs the checkout screen, where a guest or VIP payment is built from the form and sent with
 * PayService.consume. onCreateView inflates the binding and wires every control, then shows either
 * the VIP state (showVipInfo, which picks the first payment option through cardSelectCallback) or
 * the guest state (resetPayPage). The fields vip, card, cash, items, serviceItem, staff,
 * payPassword and config hold the state that submitPay and the two body builders read. A VIP with
 * a password causes a second round: the builder opens the password dialog and returns null, and
 * the dialog calls submitPay again. A successful payment opens ConsumeResultDialog, whose listener
 * refreshes or clears the VIP.
 */
package org.yy.vip.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.yy.vip.R;
import org.yy.vip.base.BaseFragment;
import org.yy.vip.base.MAppliction;
import org.yy.vip.config.api.bean.CustomConfig;
import org.yy.vip.service.ServiceSelectActivity;
import org.yy.vip.service.api.bean.ServiceItem;
import org.yy.vip.staff.api.bean.Staff;
import org.yy.vip.user.api.bean.User;
import org.yy.vip.vip.VipDetailActivity;
import org.yy.vip.vip.VipSelectActivity;
import org.yy.vip.vip.api.bean.Card;
import org.yy.vip.vip.api.bean.ConsumeBody;
import org.yy.vip.vip.api.bean.ConsumeResult;
import org.yy.vip.vip.api.bean.Vip;

import unnamed.ValueCallback;
import unnamed.CardItem;
import unnamed.CheckoutBinding;
import unnamed.ConfigEvent;
import unnamed.ConsumeResultDialog;
import unnamed.DateUtils;
import unnamed.ListUtils;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.OptionAdapter;
import unnamed.OptionDialog;
import unnamed.PasswordDialog;
import unnamed.PayService;
import unnamed.PayTextCallback;
import unnamed.PreCardStorage;
import unnamed.PrefsStore;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.SelectDialog;
import unnamed.ServiceAdapter;
import unnamed.TextAdapter;
import unnamed.UmengTracker;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 开单
 */
public class PayFragment extends BaseFragment {

    /**
     * Stores the VIP under "key_vip". onCreateView reads it back and then locks the VIP chooser,
     * so a VIP passed here cannot be swapped on this screen.
     */
    public static Fragment newInstance(Vip vip) {
        Fragment fragment = new PayFragment();
        Bundle args = new Bundle();
        args.putSerializable("key_vip", vip);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflated in onCreateView. Every other method reads views from it, so none of them may run
     * before onCreateView.
     */
    public CheckoutBinding binding;
    /**
     * Selected service items with their counts. itemAdapter shows this same list, so in-place
     * edits appear after refreshTotals calls notifyDataSetChanged. The list is also sent as
     * body.items when it is non-empty.
     */
    public List<ServiceItem> items = new ArrayList<>();
    public ServiceAdapter itemAdapter;
    // 消费金额历史记录
    public List<String> payNumberHistory;
    /**
     * Built in initPayNumberHistory over the payNumberHistory list itself, so addPayNumberHistory
     * changes that list and then only needs to notify.
     */
    public TextAdapter historyAdapter;

    // 当前vip，如果是从vip页进来的，则有此值
    public Vip vip;

    /**
     * True only when the arguments held a non-null VIP. It picks the initial page and decides
     * whether resultListener reports result code 110 to the host activity.
     */
    public boolean fromVip = false;

    /**
     * Null means no staff member was picked. Both body builders then fall back to
     * MAppliction.userId as ownerId, and resetPayPage sets it back to null.
     */
    public Staff staff;

    /**
     * Copied from CardItem.enabled when the chosen option has no card. In buildCardOptions the
     * balance entry is built with false and the cash entry with true. The VIP cash branch sends it
     * as body.cash.
     */
    public boolean cash; // 是否现金支付

    /**
     * Null for the balance or cash option, non-null for a card option. buildVipConsumeBody
     * branches on it, and updateAmountAndPercentage requires it.
     */
    public Card card; // 当前选中的卡片

    /**
     * Set by the password dialog and read by buildVipConsumeBody. submitPay clears it after every
     * server reply, so each payment asks again.
     */
    public String payPassword; // vip消费中输入的密码

    public PayService payService;

    public Dialog loadingDialog;

    /**
     * Replaced on each successful payment; a previous one that is still showing is dismissed
     * first.
     */
    public Dialog resultDialog;

    // 服务项目,需要与card中的id对应
    public ServiceItem serviceItem;

    public PasswordDialog passwordDialog;

    /**
     * Created lazily on the first tap of layoutBelong and reused after that.
     */
    public Dialog optionDialog;

    /**
     * A null config passes every check it guards (writePayNumber, vipCash, randomPay).
     * handleConfigEvent reloads it, and the new values take effect at the next check or reset.
     */
    public CustomConfig config;

    /**
     * The order of steps matters here. initPayNumberHistory sets the layout manager of rvMethod
     * before showVipInfo attaches its adapter. config is read before showVipInfo or resetPayPage,
     * because both consult it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CheckoutBinding.inflate(inflater);

        // Request code 11 is matched in onActivityResult, where the chosen VIP is applied.
        binding.bgChooseVip.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), VipSelectActivity.class);
            startActivityForResult(intent, 11);
        });

        // A VIP passed in hides tvAfterLabel and disables the chooser. A cast or read failure only
        // prints a trace and leaves vip null, which gives the guest page.
        if (getArguments() != null) {
            try {
                vip = (Vip) getArguments().getSerializable("key_vip");
                if (vip != null) {
                    fromVip = true;
                    binding.tvAfterLabel.setVisibility(View.GONE);
                    binding.bgChooseVip.setEnabled(false);
                    binding.bgChooseVip.setClickable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Opens the VIP detail page only when a VIP is loaded; otherwise the tap does nothing.
        binding.tvNumber.setOnClickListener(v -> {
            if (vip != null) {
                VipDetailActivity.start(requireContext(), vip.userId);
            }
        });

        binding.btnPay.setOnClickListener(v -> submitPay());

        binding.layoutBelong.setOnClickListener(v -> {
            if (optionDialog == null) {
                optionDialog = new OptionDialog(requireContext(), new PayTextCallback(this));
            }
            optionDialog.show();
        });
        // Each edit of the amount, typed or set by setPayNumber, recomputes the discounted price
        // and the commission.
        binding.editBelong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDiscountText();
                updateAmountAndPercentage();
            }
        });

        // Request code 12 returns one ServiceItem, which onActivityResult merges into items.
        binding.bgChooseMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), ServiceSelectActivity.class);
                startActivityForResult(intent, 12);
            }
        });
        binding.rvServices.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Both callbacks change items in place. onReduce removes an item whose count is 1 and
        // otherwise decrements it: count 3 becomes 2, count 1 is removed. refreshTotals then
        // recalculates the totals and notifies the adapter.
        itemAdapter = new ServiceAdapter(items, new ServiceAdapter.ServiceClickListener() {
            @Override
            public void onAdd(ServiceItem item) {
                // add
                item.count ++;
                refreshTotals();
            }

            @Override
            public void onReduce(ServiceItem item) {
                // remove
                if (item.count <= 1) {
                    items.remove(item);
                } else {
                    item.count--;
                }
                refreshTotals();
            }
        });
        binding.rvServices.setAdapter(itemAdapter);

        // Returns silently when no staff are stored. Names are listed in the same order as datas,
        // so the selected position indexes datas directly.
        binding.bgExtral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Staff> datas = PreCardStorage.getInstance().getStaffs();
                if (datas == null || datas.isEmpty()) {
                    return;
                }

                List<String> items = new ArrayList<>();
                for (Staff e : datas) {
                    items.add(e.nickName);
                }
                new SelectDialog<List<Staff>>(requireContext(), items).show(new SelectDialog.Listener<List<Staff>>() {
                    @Override
                    public void onSelect(int position, List<Staff> data) {
                        staff = data.get(position);
                        binding.tvStaff.setText(staff.nickName);
                    }
                }, datas);
            }
        });

        // Only toggles visibility. buildVipConsumeBody reads the switch state itself as
        // body.discount.
        binding.switchDiscount.setOnClickListener(v -> {
            if (binding.switchDiscount.isOpened()) {
                binding.layoutDiscount.setVisibility(View.VISIBLE);
            } else {
                binding.layoutDiscount.setVisibility(View.GONE);
            }
        });

        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);
        config = PreCardStorage.getInstance().getCustomConfig();

        initPayNumberHistory();

        // With a VIP, the staff label defaults to the logged-in user's nickname, or to the app
        // name when no user is set.
        if (fromVip) {
            showVipInfo();

            User user = MAppliction.user;
            if (user != null) {
                binding.tvStaff.setText(user.nickName);
            } else {
                binding.tvStaff.setText(R.string.app_name);
            }
        } else {
            // 无会员
            resetPayPage();
        }

        payService = new PayService();
        return binding.getScrollRoot();
    }

    /**
     * Acts only when the discount lies between 1 and 99; outside that range the label is left
     * untouched. Example: amount "200" with discount 85 gives 170.0. An empty or unparsable amount
     * clears the label.
     */
    public final void updateDiscountText() {
        if (vip != null) {
            if (vip.discount > 0 && vip.discount < 100) {
                String moneyText = binding.editBelong.getText().toString();
                if (TextUtils.isEmpty(moneyText)) {
                    binding.tvAfterDiscount.setText("");
                } else {
                    try {
                        float money = Float.parseFloat(moneyText);
                        float result = calculateDiscountAmount(money, vip.discount);
                        binding.tvAfterDiscount.setText("" + result);
                    } catch (Exception e) {
                        binding.tvAfterDiscount.setText("");
                    }
                }
            }
        }
    }

    /**
     * 根据乘法规则来计算：开单金额（实付）*项目提成概率=对应提成
     */
    public final void updateAmountAndPercentage() {
        // Runs only for a VIP paying by card whose service item has a percentage. The commission
        // is amount times percentage, rounded to two places: amount 12.5 with percentage "0.3"
        // gives 3.75.
        if (vip == null || card == null) {
            return;
        }
        if (serviceItem == null || TextUtils.isEmpty(serviceItem.percentage)) {
            return;
        }

        try {
            String moneyText = binding.editBelong.getText().toString();
            if (TextUtils.isEmpty(moneyText)) {
                binding.editPercentage.setText("");
            } else {
                float money = Float.parseFloat(moneyText);
                float percentage = Float.parseFloat(serviceItem.percentage); // 提成比例
                float result = calculateAmount(money, percentage);
                binding.editPercentage.setText(String.valueOf(result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.editPercentage.setText("");
        }

        // Unlike updateDiscountText, this part applies vip.discount without checking its range.
        String moneyText = binding.editBelong.getText().toString();
        if (TextUtils.isEmpty(moneyText)) {
            binding.tvAfterDiscount.setText("");
        } else {
            try {
                float money = Float.parseFloat(moneyText);
                float result = calculateDiscountAmount(money, vip.discount);
                binding.tvAfterDiscount.setText("" + result);
            } catch (Exception e) {
                binding.tvAfterDiscount.setText("");
            }
        }
    }

    /**
     * Multiplies in double, rounds half-up to two decimals through BigDecimal, and returns a
     * float.
     */
    public final float calculateAmount(float money, float percentage) {
        double result = (double) money * percentage;

        BigDecimal bigDecimal = new BigDecimal(result);
        BigDecimal r = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return r.floatValue();
    }

    /**
     * Applies a percent discount with the same rounding. Example: 99.9 with discount 85 gives
     * about 84.915, which rounds to 84.92.
     */
    public final float calculateDiscountAmount(float money, int discount) {
        double result = (double) money * discount / 100.0;

        BigDecimal bigDecimal = new BigDecimal(result);
        BigDecimal r = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return r.floatValue();
    }

    /**
     * Sums value × count and percentage × count over items and skips fields that will not parse.
     * Example: an item with value "30" and count 2 plus one with value "20" and count 1 give
     * totals 80. A zero total clears the amount and hides both total labels; a zero commission
     * clears the commission field.
     */
    public final void refreshTotals() {
        float totals = 0; // 总额
        float percentages = 0; // 提成
        if (!items.isEmpty()) {
            for (ServiceItem item : items) {
                // 合并
                if (!TextUtils.isEmpty(item.value)) {
                    try {
                        float value = Float.parseFloat(item.value);
                        totals += value * item.count;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(item.percentage)) {
                    try {
                        float percentage = Float.parseFloat(item.percentage);
                        percentages += percentage * item.count;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (totals > 0) {
            setPayNumber(String.format(getString(R.string.pay_number_value), totals));
            binding.tvDiscount.setVisibility(View.VISIBLE);
            binding.tvChooseVip.setText(String.format(getString(R.string.balanced_money), totals));
            binding.tvChooseVip.setVisibility(View.VISIBLE);
        } else {
            setPayNumber("");
            binding.tvDiscount.setVisibility(View.GONE);
            binding.tvChooseVip.setVisibility(View.GONE);
        }

        if (percentages > 0) {
            binding.editPercentage.setText(String.valueOf(percentages));
        } else {
            binding.editPercentage.setText("");
        }

        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Needs a non-null vip. The method title appears only when the VIP has a password. The first
     * option is selected at once through cardSelectCallback, so card and cash match what the list
     * shows. options is never empty, because buildCardOptions always adds the balance entry. The
     * birthday banner appears when vip.birthday ends with DateUtils.today().
     */
    public final void showVipInfo() {
        binding.tvBirthday.setVisibility(View.VISIBLE);
        binding.tvBirthday.setText(String.format(getString(R.string.balanced_telephone), vip.phone));

        if (TextUtils.isEmpty(vip.pwd)) {
            binding.tvMethodTitle.setVisibility(View.GONE);
        } else {
            binding.tvMethodTitle.setText(R.string.pay_method_hint);
            binding.tvMethodTitle.setVisibility(View.VISIBLE);
        }
        binding.tvExtralTitle.setText(vip.nickName);

        binding.rvMethod.setVisibility(View.VISIBLE);
        List<CardItem> options = buildCardOptions();
        binding.rvMethod.setAdapter(new OptionAdapter(options, cardSelectCallback));
        cardSelectCallback.onResult(options.get(0));
        // 如果当天是生日，进行提示
        Logger.d("today:" + DateUtils.today());
        if (vip.birthday != null && vip.birthday.endsWith(DateUtils.today())) {
            // 今天生日
            binding.layoutBirthday.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBirthday.setVisibility(View.GONE);
        }
    }

    /**
     * Without a card (balance or cash), it shows the discount controls only for a discount between
     * 1 and 99, with the switch forced on. It then clears the amount, items and serviceItem, and
     * sets the input mode from config. With a card, the amount is preset to "1", services are
     * hidden, serviceItem is resolved from card.itemId, and the commission is prefilled with its
     * percentage.
     */
    public ValueCallback<CardItem> cardSelectCallback = new ValueCallback<CardItem>() {
        @Override
        public void onResult(CardItem data) {
            card = data.card;
            if (card == null) {
                cash = data.enabled;
                binding.layoutBelong.setVisibility(cash ? View.VISIBLE : View.GONE);
                // cash
                if (vip.discount > 0 && vip.discount < 100) {
                    binding.layoutDiscount.setVisibility(View.VISIBLE);
                    binding.layoutDiscountSwitch.setVisibility(View.VISIBLE);
                    binding.switchDiscount.setOpened(true);

                    binding.tvAfterYuan.setText(String.format(getString(R.string.pay_sub), vip.discount));
                    updateDiscountText();
                } else {
                    binding.layoutDiscount.setVisibility(View.GONE);
                    binding.layoutDiscountSwitch.setVisibility(View.GONE);
                }

                binding.tvPayNumber.setText(R.string.pay_number);
                binding.ivPay.setImageResource(R.drawable.pay_cash);

                // 重置消费
                setPayNumber("");
                binding.editPercentage.setText("");

                binding.layoutServices.setVisibility(View.VISIBLE);
                items.clear();
                serviceItem = null;
                refreshTotals();

                if (config == null || config.writePayNumber) {
                    binding.editBelong.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    binding.editPercentage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    binding.editPercentage.setFocusable(true);
                    binding.rvHistory.setVisibility(View.VISIBLE);
                } else {
                    binding.editBelong.setInputType(InputType.TYPE_NULL);
                    binding.editPercentage.setInputType(InputType.TYPE_NULL);
                    binding.editPercentage.setFocusable(false);
                    binding.rvHistory.setVisibility(View.GONE);
                }

            } else {
                // card
                binding.layoutBelong.setVisibility(View.GONE);
                binding.layoutDiscount.setVisibility(View.GONE);
                binding.layoutDiscountSwitch.setVisibility(View.GONE);
                binding.rvHistory.setVisibility(View.GONE);

                binding.tvPayNumber.setText(R.string.card_cost);
                binding.ivPay.setImageResource(R.drawable.pay_card);

                // 重置消费
                setPayNumber("1");

                binding.layoutServices.setVisibility(View.GONE);

                items.clear();
                serviceItem = findServiceItem(card.itemId);
                if (serviceItem == null) {
                    binding.editPercentage.setText("");
                } else {
                    binding.editPercentage.setText(serviceItem.percentage);
                }

                // For card payments the amount is always editable; only the commission field
                // follows config.writePayNumber.
                binding.editBelong.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (config == null || config.writePayNumber) {
                    binding.editPercentage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    binding.editPercentage.setFocusable(true);
                } else {
                    binding.editPercentage.setInputType(InputType.TYPE_NULL);
                    binding.editPercentage.setFocusable(false);
                }
            }
        }
    };

    /**
     * Adds one entry per card, then the balance entry (enabled false), then the cash entry
     * (enabled true) when config is null or vipCash is set. The balance goes first only when it is
     * positive. Example: two cards and a remain of 0 give [card1, card2, balance, cash]; a remain
     * of 50 gives [balance, card1, card2, cash]. Because showVipInfo selects index 0, a positive
     * balance is the default.
     */
    public final List<CardItem> buildCardOptions() {
        List<CardItem> options = new ArrayList<>();
        if (vip.cards != null) {
            for (Card card : vip.cards) {
                CardItem item = new CardItem(String.format(getString(R.string.pay_cash_setting), card.value, card.name), card);
                item.expired = card.expire;
                options.add(item);
            }
        }
        CardItem money = new CardItem(String.format(getString(R.string.pay_cash_value), vip.remain), false);
        money.expired = vip.expire;
        if (vip.remain > 0) {
            options.add(0, money);
        } else {
            options.add(money);
        }

        if (config == null || config.vipCash) {
            options.add(new CardItem(getString(R.string.pay_cash), true));
        }
        return options;
    }

    /**
     * 设置消费金额，并把光标移到末尾
     */
    public final void setPayNumber(String payNumber) {
        // setText fires the amount watcher, so the discount and commission update too. The cursor
        // is only moved for non-empty text.
        binding.editBelong.setText(payNumber);
        if (!TextUtils.isEmpty(payNumber)) {
            binding.editBelong.setSelection(payNumber.length());
        }
    }

    /**
     * 增加当前消费金额到历史记录
     */
    public final void addPayNumberHistory(String payNumber) {
        // Keeps a most-recent-first list of fixed length. A repeated value moves to the front. A
        // new value goes in front and the last entry is dropped: [10,20,30,40,50] plus "25" gives
        // [25,10,20,30,40]. The list is saved as JSON under the new key.
        if (payNumberHistory.contains(payNumber)) {
            payNumberHistory.remove(payNumber);
            payNumberHistory.add(0, payNumber);
        } else {
            payNumberHistory.add(0, payNumber);
            payNumberHistory.remove(payNumberHistory.size() - 1);
        }
        historyAdapter.notifyDataSetChanged();
        PrefsStore.putString("pay_number_history_new", ListUtils.toJson(payNumberHistory));
    }

    /**
     * 根据itemId获取ServiceItem,方便显示百分比
     */
    public final ServiceItem findServiceItem(String itemId) {
        // Linear search over the stored service items that returns the first one whose _id equals
        // itemId. An empty or null id returns null without searching.
        if (TextUtils.isEmpty(itemId)) {
            return null;
        }

        List<ServiceItem> list = PreCardStorage.getInstance().getServiceItems();
        for (ServiceItem item : list) {
            if (itemId.equals(item._id)) {
                return item;
            }
        }
        return null;
    }

    public final void initPayNumberHistory() {
        // Reads the new key first. If it is empty, an older list of integers is converted to
        // strings and its key is cleared; if neither key exists, five defaults are used. The
        // result is then written to the new key. Strings allow decimal amounts.
        String json = PrefsStore.getString("pay_number_history_new");
        if (TextUtils.isEmpty(json)) {
            // 尝试从旧版本缓存读取
            String hisJson = PrefsStore.getString("pay_number_history");
            if (!TextUtils.isEmpty(hisJson)) {
                List<Integer> integers = ListUtils.parseList(hisJson, Integer.class);

                payNumberHistory = new ArrayList<>();
                for (Integer integer : integers) {
                    payNumberHistory.add(integer.toString());
                }

                // 旧缓存置空
                PrefsStore.putString("pay_number_history", null);
            } else {
                payNumberHistory = new ArrayList<>();
                payNumberHistory.add("10");
                payNumberHistory.add("20");
                payNumberHistory.add("30");
                payNumberHistory.add("40");
                payNumberHistory.add("50");
            }

            // 存新缓存
            PrefsStore.putString("pay_number_history_new", ListUtils.toJson(payNumberHistory));
        } else {
            payNumberHistory = ListUtils.parseList(json, String.class);// 支持整数/浮点
        }

        // 数据
        historyAdapter = new TextAdapter(payNumberHistory, new ValueCallback<String>() {
            @Override
            public void onResult(String data) {
                setPayNumber(data);
            }
        }) {
            @Override
            public void bindText(TextView textView, String data) {
                String d = "" + data;
                textView.setText(String.format(ResourceUtils.getString(R.string.credit_vip_pice), d));
            }
        };

        // 方法
        binding.rvMethod.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

        binding.rvHistory.setAdapter(historyAdapter);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 110 is handled. For request 11, an empty result returns to the guest
        // page, and resetPayPage does not read vip; otherwise the returned VIP is shown.
        if (resultCode == 110) {
            switch (requestCode) {
                case 11:
                    if (data == null) {
                        resetPayPage();
                        vip = null;
                    } else {
                        vip = (Vip) data.getSerializableExtra("result");
                        showVipInfo();
                    }
                    break;
                case 12:
                    if (data.hasExtra("result")) {
                        ServiceItem item = (ServiceItem) data.getSerializableExtra("result");
                        addServiceItem(item);
                        refreshTotals();
                    }
                    break;
            }
        }
    }

    /**
     * Merges by _id. A match only increments the existing count and drops the incoming object; a
     * new item gets count 1 and is appended. Callers must call refreshTotals afterwards.
     */
    public final void addServiceItem(ServiceItem item) {
        if (items.isEmpty()) {
            item.count = 1;
            items.add(item);
        } else {
            // 如果有相同的，合并
            for (ServiceItem it : items) {
                if (it._id.equals(item._id)) {
                    it.count++;
                    return;
                }
            }
            item.count = 1;
            items.add(item);
        }
    }

    /**
     * The loading dialog opens first, so every early return dismisses it. A guest payment is
     * refused only when a config exists with randomPay off. A null body means the builder has
     * already shown a toast or the password dialog.
     */
    public final void submitPay() {
        showLoadingDialog();

        ConsumeBody body;
        if (vip == null) {
            if (config != null && !config.randomPay) {
                ResourceUtils.showToast(R.string.config_not_random_pay2);
                dismissLoadingDialog();
                return;
            }

            body = buildGuestConsumeBody();
        } else {
            body = buildVipConsumeBody();
        }

        if (body == null) {
            dismissLoadingDialog();
            return;
        }

        payService.consume(body, new ResultCallback<ConsumeResult>() {
            @Override
            public void onSuccess(ConsumeResult consumeResult) {
                dismissLoadingDialog();

                if (resultDialog != null && resultDialog.isShowing()) {
                    resultDialog.dismiss();
                }
                resultDialog = new ConsumeResultDialog(requireContext(), consumeResult, vip, resultListener);
                resultDialog.show();

                // 置空密码
                payPassword = null;
            }

            @Override
            public void onError(String content) {
                dismissLoadingDialog();

                ResourceUtils.showToast(content);

                // 置空密码
                payPassword = null;
            }
        });

    }

    /**
     * The amount only needs to parse; it is not checked for being positive. Tracking and the
     * history entry are recorded before the note and commission are read, so a commission format
     * error still leaves the amount in history.
     */
    public final ConsumeBody buildGuestConsumeBody() {
        ConsumeBody body = new ConsumeBody();

        String moneyText = binding.editBelong.getText().toString().trim();
        try {
            float amount = Float.parseFloat(moneyText);
            body.consume = amount;
        } catch (Exception e) {
            ResourceUtils.showToast(R.string.credit_vip_pice_hint);
            return null;
        }
        body.payMethod = binding.tvMethod.getText().toString();

        // 友盟统计
        UmengTracker.getInstance().trackPay("guest", moneyText, body.payMethod);

        // 增加历史记录
        addPayNumberHistory(moneyText);

        String extral = binding.etExtral.getText().toString().trim();
        if (!TextUtils.isEmpty(extral)) {
            body.extral = extral;
        }

        String percentText = binding.editPercentage.getText().toString().trim();
        if (!TextUtils.isEmpty(percentText)) {

            try {
                body.percentage = Float.parseFloat(percentText);
            } catch (Exception e) {
                e.printStackTrace();
                // 转化异常
                ResourceUtils.showToast(R.string.service_percentage_format_tip);
                return null;
            }
        }

        // 如果没有指定店员，则是老板
        if (staff == null) {
            body.ownerId = MAppliction.userId;
        } else {
            body.ownerId = staff.userId;
        }

        if (!items.isEmpty()) {
            body.items = items;
        }
        return body;
    }

    /**
     * The cash branch sends the amount, the discount switch state and the cash flag. The card
     * branch requires 0 < amount ≤ card.value: card value 5 with amount 6 is refused. It sends a
     * new Card holding the amount, name and _id, so the selected card keeps its own value.
     */
    public final ConsumeBody buildVipConsumeBody() {
        float money;
        ConsumeBody body = new ConsumeBody();
        if (card == null) {
            // cash
            body.discount = binding.switchDiscount.isOpened();

            String moneyText = binding.editBelong.getText().toString().trim();
            try {
                money = Float.parseFloat(moneyText);
                body.consume = money;
            } catch (Exception e) {
                ResourceUtils.showToast(R.string.credit_vip_pice_hint);
                return null;
            }
            body.cash = cash;
            body.payMethod = binding.tvMethod.getText().toString();

            // 友盟统计
            UmengTracker.getInstance().trackPay("vip", moneyText, body.payMethod);

            // 增加历史记录
            addPayNumberHistory(moneyText);

            if (!items.isEmpty()) {
                body.items = items;
            }
        } else {
            String moneyText = binding.editBelong.getText().toString().trim();
            try {
                money = Float.parseFloat(moneyText);
            } catch (Exception e) {
                ResourceUtils.showToast(R.string.credit_vip_pice_hint);
                return null;
            }

            if (money <= 0) {
                ResourceUtils.showToast(R.string.credit_vip_pice_hint);
                return null;
            }

            if (card.value < money) {
                ResourceUtils.showToast(R.string.pay_max_card);
                return null;
            }

            Card c = new Card();
            c.value = money;
            c.name = card.name;
            c._id = card._id;
            body.card = c;

            UmengTracker.getInstance().trackCardUse(c.name, moneyText);

            if (serviceItem != null) {
                body.itemId = serviceItem._id; // 消费卡对应的服务项目Id
            }
        }

        body.userId = vip.userId;
        String extral = binding.etExtral.getText().toString().trim();
        if (!TextUtils.isEmpty(extral)) {
            body.extral = extral;
        }

        String percentText = binding.editPercentage.getText().toString().trim();
        if (!TextUtils.isEmpty(percentText)) {

            try {
                body.percentage = Float.parseFloat(percentText);
            } catch (Exception e) {
                e.printStackTrace();
                // 转化异常
                ResourceUtils.showToast(R.string.service_percentage_format_tip);
                return null;
            }
        }

        // 如果没有指定店员，则是老板
        if (staff == null) {
            body.ownerId = MAppliction.userId;
        } else {
            body.ownerId = staff.userId;
        }

        // 是否有设置密码
        if (!TextUtils.isEmpty(vip.pwd)) {
            if (TextUtils.isEmpty(payPassword)) {
                showPasswordDialog();
                return null;
            }
            body.pwd = payPassword;
        }
        return body;
    }

    /**
     * The dialog is created once, and its callback stores the password and calls submitPay again.
     */
    public final void showPasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = new PasswordDialog(requireContext(), R.string.pay_password_title, new ValueCallback<String>() {
                @Override
                public void onResult(String data) {
                    payPassword = data;
                    submitPay();
                }
            });
            passwordDialog.setHint(R.string.password_hint_for_setting);
        }
        if (!passwordDialog.isShowing()) {
            passwordDialog.show();
        }
    }

    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.show();
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * onVipUpdated marks result 110 on the host when fromVip is set, then re-renders with the new
     * VIP. That re-render reselects the first option and clears the amount. onVipCleared finishes
     * the host with 110 when fromVip is set, and otherwise returns to the guest page.
     */
    public ConsumeResultDialog.Listener resultListener = new ConsumeResultDialog.Listener() {
        @Override
        public void onVipUpdated(Vip updatedVip) {
            if (fromVip) {
                requireActivity().setResult(110);
            }

            vip = updatedVip;
            showVipInfo();
        }

        @Override
        public void onVipCleared() {
            if (fromVip) {
                Activity activity = requireActivity();
                activity.setResult(110);
                activity.finish();
            } else {
                // 清空vip，恢复到初始状态
                vip = null;
                resetPayPage();
            }
        }
    };

    // 收到配置变化事件后重新读取配置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleConfigEvent(ConfigEvent event) {
        if (event.status == 0) {
            config = PreCardStorage.getInstance().getCustomConfig();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Restores the guest form: card, staff, serviceItem and items are cleared and the method list
     * is hidden. vip and payPassword are left as they are, so callers that drop the VIP must null
     * it themselves. The note title and the editability of the amount and commission fields follow
     * config.
     */
    public final void resetPayPage() {
        if (config == null || config.randomPay) {
            binding.tvExtralTitle.setText(R.string.pay_extral_optional);
        } else {
            binding.tvExtralTitle.setText(R.string.pay_note);
        }

        binding.tvBirthday.setVisibility(View.GONE);
        binding.tvMethodTitle.setVisibility(View.GONE);

        // 设置支付方法
        binding.layoutBelong.setVisibility(View.VISIBLE);
        binding.rvMethod.setVisibility(View.GONE);
        binding.tvMethod.setText(R.string.pay_method_setting);

        // 设置消费金额
        setPayNumber("");
        binding.layoutDiscount.setVisibility(View.GONE);
        binding.layoutDiscountSwitch.setVisibility(View.GONE);
        binding.tvPayNumber.setText(R.string.pay_number);
        binding.ivPay.setImageResource(R.drawable.pay_cash);

        // 设置其他信息
        binding.etExtral.setText("");
        binding.editPercentage.setText("");

        // 清空服务项目
        binding.layoutServices.setVisibility(View.VISIBLE);
        serviceItem = null;
        items.clear();
        refreshTotals();

        card = null;
        binding.layoutBirthday.setVisibility(View.GONE);
        staff = null;
        User user = MAppliction.user;
        if (user != null) {
            binding.tvStaff.setText(user.nickName);
        } else {
            binding.tvStaff.setText(R.string.app_name);
        }

        if (config == null || config.writePayNumber) {
            binding.editBelong.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            binding.editPercentage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            binding.editPercentage.setFocusable(true);
            binding.rvHistory.setVisibility(View.VISIBLE);
        } else {
            binding.editBelong.setInputType(InputType.TYPE_NULL);
            binding.editPercentage.setInputType(InputType.TYPE_NULL);
            binding.editPercentage.setFocusable(false);
            binding.rvHistory.setVisibility(View.GONE);
        }
    }

}
