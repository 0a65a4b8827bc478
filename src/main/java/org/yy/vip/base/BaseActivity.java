/*
 * Base activity that tints the status bar on creation and releases it on destruction. It also
 * creates one loading dialog lazily, and every later show and hide call reuses it.
 */
package org.yy.vip.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.yy.vip.R;

import unnamed.LoadingDialog;
import unnamed.StatusBar;

public class BaseActivity extends AppCompatActivity {

    public Dialog loadingDialog;
    public StatusBar statusBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBar = StatusBar.create(this);
        statusBar.setColor(getResources().getColor(R.color.colorPrimaryDark), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        statusBar = null;
        StatusBar.destroy(this);
    }

    /**
     * 关闭载入
     **/
    public void hideLoading() {
        // Does nothing when showLoading has never run, since the dialog is created only there.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示载入框
     **/
    public void showLoading() {
        // Created once and kept, so repeated calls show the same dialog.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }
}
