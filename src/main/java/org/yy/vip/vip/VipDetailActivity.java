/*
 * Shows one member's details in one of two modes, chosen in onCreate by whether a "user_id" extra
 * is present. With an id, the detail and recent records are fetched through VipDetailRepository
 * and LoadSir switches between loading, error and content layouts. Without an id, a serialized
 * "detail" extra is shown read-only, with actions and history hidden. bindVipDetail renders the
 * shared vipDetail state for both modes. Child screens return through onActivityResult, where
 * codes 111 and 112 patch the view in place and 113 and 114 trigger a full reload.
 */
package org.yy.vip.vip;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.pay.RechargeActivity;
import org.yy.vip.pay.VipPayActivity;
import org.yy.vip.record.VipRecordsActivity;
import org.yy.vip.record.api.bean.Record;
import org.yy.vip.vip.api.bean.Vip;
import org.yy.vip.vip.api.bean.VipDetail;

import unnamed.CardAdapter;
import unnamed.ClipboardUtils;
import unnamed.DateUtils;
import unnamed.DetailResult;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.Logger;
import unnamed.ActivityVipDetailBinding;
import unnamed.RecordAdapter;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.SelectCallback;
import unnamed.SelectDialog;
import unnamed.UmengTracker;
import unnamed.VipDetailRepository;

/**
 * VIP详情信息
 */
public class VipDetailActivity extends BaseActivity {

    /**
     * The id is stored under "user_id", which onCreate reads. A non-empty id selects the loading
     * mode, while null or empty selects the read-only mode, which also needs a "detail" extra that
     * this method never sets.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, VipDetailActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    /**
     * Null or empty means read-only mode, so no network load happens.
     */
    public String userId;

    public ActivityVipDetailBinding binding;

    // 加载 Loading
    public LoadService loadService;

    // 仓库
    public VipDetailRepository repository;
    // VIP信息
    public VipDetail vipDetail;

    // 消费记录
    public List<Record> records;
    // 消费记录适配器
    public RecordAdapter recordAdapter;

    // 更新的回调
    public ResultCallback actionCallback = new ResultCallback() {
        @Override
        public void onSuccess(Object result) {
            // Success closes the screen after hiding the loading indicator; failure only shows a
            // toast and leaves the screen open.
            hideLoading();
            ResourceUtils.showToast(R.string.do_success);
            finish();
        }
        @Override
        public void onError(String msg) {
            ResourceUtils.showToast(R.string.do_failed);
            hideLoading();
        }
    };

    // 详情的回调
    public ResultCallback<DetailResult> detailCallback = new ResultCallback<DetailResult>() {
        @Override public void onSuccess(DetailResult result) {
            VipDetail detail = result.detail;
            // A successful response without a detail is treated as a deleted or unknown member,
            // and the screen closes instead of showing empty fields.
            if (detail == null) {
                ResourceUtils.showToast(R.string.message_no_such_record);
                finish();
                return;
            }
            vipDetail = detail;

            // The more menu appears only once vipDetail is set, because its actions work on that
            // object.
            binding.moreButton.setVisibility(View.VISIBLE);

            bindVipDetail();

            // A null or empty card list shows the empty text in place of the horizontal list.
            if (vipDetail.cards == null || vipDetail.cards.isEmpty()) {
                binding.cardEmptyText.setVisibility(View.VISIBLE);
                binding.cardRecyclerView.setVisibility(View.GONE);
            } else {
                binding.cardRecyclerView.setAdapter(new CardAdapter(vipDetail.cards));
                binding.cardEmptyText.setVisibility(View.GONE);
                binding.cardRecyclerView.setVisibility(View.VISIBLE);
            }
            // The list is refilled in place because the adapter holds this same instance;
            // assigning a new list would leave the adapter showing stale rows.
            records.clear();
            records.addAll(result.records);
            recordAdapter.notifyDataSetChanged();
            // Swaps the LoadSir layout from the loading or error state to the real content.
            loadService.showSuccess();
        }
        @Override
        public void onError(String msg) {
            // The error layout's reload listener, registered in onCreate, repeats the request.
            loadService.showCallback(ErrorCallback.class);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode);
        // Only result code 110 is acted on; any other result, such as a cancel, leaves the screen
        // unchanged.
        switch (requestCode) {
            case 111:
                if (resultCode == 110) {
                    // Code 111 replaces the whole object and rebinds the fields, but the card list
                    // adapter is not rebuilt.
                    vipDetail = (VipDetail) data.getSerializableExtra("info");
                    bindVipDetail();
                }
                break;
            case 112:
                if (resultCode == 110) {
                    // Code 112 updates only the points, both in the model and in its text view; a
                    // missing extra gives 0.
                    long points = data.getLongExtra("info", 0);
                    vipDetail.points = points;
                    binding.pointsText.setText(String.valueOf(points));
                }
                break;
            // Codes 113 and 114 come from the recharge and pay screens, so balances may have
            // changed remotely and the full detail is fetched again.
            case 113:
            case 114:
                if (resultCode == 110) {
                    loadService.showCallback(LoadingCallback.class);
                    repository.loadDetail(userId, detailCallback);
                }
                break;
        }
    }

