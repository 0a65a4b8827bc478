/*
 * Two-step recharge screen for the member whose id arrives in the Intent's "result" extra. In step
 * 1 (payMode 1) the user picks a prepaid card from PreCardStorage's cached list; a card created
 * elsewhere comes back through onActivityResult and is put first and selected. In step 2 (payMode
 * 2) the pay layout takes a pay method, a staff member and a remark. The Next button then builds a
 * RechargeBody from the selected card and passes it to RechargeRepository with a RechargeCallback.
 * payMode decides what Next does, and showCardsTab and showRechargeMode are the only places that
 * set it.
 */
package org.yy.vip.pay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.card.api.bean.PreCard;
import org.yy.vip.config.api.bean.CustomConfig;
import org.yy.vip.staff.api.bean.Staff;
import org.yy.vip.user.api.bean.User;
import org.yy.vip.vip.api.bean.RechargeBody;

import unnamed.ActivityRechargeBinding;
import unnamed.ChoiceListener;
import unnamed.PreCardAdapter;
import unnamed.PreCardStorage;
import unnamed.RechargeCallback;
import unnamed.RechargePayMethodDialog;
import unnamed.RechargePayMethodListener;
import unnamed.RechargeRepository;
import unnamed.SelectDialog;
import unnamed.UmengTracker;
import unnamed.ValueCallback;

public class RechargeActivity extends BaseActivity {

    public ActivityRechargeBinding binding;

    /**
     * The same list object is handed to the adapter, and onActivityResult inserts new cards into
     * it.
     */
    public List<PreCard> cards;

    public PreCardAdapter adapter;

    // 选中的员工
    public Staff selectedStaff;

    public Dialog payMethodDialog;
    /**
     * Assigned at the end of onCreate; it is used only from a click in step 2, so it is set by
     * then.
     */
    public RechargeRepository presenter;

    /**
     * 1. 选择储值卡 2. 确认支付
     */
    public int payMode = 1;

