/*
 * Shows a PayFragment as a child fragment below a button that opens VipCreateActivity and records
 * a "pay" entry event. The child is looked up by its tag before one is added. When the fragment
 * manager restores it after recreation, the existing instance is shown, so a second one is not
 * stacked into fm_container.
 */
package org.yy.vip.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.yy.vip.R;
import org.yy.vip.base.BaseFragment;
import org.yy.vip.vip.VipCreateActivity;

import unnamed.UmengTracker;
import unnamed.FragmentPayWrapperBinding;

public class PayWrapperFragment extends BaseFragment {

    public FragmentPayWrapperBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPayWrapperBinding.inflate(inflater);
        binding.btnCreateVip.setOnClickListener(view -> {
            startActivity(new Intent(requireContext(), VipCreateActivity.class));
            UmengTracker.getInstance().trackVipEnter("pay");
        });

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag("pay_fragment_");
        if (fragment == null) {
            fragment = new PayFragment();
            transaction.add(R.id.fm_container, fragment, "pay_fragment_");
        }
        transaction.show(fragment);
        // commit() only schedules the transaction, so it runs after onCreateView has returned the
        // root that contains fm_container.
        transaction.commit();

        return binding.getRoot();
    }
}
