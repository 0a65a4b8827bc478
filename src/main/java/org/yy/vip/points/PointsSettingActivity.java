/*
 * Shows the points-setting layout as a fixed page. Nothing is loaded or saved; the only behavior
 * is the back button, which finishes the activity.
 */
package org.yy.vip.points;

import android.os.Bundle;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;

/**
 * 积分设置: the shop keeps no points rule of its own; each member's points are set by hand (the
 * member's detail, 更多 → 积分, or the member's edit form). This page tells the owner so.
 */
public class PointsSettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_setting);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
