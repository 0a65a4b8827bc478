/*
 * Shows the stored shop's name, address, contact and logo, and lets the user edit the first three
 * one field at a time through input dialogs. Each confirmed dialog builds a whole Shop from the
 * new value plus the other two fields' current on-screen text, so the text on screen is what gets
 * sent. saveShop submits that Shop through the repository. On success the views, the
 * PreCardStorage copy and an EventBus post all take the returned Shop rather than the local input.
 * The repository is created in onCreate and unsubscribed in onDestroy.
 */
package org.yy.vip.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.config.api.bean.Shop;

import unnamed.ConfigRepository;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader;
import unnamed.InputDialog;
import unnamed.PreCardStorage;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;

public class ShopInfoActivity extends BaseActivity {


    /**
     * Performs modifyShop for every save; it is created at the end of onCreate and released in
     * onDestroy.
     */
    ConfigRepository subscription;

    ImageView logoView;

    TextView nameView;

    TextView addressView;

    TextView contactView;

    /**
     * Each dialog is kept in a field so a later tap can dismiss one that is still showing before
     * it is replaced.
     */
    InputDialog nameDialog;

    InputDialog addressDialog;

    InputDialog contactDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_info);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.ll_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most one name dialog is open: an earlier one still showing is dismissed, then
                // the field is overwritten with a new dialog.
                if (nameDialog != null && nameDialog.isShowing())
                    nameDialog.dismiss();

                // The dialog is prefilled with the name view's current text; onConfirm's second
                // text argument is not used by any of these dialogs.
                nameDialog = new InputDialog(ShopInfoActivity.this, R.string.hint_input_card_shop_name,
                        new InputDialog.InputListener() {
                            @Override
                            public boolean onConfirm(String text, String text2) {
                                if (TextUtils.isEmpty(text)) {
                                    ResourceUtils.showToast(R.string.toast_shop_not_name);
                                    return false;
                                } else if (text.length() > 20) {
                                    ResourceUtils.showToast(R.string.toast_shop_name_length);
                                    return false;
                                }
                                Shop shop = new Shop();
                                shop.name = text;
                                // The untouched fields come from the views, which hold the last
                                // loaded or saved values, so every save sends name, address and
                                // contact together.
                                shop.address = addressView.getText().toString();
                                shop.contact = contactView.getText().toString();
                                saveShop(shop);
                                return true;
                            }
                        }, nameView.getText().toString());
                nameDialog.setLabel(R.string.shop_name);
                nameDialog.show();
            }
        });
        findViewById(R.id.rl_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressDialog != null && addressDialog.isShowing())
                    addressDialog.dismiss();
                addressDialog = new InputDialog(ShopInfoActivity.this, R.string.hint_input_card_shop_address,
                        new InputDialog.InputListener() {
                            @Override
                            public boolean onConfirm(String text, String text2) {
                                // Unlike the name, the address is saved as entered with no checks,
                                // including empty text.
                                Shop shop = new Shop();
                                shop.name = nameView.getText().toString();
                                shop.address = text;
                                shop.contact = contactView.getText().toString();
                                saveShop(shop);
                                return true;
                            }
                        }, addressView.getText().toString());
                addressDialog.show();
            }
        });
        findViewById(R.id.rl_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactDialog != null && contactDialog.isShowing())
                    contactDialog.dismiss();
                contactDialog = new InputDialog(ShopInfoActivity.this, R.string.hint_input_card_shop_contact,
                        new InputDialog.InputListener() {
                            @Override
                            public boolean onConfirm(String text, String text2) {
                                Shop shop = new Shop();
                                shop.name = nameView.getText().toString();
                                shop.address = addressView.getText().toString();
                                shop.contact = text;
                                saveShop(shop);
                                return true;
                            }
                        }, contactView.getText().toString());
                contactDialog.show();
            }
        });
        // The views are looked up after the listeners are set; this works because the listeners
        // only read them when tapped, after onCreate has finished.
        logoView = findViewById(R.id.img_logo);
        nameView = findViewById(R.id.tv_st_name);
        addressView = findViewById(R.id.tv_address);
        contactView = findViewById(R.id.tv_contact);
        Shop shop = PreCardStorage.getInstance().getShop();
        // With no stored shop the views keep their layout text and no logo is loaded.
        if (shop != null) {
            nameView.setText(shop.name);
            addressView.setText(shop.address);
            contactView.setText(shop.contact);
            ImageLoader.load(logoView, shop.logo);
        }
        // Created last; saveShop can only be reached from a tap, by which time this is set.
        subscription = new ConfigRepository();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscription.onUnsubscribe();
    }

    private void saveShop(final Shop shop) {
        // Loading stays visible until one of the callbacks hides it.
        showLoading();
        subscription.modifyShop(shop, new ResultCallback<Shop>() {
            @Override
            public void onSuccess(Shop data) {
                // The views are filled from the returned Shop, so they show what the server
                // accepted, not what was typed.
                nameView.setText(data.name);
                addressView.setText(data.address);
                contactView.setText(data.contact);
                // The stored copy is replaced so that reopening this screen shows the saved
                // values.
                PreCardStorage.getInstance().setShop(data);
                ResourceUtils.showToast(R.string.toast_modify_success);
                // The Shop itself is the event, so subscribers receive it by listening for the
                // Shop type.
                EventBus.getDefault().post(data);
                hideLoading();
            }

            @Override
            public void onError(String msg) {
                // On failure the views keep their old text, so the next edit resends the previous
                // values for the other fields.
                hideLoading();
                ResourceUtils.showToast(msg);
            }
        });
    }
}
