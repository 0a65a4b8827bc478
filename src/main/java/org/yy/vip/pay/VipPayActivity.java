/*
 * Shows a PayFragment for the member passed as a serialized Vip in the launching Intent's "result"
 * extra. The fragment is created only when none exists under its tag. After recreation the
 * restored instance is reused and the extra is not read again.
 */
package org.yy.vip.pay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.yy.vip.base.BaseActivity;
import org.yy.vip.vip.api.bean.Vip;

import unnamed.VipPayBinding;

public class VipPayActivity extends BaseActivity {
    public VipPayBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VipPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener((v) -> {
            onBackPressed();
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("pay_fragment_vip");
        if (fragment == null) {
            // If the extra is missing, getSerializableExtra returns null and that null is passed
            // on to newInstance.
            Vip vip = (Vip) getIntent().getSerializableExtra("result");
            fragment = PayFragment.newInstance(vip);
            transaction.add(org.yy.vip.R.id.fm_container, fragment, "pay_fragment_vip");
        }
        transaction.show(fragment);
        transaction.commit();
    }
}
