/*
 * Creates a new member through a three-step form. Step 1 takes name and phone, step 2 picks a
 * prepaid card from a list built from PreCardStorage plus any card returned by a child screen, and
 * step 3 takes discount, password, payment method, remark, birthday and owning staff. The save
 * button advances according to the step field, while the step buttons jump directly, with
 * showStep2 and showStep3 refusing when earlier steps are incomplete. The final press builds a
 * VipBody from the fields and the selected card's terms, sends it through the presenter, and on
 * success opens the new member's detail screen and closes.
 */
package org.yy.vip.vip;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.card.api.bean.PreCard;
import org.yy.vip.config.api.bean.CustomConfig;
import org.yy.vip.staff.api.bean.Staff;
import org.yy.vip.user.api.bean.User;
import org.yy.vip.vip.api.bean.Vip;
import org.yy.vip.vip.api.bean.VipBody;

import unnamed.ValueCallback;
import unnamed.CardFormBinding;
import unnamed.ChoiceDialog;
import unnamed.NewCardOptionListener;
import unnamed.PreCardAdapter;
import unnamed.PreCardStorage;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.SelectDialog;
import unnamed.UmengTracker;
import unnamed.VipCreateChoiceListener;
import unnamed.VipCreateDateListener;
import unnamed.VipCreatePresenter;

