/*
 * About screen that shows the app version and opens the privacy policy and user agreement pages in
 * the in-app WebActivity.
 */
package org.yy.vip.settings;

import android.os.Bundle;
import android.view.View;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.web.WebActivity;

import unnamed.AboutBinding;

public class AboutActivity extends BaseActivity {

    public AboutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The version is a literal string inserted into the current_version format resource. It is
        // not read from the installed package, so it must be edited by hand.
        binding.tvVersion.setText(String.format(getString(R.string.current_version), "4.0.2"));
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen directly with finish rather than going through onBackPressed.
                finish();
            }
        });
        binding.btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(AboutActivity.this, "https://app.example/public/privacy.html", false);
            }
        });
        binding.btnProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(AboutActivity.this, "https://app.example/public/user_protocol.html", false);
            }
        });
    }

}
