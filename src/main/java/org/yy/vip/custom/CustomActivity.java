/*
 * Lets the shop owner edit the feature switches in CustomConfig and send them to the server. On
 * open it fills the switches from the copy kept in PreCardStorage, and reset refills them with
 * CustomConfig's defaults. Saving reads every switch into a new CustomConfig and sends it through
 * ConfigRepository. On success it stores the returned copy, posts a ConfigEvent and restarts at
 * SplashActivity.
 */
package org.yy.vip.custom;

import android.content.Intent;
import android.os.Bundle;

import org.yy.vip.R;
import org.yy.vip.SplashActivity;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.config.api.bean.CustomConfig;

import unnamed.ConfigRepository;
import unnamed.CustomBinding;
import unnamed.ConfigEvent;
import unnamed.PreCardStorage;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * Description: 自定义配置页面
 */
public class CustomActivity extends BaseActivity {

    public CustomBinding binding;
    public ConfigRepository customSaver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.saveBtn.setOnClickListener(view -> saveConfig());
        // Reset changes only the screen; nothing is stored or sent until save is pressed.
        binding.resetBtn.setOnClickListener(view -> showConfig(new CustomConfig()));

        CustomConfig config = PreCardStorage.getInstance().getCustomConfig();
        // With no stored config, the switches keep whatever state the layout gives them.
        if (null != config) {
            showConfig(config);
        }

        customSaver = new ConfigRepository();
    }

    public final void saveConfig() {
        showLoading();

        CustomConfig config = new CustomConfig();
        // Every field is read from the screen, so the sent config is exactly what the switches
        // show, not a merge with the stored copy.
        config.randomPay = binding.randomPaySwitch.isOpened();
        config.vipCash = binding.vipCashSwitch.isOpened();
        config.writePayNumber = binding.writePayNumberSwitch.isOpened();
        config.ignoreRemain = binding.ignoreRemainSwitch.isOpened();
        config.createCard = binding.createCardSwitch.isOpened();
        customSaver.saveCustomConfig(config, new ResultCallback<CustomConfig>() {
            @Override
            public void onSuccess(CustomConfig config) {
                hideLoading();

                ResourceUtils.showToast(R.string.custom_save_success);
                // The copy the server returned is stored, not the one built from the switches, so
                // the local copy matches what the server kept.
                PreCardStorage.getInstance().saveCustomConfig(config);

                EventBus.getDefault().post(new ConfigEvent(0));

                finish();
                startActivity(new Intent(CustomActivity.this, SplashActivity.class));
            }

            @Override
            public void onError(String msg) {
                hideLoading();

                // On failure the switches keep the user's edits, so saving can be tried again.
                ResourceUtils.showToast(msg);
            }
        });
    }

    public final void showConfig(CustomConfig customConfig) {
        binding.randomPaySwitch.setOpened(customConfig.randomPay);
        binding.vipCashSwitch.setOpened(customConfig.vipCash);
        binding.writePayNumberSwitch.setOpened(customConfig.writePayNumber);
        binding.ignoreRemainSwitch.setOpened(customConfig.ignoreRemain);
        binding.createCardSwitch.setOpened(customConfig.createCard);
    }

}
