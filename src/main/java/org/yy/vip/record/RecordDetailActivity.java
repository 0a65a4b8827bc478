/*
 * Shows one trade record fetched by id and lets the user delete it. onCreate reads the "id" extra
 * that launch puts in, asks the repository for the record, and hands it to show, which fills the
 * binding. Delete goes through a confirm dialog and closes the screen once the server accepts.
 * Both requests report through ResultCallback, and onDestroy calls the repository's onUnsubscribe.
 */
package org.yy.vip.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.record.api.bean.Record;
import org.yy.vip.vip.api.bean.Card;

import unnamed.ConfirmDialog;
import unnamed.ListUtils;
import unnamed.RecordAdapter;
import unnamed.RecordRepository;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.TradeBinding;

/**
 * 消费记录详情
 */
public class RecordDetailActivity extends BaseActivity {

    public String id;
    public TradeBinding binding;
    public RecordRepository repository = new RecordRepository();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is null when the activity is started without launch. Both the load and the delete
        // pass it on unchanged.
        id = getIntent().getStringExtra("id");

        binding.backBtn.setOnClickListener(view -> onBackPressed());
        // The dialog holds the id as its data and hands it back to delete on confirm.
        binding.btnDelete.setOnClickListener(view -> new ConfirmDialog.Builder<String>(this)
                .setTitle(getString(R.string.record_delete))
                .setMessage(getString(R.string.record_delete_hint))
                .setData(id)
                .setConfirmCallback(this::delete)
                .build().show());

        showLoading();
        repository.loadDetail(id, new ResultCallback<Record>() {
            @Override
            public void onSuccess(Record record) {
                hideLoading();
                show(record);
            }

            @Override
            public void onError(String message) {
                hideLoading();
                ResourceUtils.showToast(message);
                // A record that fails to load closes the screen, so show runs only with a loaded
                // record.
                finish();
            }
        });
    }

    /** Shows the record; the amount and the balance or cards read as in the record rows. */
    public void show(Record r) {
        // create_time is read as UTC with milliseconds and shown in the device's zone. For
        // example, a time of 03:04 UTC shows as 11:04 on a device set to UTC+8.
        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            binding.tvTradeTime.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(isoDateFormat.parse(r.create_time)));
        } catch (Exception e) {
            // A time in any other format, or a null time, throws inside the try and is shown as
            // the raw string.
            binding.tvTradeTime.setText(r.create_time);
        }
        binding.tvTradeId.setText(r._id);
        binding.tvTradeConsumer.setText(getString(R.string.record_consumer,
                TextUtils.isEmpty(r.nickName) ? getString(R.string.record_guest) : r.nickName));
        binding.tvTradeMethod.setText(r.payMethod);
        binding.tvOperator.setText(getString(R.string.record_operator, r.operator));
        binding.tvOwner.setText(getString(R.string.record_owner, r.owner));
        binding.tvPercentage.setText(getString(R.string.record_percentage, r.percentage));
        binding.tvService.setText(r.itemName);
        // The service row is hidden when the record has no item name.
        binding.layoutService.setVisibility(TextUtils.isEmpty(r.itemName) ? View.GONE : View.VISIBLE);
        binding.tvExtral.setText(TextUtils.isEmpty(r.extral) ? "" : getString(R.string.record_extral, r.extral));

        // The cards are parsed once. They are used for type 6 records (a card being used) and for
        // the card list of types 4 and 5.
        List<Card> cards = ListUtils.parseList(r.cards, Card.class);
        // Types 2, 3 and 7 show the consumed amount; every other type shows the recharge amount.
        boolean consume = r.type == 2 || r.type == 3 || r.type == 7;
        // Type 6 with at least one card shows the first card's value and name, plus the remaining
        // balance. Type 6 with no cards falls through to the recharge line below.
        if (r.type == 6 && !cards.isEmpty()) {
            binding.tvMain.setText(getString(R.string.record_card_use, cards.get(0).value, cards.get(0).name));
            binding.tvDes.setText(getString(R.string.record_card_remain, r.remain));
        } else {
            binding.tvMain.setText(consume ? getString(R.string.record_consume, r.consume) : getString(R.string.record_recharge, r.recharge));
            // The second line depends on type. Types 4 and 5 list the cards through formatCards,
            // using a RecordAdapter built over a null list. Types 3 and 7 leave the line empty.
            // Every other type shows the balance; when give is above zero, for example 20, the
            // gift text is added after a space, and when give is 0 it is left off.
            binding.tvDes.setText(r.type == 4 || r.type == 5 ? new RecordAdapter(null).formatCards(this, cards)
                    : r.type == 3 || r.type == 7 ? "" : getString(R.string.record_remain, r.remain)
                    + (r.give > 0 ? " " + getString(R.string.record_give, r.give) : ""));
        }
    }

    public void delete(String id) {
        showLoading();
        // On success a toast shows and the screen closes. On failure only the message is shown and
        // the screen stays open.
        repository.deleteRecord(id, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                ResourceUtils.showToast(R.string.record_deleted);
                finish();
            }

            @Override
            public void onError(String message) {
                hideLoading();
                ResourceUtils.showToast(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and ends the repository's subscriptions along with the
        // screen.
        repository.onUnsubscribe();
    }

    /**
     * 打开消费记录详情
     *
     * @param context context
     * @param id      记录id
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, RecordDetailActivity.class);
        // The key must match the one onCreate reads.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
