/*
 * Shows a form for a count card built from one or more Card entries. It can create the card,
 * modify one passed in as the "result" extra, or delete that one. Cards are picked one at a time
 * in CardCreateActivity and collected in cards, which also feeds the horizontal list. The save
 * button validates the text fields into a PreCard of type 0 and sends it to updateCard when
 * preCard is set, otherwise to saveCard. Each path that completes sets result code 110 with a
 * "result" extra and finishes, so the caller reads that code to pick up the outcome.
 */
package org.yy.vip.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.card.api.bean.PreCard;
import org.yy.vip.vip.api.bean.Card;

import unnamed.CardAdapter;
import unnamed.DeleteCardPresenter;
import unnamed.ConfirmDialog;
import unnamed.CardEditBinding;
import unnamed.CardModifyRepository;
import unnamed.CardRepository;
import unnamed.PreCardStorage;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;

public class CreateCountCardActivity extends BaseActivity {

    public CardEditBinding binding;
    /**
     * Cards chosen for this count card; passed to the adapter and attached to the saved PreCard,
     * and seeded from preCard.cards when editing.
     */
    public List<Card> cards = new ArrayList<>();
    public CardAdapter adapter;
    public CardRepository savePresenter;
    public CardModifyRepository updatePresenter;
    public DeleteCardPresenter deletePresenter;
    /**
     * Card being edited, read from the "result" extra; null means create mode, which decides both
     * the save path and whether delete is offered.
     */
    public PreCard preCard;
    /**
     * Read only in create mode from the "create_for_now" extra; when true, the check box decides
     * whether saveCard calls the server or just hands the card back.
     */
    public boolean createForNow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.addButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, CardCreateActivity.class);
            // Request code 111; the reply is handled in onActivityResult, which only looks at
            // result code 110.
            startActivityForResult(intent, 111);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new CardAdapter(cards);
        binding.recyclerView.setAdapter(adapter);
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreCard card = new PreCard();
                String price = binding.rechargeEdit.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ResourceUtils.showToast(R.string.input_total_amount);
                    return;
                }

                // Price is required and must parse as a float, so "12.5" gives 12.5 while "abc"
                // stops the save with a toast.
                try {
                    card.price = Float.parseFloat(price);
                } catch (Exception e) {
                    ResourceUtils.showToast(R.string.amount_should_number);
                    return;
                }

                // At least one card must be added; this runs after the price check, so an empty
                // price is reported first.
                if (cards.isEmpty()) {
                    ResourceUtils.showToast(R.string.please_add_card);
                    return;
                }
                // card.cards refers to the same list the adapter was built with, not a copy.
                card.cards = cards;
                String name = binding.nameEdit.getText().toString();
                // A blank name leaves the PreCard field at its default instead of setting an empty
                // string; usage below is handled the same way.
                if (!TextUtils.isEmpty(name)) {
                    card.name = name;
                }

                // Expiry is optional; when given it must be a non-negative integer, so "0" is
                // accepted while "-3" or "1.5" show input_valid_time and stop the save.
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

                // Percentage is optional and only needs to parse as a float; no range is checked
                // here.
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
                // Type 0 marks the count card; the recharge form sets 1.
                card.type = 0;
                String usage = binding.usageEdit.getText().toString();
                if (!TextUtils.isEmpty(usage)) {
                    card.usage = usage;
                }

                // Editing keeps the original _id so the modify request targets the same card.
                if (preCard != null) {
                    card._id = preCard._id;
                    updateCard(card);
                } else {
                    saveCard(card);
                }
            }
        });
        // Repositories are created after the listeners, which only use them on click, once
        // onCreate has finished.
        savePresenter = new CardRepository();
        updatePresenter = new CardModifyRepository();
        deletePresenter = new DeleteCardPresenter();
        preCard = (PreCard) getIntent().getSerializableExtra("result");
        // Edit mode fills the form from preCard; numbers go through String.valueOf, so a price of
        // 20 shows as "20.0" and an unset time may show as "0".
        if (preCard != null) {
            binding.rechargeEdit.setText(String.valueOf(preCard.price));
            cards.addAll(preCard.cards);
            binding.cardTitleText.setVisibility(View.GONE);
            binding.nameEdit.setText(preCard.name);
            binding.usageEdit.setText(preCard.usage);
            binding.expireEdit.setText(String.valueOf(preCard.time));
            binding.percentageEdit.setText(String.valueOf(preCard.percentage));
            binding.noCardText.setText(R.string.no_card_dotted);
            binding.deleteButton.setVisibility(View.VISIBLE);
            // The dialog is given preCard._id as its data and deleteCard as its confirm callback.
            binding.deleteButton.setOnClickListener(v -> new ConfirmDialog.Builder<String>(this)
                    .setTitle(getString(R.string.title_confirm))
                    .setMessage(getString(R.string.message_delete_card_confirmed))
                    .setConfirmCallback(this::deleteCard).setData(preCard._id).build().show());
        } else {
            binding.cardTitleText.setVisibility(View.VISIBLE);
            binding.deleteButton.setVisibility(View.GONE);
            // Read only in create mode, so createForNow stays false whenever a card is being
            // edited.
            createForNow = getIntent().getBooleanExtra("create_for_now", false);
            if (createForNow) {
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.agreeText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 110 is handled, whatever the request code; a null card in the extra is
        // ignored.
        if (resultCode == 110) {
            Card card = (Card) data.getSerializableExtra("result");
            if (card != null) {
                cards.add(card);
                // The empty-list title is hidden once at least one card is present.
                binding.cardTitleText.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each repository was created unconditionally in onCreate, so all three can be
        // unsubscribed here.
        savePresenter.onUnsubscribe();
        deletePresenter.onUnsubscribe();
        updatePresenter.onUnsubscribe();
    }

    /**
     * Sends a new card through savePresenter and reports back with result code 110; the loading
     * indicator shown before the request is hidden in both callbacks.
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
                // In create-for-now mode the created card is also kept locally, inserted at index
                // 0 so the newest comes first; a null stored list is replaced by a new one.
                if (createForNow && binding.checkBox.isChecked()) {
                    List<PreCard> cards = PreCardStorage.getInstance().getPreCards();
                    if (cards == null) {
                        cards = new ArrayList<>();
                    }
                    cards.add(0, result);
                    PreCardStorage.getInstance().saveCards(cards);
                }
                // The caller receives the server's copy of the card, not the one built from the
                // form.
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(110, intent);
                hideLoading();
                ResourceUtils.showToast(R.string.create_success);
                finish();
            }

            @Override
            public void onError(String error) {
                // On error the screen stays open with the form intact, so the user can save again.
                hideLoading();
                ResourceUtils.showToast(error);
            }
        });
    }

    /**
     * Sends the edited card, which carries preCard._id, and returns the server's copy under
     * "result" with code 110.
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
     * Deletes by id and returns the id itself as the "result" extra, so code 110 carries a String
     * here but a PreCard on create or modify.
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
