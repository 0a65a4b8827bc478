/*
 * Lets the user pick a member through an embedded VipSearchFragment and returns to the caller with
 * result code 110. Picking a member puts it in the "result" extra. The skip button returns the
 * same code with no data, so the caller tells the two cases apart by the extra.
 */
package org.yy.vip.vip;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.config.api.bean.CustomConfig;
import org.yy.vip.vip.api.bean.Vip;

import unnamed.ValueCallback;
import unnamed.PreCardStorage;
import unnamed.VipSelectBinding;

public class VipSelectActivity extends BaseActivity {
    public VipSelectBinding binding;
    public FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VipSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> onBackPressed());

        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment under this tag, so it is
        // reused and only its listener is bound again to this activity's resultListener.
        Fragment searchFragment = fragmentManager.findFragmentByTag("vip_select_fragment");
        if (searchFragment == null) {
            searchFragment = new VipSearchFragment();
            ((VipSearchFragment)searchFragment).setListener(resultListener);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, searchFragment, "vip_select_fragment");
            transaction.show(searchFragment);
            transaction.commit();
        } else if (searchFragment instanceof VipSearchFragment) {
            ((VipSearchFragment) searchFragment).setListener(resultListener);
        }

        binding.skip.setOnClickListener(v -> {
            setResult(110);
            finish();
        });
        CustomConfig customConfig = PreCardStorage.getInstance().getCustomConfig();
        // A missing config is treated like randomPay being true and gets the vip_select_empty
        // label.
        if (customConfig == null || customConfig.randomPay) {
            binding.skip.setText(R.string.vip_select_empty);
        } else {
            binding.skip.setText(R.string.vip_select_next);
        }
    }

    public ValueCallback<Vip> resultListener = new ValueCallback<Vip>() {
        @Override
        public void onResult(Vip vip) {
            Intent intent = new Intent();
            // Vip is Serializable, so it travels in the Intent as a Serializable extra.
            intent.putExtra("result", vip);
            setResult(110, intent);
            finish();
        }
    };
}
