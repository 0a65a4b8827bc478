/*
 * Shows a form for a recharge card with a price and optional bonus amount, and either creates it,
 * modifies one passed in as the "result" extra, or deletes that one. The save button parses the
 * text fields into a PreCard of type 1 and sends it to updateCard when preCard is set, otherwise
 * to saveCard. Save, update and delete each finish with result code 110 and a "result" extra, so
 * the caller can refresh from that single code. In create-for-now mode, the check box decides
 * whether the card is created on the server and stored locally or merely handed back.
 */
package org.yy.vip.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.card.api.bean.PreCard;

import unnamed.DeleteCardPresenter;
import unnamed.ConfirmDialog;
import unnamed.CardModifyRepository;
import unnamed.CardRepository;
import unnamed.PreCardStorage;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.ActivityRechargeCardBinding;

public class CreateRechargeCardActivity extends BaseActivity {

    public ActivityRechargeCardBinding binding;
    public CardRepository savePresenter;
    public CardModifyRepository updatePresenter;
    public DeleteCardPresenter deletePresenter;
    /**
     * Card being edited, from the "result" extra; null means create mode and hides delete.
     */
    public PreCard preCard;
    /**
     * Read only in create mode from the "create_for_now" extra; stays false when editing.
     */
    public boolean createForNow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price is required; the PreCard is built only after this emptiness check passes.
                String price = binding.rechargeEdit.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ResourceUtils.showToast(R.string.input_total_amount);
                    return;
                }
                PreCard card = new PreCard();
                try {
                    // Must parse as a float, so "50" gives 50.0 while "5o" stops the save with
                    // amount_should_number.
                    card.price = Float.parseFloat(price);
                } catch (Exception e) {
                    ResourceUtils.showToast(R.string.amount_should_number);
                    return;
                }
                String name = binding.nameEdit.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    card.name = name;
                }
                // Bonus amount is optional; when given it must parse as a float, or
                // give_should_number is shown and nothing is saved.
                String give = binding.giveEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(give)) {
                    try {
                        card.give = Float.parseFloat(give);
                    } catch (Exception e) {
                        ResourceUtils.showToast(R.string.give_should_number);
                        return;
                    }
                }

                // Expiry is optional but must be a non-negative integer: "0" passes, "-1" or "2.5"
                // stop the save with input_valid_time.
                String expire = binding.expireEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(expire)) {
                    try {
                        card.time = Integer.parseInt(expire);
                        if (card.time < 0) {
                            ResourceUtils.showToast(R.string.input_valid_time);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ResourceUtils.showToast(R.string.input_valid_time);
                        return;
                    }
                }

                // Percentage is optional and only has to parse as a float; no range is enforced.
                String percentage = binding.percentageEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(percentage)) {
                    try {
                        card.percentage = Float.parseFloat(percentage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ResourceUtils.showToast(R.string.input_valid_number);
                        return;
                    }
                }
                // Type 1 marks the recharge card; the count-card form sets 0.
                card.type = 1;
                String usage = binding.usageEdit.getText().toString();
                if (!TextUtils.isEmpty(usage)) {
                    card.usage = usage;
                }

                // Editing reuses preCard._id so the modify request targets the existing card.
                if (preCard != null) {
                    card._id = preCard._id;
                    updateCard(card);
                } else {
                    saveCard(card);
                }
            }
        });
        // Created after the listeners, which only use them on click once onCreate has returned.
        savePresenter = new CardRepository();
        updatePresenter = new CardModifyRepository();
        deletePresenter = new DeleteCardPresenter();
        preCard = (PreCard) getIntent().getSerializableExtra("result");
        if (preCard != null) {
            // Numbers are shown with String.valueOf, so a give of 0 appears as "0.0" and may be
            // saved back unchanged.
            binding.rechargeEdit.setText(String.valueOf(preCard.price));
            binding.giveEdit.setText(String.valueOf(preCard.give));
            binding.nameEdit.setText(preCard.name);
            binding.expireEdit.setText(String.valueOf(preCard.time));
            binding.usageEdit.setText(preCard.usage);
            binding.percentageEdit.setText(String.valueOf(preCard.percentage));
            binding.titleText.setText(R.string.modify_recharge);
            binding.deleteButton.setVisibility(View.VISIBLE);
            // The dialog is given preCard._id as data and deleteCard as its confirm callback.
            binding.deleteButton.setOnClickListener(v -> new ConfirmDialog.Builder<String>(this)
                    .setTitle(getString(R.string.title_confirm))
                    .setMessage(getString(R.string.message_delete_card_confirmed))
                    .setConfirmCallback(this::deleteCard).setData(preCard._id).build().show());
        } else {
            binding.deleteButton.setVisibility(View.GONE);
            createForNow = getIntent().getBooleanExtra("create_for_now", false);
            if (createForNow) {
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.agreeText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three repositories are set unconditionally in onCreate, so none is null here.
        savePresenter.onUnsubscribe();
        deletePresenter.onUnsubscribe();
        updatePresenter.onUnsubscribe();
    }

    /**
     * Creates the card through savePresenter and reports with result code 110; loading is shown
     * first and hidden in both callbacks.
     */
    public final void saveCard(PreCard card) {
        // Unless the check box is ticked, hand the card back to the caller without creating it
        if (createForNow && !binding.checkBox.isChecked()) {
            Intent intent = new Intent();
            intent.putExtra("result", card);
            setResult(110, intent);
            finish();
            return;
        }
        showLoading();
        savePresenter.createCard(card, new ResultCallback<PreCard>() {
            @Override
            public void onSuccess(PreCard result) {
                // In create-for-now mode the created card is prepended to the stored list at index
                // 0; a null stored list starts empty.
                if (createForNow && binding.checkBox.isChecked()) {
                    List<PreCard> cards = PreCardStorage.getInstance().getPreCards();
                    if (cards == null) {
                        cards = new ArrayList<>();
                    }
                    cards.add(0, result);
                    PreCardStorage.getInstance().saveCards(cards);
                }
                Intent intent = new Intent();
                // The caller gets the server's copy of the card rather than the form-built one.
                intent.putExtra("result", result);
                setResult(110, intent);
                hideLoading();
                ResourceUtils.showToast(R.string.create_success);
                finish();
            }

            @Override
            public void onError(String error) {
                // Failure keeps the screen open with its input, so the user can try again.
                hideLoading();
                ResourceUtils.showToast(error);
            }
        });
    }

    /**
     * Sends the edited card with its original _id and returns the server's copy under "result".
     */
    public final void updateCard(PreCard card) {
        showLoading();
        updatePresenter.modifyCard(card, new ResultCallback<PreCard>() {
            @Override
            public void onSuccess(PreCard result) {
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(110, intent);
                hideLoading();
                ResourceUtils.showToast(R.string.modify_success);
                finish();
            }

            @Override
            public void onError(String error) {
                hideLoading();
                ResourceUtils.showToast(error);
            }
        });
    }

    /**
     * Deletes by id and returns the id String as "result", unlike create and modify, which return
     * a PreCard under the same code.
     */
    public final void deleteCard(String cardId) {
        showLoading();
        deletePresenter.deleteCard(cardId, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Intent intent = new Intent();
                intent.putExtra("result", cardId);
                setResult(110, intent);
                hideLoading();
                ResourceUtils.showToast(R.string.delete_success);
                finish();
            }

            @Override
            public void onError(String error) {
                hideLoading();
                ResourceUtils.showToast(error);
            }
        });
    }

}