    public String userId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111 with result code 110 is handled, and data must then hold the new
        // PreCard under "result".
        if (requestCode == 111 && resultCode == 110) {
            PreCard buyCard = (PreCard) data.getSerializableExtra("result");
            binding.emptyView.setVisibility(View.GONE);
            // Putting the new card first and selecting it enables Next without another tap.
            cards.add(0, buyCard);
            adapter.select(buyCard);
            binding.nextBtn.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener((v) -> {
            onBackPressed();
        });

        userId = getIntent().getStringExtra("result");

        binding.addCard.setOnClickListener((v) -> {
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.tab_recharge_cards));
            items.add(getString(R.string.tab_amount));
            // The two options go in this order, and no data list is passed to the ChoiceListener.
            new SelectDialog<>(this, items).show(new ChoiceListener(this), null);
        });

        binding.cardList.setLayoutManager(new LinearLayoutManager(this));

        cards = new ArrayList<>();
        // A null cached list leaves cards empty, which showCardsTab shows through the empty view.
        List<PreCard> cardList = PreCardStorage.getInstance().getPreCards();
        if (cardList != null) {
            cards.addAll(cardList);
        }
        adapter = new PreCardAdapter(cards, new ValueCallback<PreCard>() {
            @Override
            public void onResult(PreCard card) {
                binding.nextBtn.setEnabled(true);
                adapter.select(card);
            }
        });
        binding.cardList.setAdapter(adapter);

        binding.staffDialogEntry.setOnClickListener((v) -> {
            // The pay-method dialog is built on first use and reused after that.
            if (payMethodDialog == null) {
                payMethodDialog = new RechargePayMethodDialog(RechargeActivity.this, new RechargePayMethodListener(RechargeActivity.this));
            }
            payMethodDialog.show();
        });

        binding.chooseStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Staff> staffList = PreCardStorage.getInstance().getStaffs();
                // With no cached staff, the tap does nothing.
                if (staffList == null || staffList.isEmpty()) {
                    return;
                }

                List<String> items = new ArrayList<>();
                for (Staff staff : staffList) {
                    items.add(staff.nickName);
                }

                // Labels follow staffList order, so the index from onSelect points into the same
                // list passed as data.
                SelectDialog<List<Staff>> dialog = new SelectDialog<>(RechargeActivity.this, items);
                dialog.show(new SelectDialog.Listener<List<Staff>>() {
                    @Override
                    public void onSelect(int index, List<Staff> list) {
                        selectedStaff = list.get(index);
                        binding.staffName.setText(selectedStaff.nickName);
                    }
                }, staffList);
            }
        });

        // The label starts as the logged-in user's nickname, or the tab_self string when there is
        // no user. selectedStaff stays null until a pick is made.
        User user = MAppliction.user;
        if (user != null) {
            binding.staffName.setText(user.nickName);
        } else {
            binding.staffName.setText(R.string.tab_self);
        }

        showCardsTab();

        binding.nextBtn.setOnClickListener((v) -> {
            // In step 1 Next only moves to the pay step; in step 2 it submits.
            if (payMode == 1) {
                showRechargeMode();
            } else if (payMode == 2) {

                RechargeBody body = new RechargeBody();

                // payMode reaches 2 only through showRechargeMode, which returns early when no
                // card is selected.
                PreCard selectedCard = adapter.getSelected();
                body.recharge = selectedCard.price;
                // Type 1 cards fill give and every other type fills cards. For example, a type 1
                // card with price 100 and give 20 yields recharge 100, give 20 and no cards.
                if (selectedCard.type == 1) {
                    body.give = selectedCard.give;
                } else {
                    body.cards = selectedCard.cards;
                }
                body.percentage = selectedCard.percentage;
                body.time = selectedCard.time;
                body.usage = selectedCard.usage;

                // A blank or whitespace-only remark leaves extral unset.
                String remark = binding.remark.getText().toString().trim();
                if (!TextUtils.isEmpty(remark)) {
                    body.extral = remark;
                }

                // The pay method is whatever text the label shows.
                body.payMethod = binding.payMethod.getText().toString();
                body.userId = userId;
                // With no staff picked, the order is credited to MAppliction.userId.
                if (selectedStaff == null) {
                    body.ownerId = MAppliction.userId;
                } else {
                    body.ownerId = selectedStaff.userId;
                }

                showLoading();
                // The activity is passed to the callback, which receives the result of the
                // request.
                presenter.recharge(body, new RechargeCallback(this));

                // Tracking runs as soon as the request starts, without waiting for its outcome.
                // For cards other than type 1, give was not set above, so its default value is
                // reported.
                UmengTracker.getInstance().trackRecharge(String.valueOf(body.recharge), String.valueOf(body.give), body.payMethod);
            }
        });

        binding.stepCards.setOnClickListener((v) -> {
            showCardsTab();
        });
        // Going through showRechargeMode means this tap is ignored until a card is selected.
        binding.stepPay.setOnClickListener((v) -> {
            showRechargeMode();
        });

        presenter = new RechargeRepository();
    }

    /**
     * 是否选了储值卡
     */
    public final boolean hasSelectedCard() {
        return adapter.getSelected() != null;
    }

    public final void showCardsTab() {
        binding.cardList.setVisibility(View.VISIBLE);
        // The add-card button is hidden only when a config exists and turns createCard off; with
        // no config it is shown.
        CustomConfig customConfig = PreCardStorage.getInstance().getCustomConfig();
        if (customConfig != null && !customConfig.createCard) {
            binding.addCard.setVisibility(View.GONE);
        } else {
            binding.addCard.setVisibility(View.VISIBLE);
        }
        binding.payLayout.setVisibility(View.GONE);
        if (cards.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        // In step 1 only the cards indicator is highlighted.
        binding.cardsIndicator.setSelected(true);
        binding.progressLine.setSelected(false);
        binding.payIndicator.setSelected(false);
        // The selection is kept when the user returns from step 2, so Next stays enabled in that
        // case.
        binding.nextBtn.setEnabled(hasSelectedCard());
        binding.nextBtn.setText(R.string.next_btn_text);
        payMode = 1;
    }

    public final void showRechargeMode() {
        if (!hasSelectedCard()) {
            return;
        }
        binding.nextBtn.setText(R.string.ensure_payment_btn);
        binding.payIndicator.setSelected(true);
        binding.progressLine.setSelected(true);
        // In step 2 all three indicators are highlighted, so both steps read as reached.
        binding.cardsIndicator.setSelected(true);
        binding.cardList.setVisibility(View.GONE);
        binding.addCard.setVisibility(View.GONE);
        binding.payLayout.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        // The guard above ensures a card is selected, so Next can be enabled unconditionally.
        binding.nextBtn.setEnabled(true);
        payMode = 2;
    }
}