    // [s] Lifecycle Method ===============================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getStringExtra("user_id");

        // The content view is set later, once the mode is known: the bare root in read-only mode,
        // or the root wrapped by LoadSir otherwise.
        binding = ActivityVipDetailBinding.inflate(getLayoutInflater());
        binding.cardRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Only the listed fields are copied into a Vip for the pay screen; extra text, points,
        // totals and timestamps are not passed on.
        binding.consumeButton.setOnClickListener(v -> {
            Vip vip = new Vip();
            vip.cards = vipDetail.cards;
            vip.remain = vipDetail.remain;
            vip.userId = vipDetail.userId;
            vip.phone = vipDetail.phone;
            vip.pwd = vipDetail.pwd;
            vip.discount = vipDetail.discount;
            vip.nickName = vipDetail.nickName;
            vip.birthday = vipDetail.birthday;
            vip.expire = vipDetail.expire;
            vip.expire_time = vipDetail.expire_time;
            Intent intent = new Intent(this, VipPayActivity.class);
            intent.putExtra("result", vip);
            startActivityForResult(intent, 114);
        });
        binding.historyMoreText.setOnClickListener(v -> VipRecordsActivity.start(this, userId));
        // The chosen menu item is handled by SelectCallback, which gets this activity.
        binding.moreButton.setOnClickListener(v -> {
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.edit));
            items.add(getString(R.string.points_sign));
            items.add(getString(R.string.delete));
            new SelectDialog<>(this, items).show(new SelectCallback(this), null);
        });
        // The recharge screen receives only the id, under the key "result".
        binding.rechargeButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, RechargeActivity.class);
            intent.putExtra("result", userId);
            startActivityForResult(intent, 113);
        });
        // Dials the number currently shown in the text view, which bindVipDetail set from
        // vipDetail.phone.
        binding.callIcon.setOnClickListener(v -> {
            callPhone(binding.phoneText.getText().toString());
            UmengTracker.getInstance().trackCall(String.valueOf(vipDetail.remain));
        });
        binding.wechatIcon.setOnClickListener(v -> {
            // The phone is copied first so the user can paste it into the external app's friend
            // search. Launch failures, such as the app not being installed, are only logged.
            ClipboardUtils.copy(VipDetailActivity.this, vipDetail.phone);
            ResourceUtils.showToast(R.string.wechat_copy_hint);
            try {
                Intent intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.plugin.fts.ui.FTSAddFriendUI");
                intent.setComponent(cmp);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The record list is created in both modes, but only the loading mode fills it.
        records = new ArrayList<>();
        recordAdapter = new RecordAdapter(records);
        binding.recyclerView.setAdapter(recordAdapter);

        // 单独显示
        if (TextUtils.isEmpty(userId)) {
            // In read-only mode loadService and repository stay null; onDestroy checks for this.
            setContentView(binding.getRoot());
            // This extra must be non-null, because it is used at once by bindVipDetail.
            vipDetail = (VipDetail) getIntent().getSerializableExtra("detail");
            binding.moreButton.setVisibility(View.GONE);
            binding.rechargeButton.setVisibility(View.GONE);
            binding.consumeButton.setVisibility(View.GONE);
            bindVipDetail();

            if (vipDetail.cards == null || vipDetail.cards.isEmpty()) {
                binding.cardEmptyText.setVisibility(View.VISIBLE);
                binding.cardRecyclerView.setVisibility(View.GONE);
            } else {
                binding.cardRecyclerView.setAdapter(new CardAdapter(vipDetail.cards));
                binding.cardEmptyText.setVisibility(View.GONE);
                binding.cardRecyclerView.setVisibility(View.VISIBLE);
            }

            // Hides the action bar and the history section, since nothing here can act on or load
            // records.
            binding.actionLayout.setVisibility(View.GONE);
            binding.historyTitleText.setVisibility(View.GONE);
            binding.historyMoreText.setVisibility(View.GONE);
            return;
        }

        // The reload listener shows the loading state again and repeats the same request with the
        // same callback.
        loadService = LoadSir.getDefault().register(binding.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                repository.loadDetail(userId, detailCallback);
            }
        });
        setContentView(loadService.getLoadLayout());

        // Created before the first load; onDestroy calls onUnsubscribe so pending results stop
        // arriving after the screen is gone.
        repository = new VipDetailRepository();

        repository.loadDetail(userId, detailCallback);


    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Null in read-only mode.
        if (repository != null) {
            repository.onUnsubscribe();
        }
    }


    @SuppressLint("SetTextI18n")
    public final void bindVipDetail() {
        binding.nickNameText.setText(vipDetail.nickName);
        binding.phoneText.setText(vipDetail.phone);
        // Shows a fixed six-character mask whatever the real password length.
        if (TextUtils.isEmpty(vipDetail.pwd)) {
            binding.passwordText.setText(R.string.empty_hint);
        } else {
            binding.passwordText.setText("******");
        }
        // The discount is shown only when strictly between 0 and 100, so 85 becomes "85%", while 0
        // or 100 show the empty hint.
        if (vipDetail.discount > 0 && vipDetail.discount < 100) {
            binding.discountText.setText(vipDetail.discount + "%");
        } else {
            binding.discountText.setText(R.string.empty_hint);
        }
        if (TextUtils.isEmpty(vipDetail.extral)) {
            binding.extralText.setText(R.string.empty_hint);
        } else {
            binding.extralText.setText(vipDetail.extral);
        }
        binding.pointsText.setText(String.valueOf(vipDetail.points));
        // Remaining and total amounts go through the same currency placeholder string.
        binding.leftText.setText(String.format(getString(R.string.yuan_place_holder), vipDetail.remain));
        binding.totalText.setText(String.format(getString(R.string.yuan_place_holder), vipDetail.total));

        // 按照格式生成时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Timestamps are parsed as UTC, but format2 uses the device time zone, so a time of 23:30
        // UTC shows the next day on a device ahead of UTC.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd");
        try {
            // If parsing fails, this text keeps whatever it showed before. The same applies to the
            // next two dates, which a member who has not paid or recharged yet lacks (null).
            Date parseDate = format.parse(vipDetail.create_time);
            binding.createText.setText(String.format(getString(R.string.create_time_placeholder), format2.format(parseDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            Date parseDate = format.parse(vipDetail.consume_time);
            binding.lastConsumeText.setText(String.format(getString(R.string.last_consume_placeholder), format2.format(parseDate)));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        try {
            Date parseDate = format.parse(vipDetail.recharge_time);
            binding.lastRechargeText.setText(String.format(getString(R.string.last_recharge_placeholder), format2.format(parseDate)));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(vipDetail.birthday)) {
            binding.birthdayText.setText(String.format(getString(R.string.birthday_placeholder), getString(R.string.empty_hint)));
        } else {
            binding.birthdayText.setText(String.format(getString(R.string.birthday_placeholder), vipDetail.birthday));
            // The warning color is used when the birthday text ends with the string
            // DateUtils.today() returns; otherwise the primary color is used.
            if (vipDetail.birthday.endsWith(DateUtils.today())) {
                binding.birthdayText.setTextColor(getResources().getColor(R.color.colorWarning));
            } else {
                binding.birthdayText.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }

        // An empty expiry shows the hint. Otherwise the color follows the expire flag, and a parse
        // failure leaves text and color unchanged.
        if (TextUtils.isEmpty(vipDetail.expire_time)) {
            binding.expireTimeText.setText(getString(R.string.empty_hint));
        } else {
            try {
                Date parseDate = format.parse(vipDetail.expire_time);
                binding.expireTimeText.setText(format2.format(parseDate));
                if (vipDetail.expire) {
                    binding.expireTimeText.setTextColor(getResources().getColor(R.color.colorWarning));
                } else {
                    binding.expireTimeText.setTextColor(getResources().getColor(R.color.colorSuccess));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
        // a failed launch shows a permission hint.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        try {
            startActivity(intent);
        } catch (Exception e) {
            ResourceUtils.showToast(R.string.please_check_permission);
        }
    }


}
