/*
 * Secondary settings screen whose rows open feedback, data export, cache clearing, store rating,
 * sharing and the About screen, logging most taps through UmengTracker. Export passes two gates:
 * MAppliction.isStaff() must be true, and from API 23 the write-storage permission must be held.
 * When the permission is missing, a PermissionDialog explains why, the system request uses code 1,
 * and onRequestPermissionsResult opens the export dialog only when that code returns with every
 * permission granted. The share popup is built on first use and reused after that.
 */
package org.yy.vip.settings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.yy.vip.R;

import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.web.FBActivity;

import unnamed.ExportDialog;
import unnamed.ClearCacheDialog;
import unnamed.MoreSettingBinding;
import unnamed.PermissionDialog;
import unnamed.PermissionUtils;
import unnamed.PrefsStore;
import unnamed.ResourceUtils;
import unnamed.SharePopup;
import unnamed.UmengTracker;

public class MoreSettingActivity extends BaseActivity {

    public MoreSettingBinding binding;
    public SharePopup sharePopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MoreSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.itemFeedback.setOnClickListener(v -> {
            startActivity(new Intent(MoreSettingActivity.this, FBActivity.class));
            UmengTracker.getInstance().trackSettingClick(getString(R.string.advice));
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            /**
             * 返回
             */
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.itemExport.setOnClickListener(new View.OnClickListener() {
            /**
             * 导出数据
             */
            @Override
            public void onClick(View v) {
                if (MAppliction.isStaff()) {
                    // The runtime check runs only from API 23. On earlier versions the manifest
                    // permission applies at install, so those go straight to the export dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(MoreSettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 申请WRITE_EXTERNAL_STORAGE权限
                        new PermissionDialog(MoreSettingActivity.this, getString(R.string.permission_storage_desc), new PermissionDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                // Request code 1 must match the code checked in
                                // onRequestPermissionsResult.
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show();
                    } else {
                        showDialog();
                    }
                } else {
                    ResourceUtils.showToast(R.string.do_not_have_permission);
                }
            }
        });
        binding.itemClear.setOnClickListener(v -> {
            new ClearCacheDialog(MoreSettingActivity.this).show();
            UmengTracker.getInstance().trackSettingClick(getString(R.string.clear_cache));
        });
        binding.itemRate.setOnClickListener(new View.OnClickListener() {
            /**
             * 跳转应用市场评分
             */
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK opens the store app in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ResourceUtils.showToast(R.string.market_not_found);
                    e.printStackTrace();
                }
                // This runs after the try/catch, so the to_market flag is stored even when no
                // store app opened.
                PrefsStore.putString("to_market", "complete");
                UmengTracker.getInstance().trackSettingClick(getString(R.string.rate_us));
            }
        });
        binding.itemShare.setOnClickListener(new View.OnClickListener() {
            /**
             * 分享
             */
            @Override
            public void onClick(View v) {
                showSharePopup();
                UmengTracker.getInstance().trackSettingClick(getString(R.string.share));
            }
        });
        binding.itemAbout.setOnClickListener(new View.OnClickListener() {
            /**
             * 关于
             */
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MoreSettingActivity.this, AboutActivity.class));
                UmengTracker.getInstance().trackSettingClick(getString(R.string.about));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Export opens only for request code 1 with all results granted. A denial or any other
        // code does nothing.
        if (requestCode == 1 && PermissionUtils.isAllGranted(grantResults)) {
            showDialog();
        }
    }

    /**
     * Reached from both export paths: directly when the permission is already held, and from the
     * permission result. The tracking event fires either way.
     */
    public final void showDialog() {
        new ExportDialog(MoreSettingActivity.this).show();
        UmengTracker.getInstance().trackSettingClick(getString(R.string.data_export));
    }

    public final void showSharePopup() {
        String title = ResourceUtils.getString(R.string.app_name);
        String content = ResourceUtils.getString(R.string.share_content);
        // Created on the first tap only. Later taps reuse this popup, so the title and content
        // read on later calls are not applied.
        if (sharePopup == null) {
            sharePopup = new SharePopup(this, title, content, "https://app.example/");
        }
        // Anchored to the window's decor view at the bottom edge with no offset.
        sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

}