public class VipCreateActivity extends BaseActivity {
    public VipCreatePresenter presenter;
    public String birthday;
    /**
     * Current step, 1 to 3: the save button's click handler switches on it, and each showStep
     * method sets it.
     */
    public int step = 1;
    /**
     * Staff picked in the owner dialog; while null, the logged-in user id is used as owner.
     */
    public Staff staff;
    public PreCardAdapter cardAdapter;
    /**
     * Payment-method dialog, created on the first tap and reused afterwards.
     */
    public Dialog dialog;
    /**
     * Backing list shared with cardAdapter, so inserting here changes what the adapter shows.
     */
    public List<PreCard> cards;
    public CardFormBinding binding;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 with result 110 returns a new card under "result". It is put first and
        // selected, the empty-list title is hidden, and save is enabled because a card is now
        // selected.
        if (requestCode == 111 && resultCode == 110) {
            PreCard info = (PreCard) data.getSerializableExtra("result");
            binding.titleText.setVisibility(View.GONE);
            cards.add(0, info);
            cardAdapter.select(info);
            binding.btnSave.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CardFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks name and phone after every edit and sets the save button's enabled
                // state from the result.
                binding.btnSave.setEnabled(validateForm());
            }
        });

        binding.editPhone.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's next action on the phone field acts as a save press once name and
            // phone are valid; returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_NEXT && validateForm()) {
                hideKeyboard();
                binding.btnSave.callOnClick();
                return true;
            }
            return false;
        });

        binding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.btnSave.setEnabled(validateForm());
            }
        });

        binding.btnNewCard.setOnClickListener(v -> {
            // Two options are offered, recharge card then count card; NewCardOptionListener
            // handles the choice.
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.new_card_recharge));
            list.add(getString(R.string.new_card_count));
            SelectDialog<String> dialog = new SelectDialog<>(this, list);
            dialog.show(new NewCardOptionListener(this), null);
        });


        binding.cardList.setLayoutManager(new LinearLayoutManager(this));
        cards = new ArrayList<>();
        // Storage may return null, and cards then starts empty, which step 2 shows through the
        // title text.
        List<PreCard> cardList = PreCardStorage.getInstance().getPreCards();
        if (cardList != null) {
            cards.addAll(cardList);
        }

        // Tapping a card selects it and enables save, which meets the card requirement of step 2.
        cardAdapter = new PreCardAdapter(cards, new ValueCallback<PreCard>() {
            @Override
            public void onResult(PreCard bean) {
                binding.btnSave.setEnabled(true);
                cardAdapter.select(bean);
            }
        });
        binding.cardList.setAdapter(cardAdapter);

        binding.layoutBirthday.setOnClickListener(v -> {
            final Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Same parsing as on the edit screen: a one-based stored month becomes the picker's
            // zero-based month, and otherwise the picker opens on today.
            if (!TextUtils.isEmpty(birthday)) {
                String[] dates = birthday.split("/");
                if (dates.length == 3) {
                    year = Integer.parseInt(dates[0]);
                    month = Integer.parseInt(dates[1]) - 1;
                    day = Integer.parseInt(dates[2]);
                }
            }
            DatePickerDialog picker = new DatePickerDialog(this, new VipCreateDateListener(this), year, month, day);
            picker.show();
        });

        binding.layoutMethod.setOnClickListener(v -> {
            if (dialog == null) {
                dialog = new ChoiceDialog(this, new VipCreateChoiceListener(this));
            }
            dialog.show();
        });
        binding.layoutBelong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when staff exist. The staff list is passed as the data, so
                // onSelect can index it by the tapped position; names were added in the same
                // order, so positions line up.
                List<Staff> staffs = PreCardStorage.getInstance().getStaffs();
                if (staffs != null && !staffs.isEmpty()) {
                    List<String> list = new ArrayList<>();
                    for (Staff s : staffs) {
                        list.add(s.nickName);
                    }
                    SelectDialog<List<Staff>> dialog = new SelectDialog<>(VipCreateActivity.this, list);
                    dialog.show(new SelectDialog.Listener<List<Staff>>() {
                        @Override
                        public void onSelect(int position, List<Staff> data) {
                            staff = data.get(position);
                            binding.editBelong.setText(staff.nickName);
                        }
                    }, staffs);
                }
            }
        });
        // Default owner label is the logged-in user's nickname, or the owner string when there is
        // no user; in both cases staff stays null.
        User user = MAppliction.user;
        if (user != null) {
            binding.editBelong.setText(user.nickName);
        } else {
            binding.editBelong.setText(R.string.tab_self_owner);
        }

        // Sets the initial layout and button state; validateForm reads only the two edit fields,
        // so it works before the presenter exists.
        showStep1();

        binding.btnSave.setOnClickListener(v -> {
            switch (step) {
                case 1:
                    showStep2();
                    break;
                case 2:
                    showStep3();
                    break;
                case 3:
                    // Final step: step becomes 3 only after showStep3 has confirmed a selected
                    // card, so card is read without a null check.
                    VipBody body = new VipBody();
                    body.nickName = binding.editName.getText().toString().trim();
                    body.phone = binding.editPhone.getText().toString().trim();
                    PreCard card = cardAdapter.getSelected();
                    body.recharge = card.price;
                    // Card type 1 carries a bonus amount in give; any other type carries its cards
                    // value instead.
                    if (card.type == 1) {
                        body.give = card.give;
                    } else {
                        body.cards = card.cards;
                    }
                    body.percentage = card.percentage;
                    body.time = card.time;
                    body.usage = card.usage;
                    String dis = binding.editDiscount.getText().toString().trim();
                    // Same discount rule as on the edit screen: an integer strictly between 0 and
                    // 100, otherwise a tip and no submit.
                    if (!TextUtils.isEmpty(dis)) {
                        try {
                            int discount = Integer.parseInt(dis);
                            if (discount <= 0 || discount >= 100) {
                                ResourceUtils.showToast(R.string.discount_range_tip);
                                return;
                            } else {
                                body.discount = discount;
                            }
                        } catch (Exception e) {
                            ResourceUtils.showToast(R.string.discount_number_tip);
                            return;
                        }
                    }
                    // Password, remark and birthday are set only when non-empty; otherwise the
                    // body keeps its initial values.
                    String pwd = binding.editPwd.getText().toString().trim();
                    if (!TextUtils.isEmpty(pwd)) {
                        body.pwd = pwd;
                    }
                    // The payment method is sent untrimmed, exactly as shown in the field.
                    body.payMethod = binding.editMethod.getText().toString();
                    body.shopId = MAppliction.shopId;
                    String extra = binding.extraEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(extra)) {
                        body.extral = extra;
                    }
                    if (!TextUtils.isEmpty(birthday)) {
                        body.birthday = birthday;
                    }
                    // With no staff picked, the member belongs to the logged-in user id, matching
                    // the default owner label.
                    if (staff == null) {
                        body.ownerId = MAppliction.userId;
                    } else {
                        body.ownerId = staff.userId;
                    }
                    submit(body);
                    // Tracking runs right after the request is started, without waiting for its
                    // result.
                    UmengTracker.getInstance().trackCreateVip(String.valueOf(body.recharge), String.valueOf(body.give), body.payMethod);
                    break;
            }
        });

        binding.btnStep1.setOnClickListener(v -> showStep1());
        binding.btnStep2.setOnClickListener(v -> showStep2());
        binding.btnStep3.setOnClickListener(v -> showStep3());

        presenter = new VipCreatePresenter();
    }

    /**
     * Step 1 rule: a non-empty name and an 11-digit numeric phone.
     */
    public final boolean validateForm() {
        return isNicknameFilled() && isPhoneValid();
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS closes the keyboard unless it was explicitly forced open.
        imm.hideSoftInputFromWindow(binding.editPhone.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final boolean isNicknameFilled() {
        String nickname = binding.editName.getText().toString();
        return !TextUtils.isEmpty(nickname);
    }

    public final boolean isPhoneValid() {
        String phone = binding.editPhone.getText().toString();
        // E.g. an 11-digit string passes, while 11 characters containing a space fail the digits
        // check.
        return !TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone) && phone.length() == 11;
    }

    public final boolean hasCardSelected() {
        return cardAdapter.getSelected() != null;
    }

    /**
     * Has no guard, so going back to step 1 always works; the indicators for steps 2 and 3 are
     * cleared.
     */
    public final void showStep1() {
        step = 1;
        binding.step1Group.setVisibility(View.VISIBLE);
        binding.cardList.setVisibility(View.GONE);
        binding.btnNewCard.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.step3Group.setVisibility(View.GONE);
        binding.circleStep1.setSelected(true);
        binding.circleStep2.setSelected(false);
        binding.lineStep2.setSelected(false);
        binding.circleStep3.setSelected(false);
        binding.lineStep3.setSelected(false);
        binding.btnSave.setEnabled(validateForm());
        binding.btnSave.setText(R.string.step_next);
    }

    public final void showStep2() {
        // Leaves the step and layout unchanged when name or phone is invalid.
        if (!validateForm()) {
            return;
        }
        binding.step1Group.setVisibility(View.GONE);
        binding.cardList.setVisibility(View.VISIBLE);
        CustomConfig config = PreCardStorage.getInstance().getCustomConfig();
        // The new-card button is hidden only when a config exists and turns card creation off;
        // with no config it is shown.
        if (config != null && !config.createCard) {
            binding.btnNewCard.setVisibility(View.GONE);
        } else {
            binding.btnNewCard.setVisibility(View.VISIBLE);
        }
        if (cards.isEmpty()) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        binding.step3Group.setVisibility(View.GONE);
        binding.circleStep2.setSelected(true);
        binding.lineStep2.setSelected(true);
        binding.circleStep3.setSelected(false);
        binding.lineStep3.setSelected(false);
        // Save needs a selected card here; a selection made earlier carries over when coming back
        // from step 3.
        binding.btnSave.setEnabled(hasCardSelected());
        binding.btnSave.setText(R.string.step_next);
        step = 2;
    }

    public final void showStep3() {
        // Both the step-1 fields and a card selection are required before the final step opens.
        if (!validateForm() || !hasCardSelected()) {
            return;
        }
        binding.btnSave.setText(R.string.step_complete);
        binding.circleStep3.setSelected(true);
        binding.lineStep3.setSelected(true);
        binding.circleStep2.setSelected(true);
        binding.lineStep2.setSelected(true);
        binding.step1Group.setVisibility(View.GONE);
        binding.cardList.setVisibility(View.GONE);
        binding.btnNewCard.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        // Save is always enabled on step 3 because its fields are optional and checked only when
        // pressed.
        binding.btnSave.setEnabled(true);
        binding.step3Group.setVisibility(View.VISIBLE);
        step = 3;
    }

    public final void submit(VipBody body) {
        showLoading();
        presenter.createVip(body, new ResultCallback<Vip>() {
            @Override
            public void onSuccess(Vip t) {
                hideLoading();
                ResourceUtils.showToast(R.string.create_vip_success);
                // A null result still closes the screen, just without opening the detail screen.
                if (t != null) {
                    VipDetailActivity.start(VipCreateActivity.this, t.userId);
                }
                finish();
            }

            @Override
            public void onError(String error) {
                hideLoading();
                // On error the form and current step are kept, so the user can retry.
                ResourceUtils.showToast(error);
            }
        });
    }
}
