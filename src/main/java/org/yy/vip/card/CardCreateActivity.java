/*
 * Form that builds a Card and returns it to the caller. Two mode buttons exclude each other and
 * switch the layout. In recharge mode the card takes its name and item id from a service picked in
 * ServiceSelectActivity; in count mode it takes the typed name. Confirm checks for a positive
 * integer value and the input the mode requires, then sends the Card back as the "result" extra
 * with result code 110 and finishes.
 */
package org.yy.vip.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.service.ServiceSelectActivity;
import org.yy.vip.service.api.bean.ServiceItem;
import org.yy.vip.vip.api.bean.Card;

import unnamed.CardCreateBinding;
import unnamed.ResourceUtils;

public class CardCreateActivity extends BaseActivity {

    public CardCreateBinding binding;
    /**
     * Service picked in the selector; null until a selection arrives, and confirm in recharge mode
     * stops while it is null.
     */
    public ServiceItem selectedService;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any returning screen that reports 110 is read as a
        // service selection carrying a ServiceItem extra.
        if (resultCode == 110) {
            selectedService = (ServiceItem) data.getSerializableExtra("result");
            binding.serviceNameText.setText(selectedService.name);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.rechargeButton.setOnClickListener(v -> {
            // Clicking the mode that is already selected does nothing; otherwise the service row
            // is shown and the name input hidden.
            if (!binding.rechargeButton.isSelected()) {
                binding.rechargeButton.setSelected(true);
                binding.countButton.setSelected(false);
                binding.serviceLayout.setVisibility(View.VISIBLE);
                binding.serviceLabel.setVisibility(View.VISIBLE);
                binding.serviceNameText.setVisibility(View.VISIBLE);
                binding.serviceSelectButton.setVisibility(View.VISIBLE);
                binding.nameInput.setVisibility(View.GONE);
            }
        });
        binding.countButton.setOnClickListener(v -> {
            // Mirror of the recharge branch: hides the service row and shows the name input.
            if (!binding.countButton.isSelected()) {
                binding.countButton.setSelected(true);
                binding.rechargeButton.setSelected(false);
                binding.serviceLayout.setVisibility(View.GONE);
                binding.serviceLabel.setVisibility(View.GONE);
                binding.serviceNameText.setVisibility(View.GONE);
                binding.serviceSelectButton.setVisibility(View.GONE);
                binding.nameInput.setVisibility(View.VISIBLE);
            }
        });
        // Sent with request code 111; onActivityResult reads the outcome.
        binding.serviceSelectButton.setOnClickListener(v ->
                startActivityForResult(new Intent(CardCreateActivity.this,
                        ServiceSelectActivity.class), 111));
        binding.confirmButton.setOnClickListener(v -> {
            String value = binding.valueInput.getText().toString();
            // Any non-digit fails here, so "-5" or "12a" are refused; an empty string passes this
            // check but fails parsing below.
            if (!TextUtils.isDigitsOnly(value)) {
                ResourceUtils.showToast(R.string.input_card_price_tip);
                return;
            }
            Card card = new Card();
            try {
                // Digit strings too large for an int, such as "99999999999", throw here and reach
                // the catch; "0" parses but fails the positive check.
                int intValue = Integer.parseInt(value);
                if (intValue > 0) {
                    card.value = intValue;
                } else {
                    ResourceUtils.showToast(R.string.input_card_price_tip);
                    return;
                }
            } catch (Exception e) {
                ResourceUtils.showToast(R.string.input_card_price_tip);
                return;
            }
            // The selected mode button decides which input is required.
            if (binding.rechargeButton.isSelected()) {
                if (selectedService == null) {
                    ResourceUtils.showToast(R.string.service_not_select);
                    return;
                }
                card.name = selectedService.name;
                // Recharge cards carry the service id as itemId; count cards leave it unset.
                card.itemId = selectedService._id;
            } else {
                String name = binding.nameInput.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    card.name = name;
                } else {
                    ResourceUtils.showToast(R.string.please_input_card_name);
                    return;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("result", card);
            // The caller accepts the card only on result code 110.
            setResult(110, intent);
            finish();
        });
        // Starts in recharge mode. These are set directly because the click handlers ignore a
        // click on the mode already selected.
        binding.rechargeButton.setSelected(true);
        binding.countButton.setSelected(false);
        binding.serviceLayout.setVisibility(View.VISIBLE);
        binding.serviceLabel.setVisibility(View.VISIBLE);
        binding.serviceNameText.setVisibility(View.VISIBLE);
        binding.serviceSelectButton.setVisibility(View.VISIBLE);
        binding.nameInput.setVisibility(View.GONE);
    }
}
