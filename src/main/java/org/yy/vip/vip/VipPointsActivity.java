/*
 * Edits one member's points. onCreate takes the VipDetail from the "info" extra and fills the
 * input field. The save button parses and checks the number, copies the member's other fields into
 * a VipBody with the new points, and sends it through ModifyVipPresenter. Only on success does the
 * screen return result code 110 with the saved points. On failure it stays open with the typed
 * value.
 */
package org.yy.vip.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.vip.api.bean.VipBody;
import org.yy.vip.vip.api.bean.VipDetail;

import unnamed.ModifyVipPresenter;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;

/**
 * Sets a member's points, passed in as the serializable "info" extra; it saves them with the
 * member's other fields through vip/modify and returns 110 with the new points as the long "info".
 */
public class VipPointsActivity extends BaseActivity {

    public VipDetail vipDetail;
    public EditText pointsEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_points);
        // This extra is required, because the next lines read points from it.
        vipDetail = (VipDetail) getIntent().getSerializableExtra("info");
        pointsEdit = findViewById(R.id.editPoints);
        pointsEdit.setText(String.valueOf(vipDetail.points));
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnSave).setOnClickListener(v -> {
            long points;
            try {
                // Trimmed text that is empty, not a whole number, or beyond the range of long
                // fails to parse; the screen only shows a tip and sends nothing.
                points = Long.parseLong(pointsEdit.getText().toString().trim());
            } catch (Exception e) {
                ResourceUtils.showToast(R.string.points_number_tip);
                return;
            }
            // Zero is allowed; only negative values are rejected.
            if (points < 0) {
                ResourceUtils.showToast(R.string.points_negative_tip);
                return;
            }
            // The body carries every editable field, copied from the member passed in, with shopId
            // taken from the session. Only points comes from the input.
            VipBody body = new VipBody();
            body.userId = vipDetail.userId;
            body.shopId = MAppliction.shopId;
            body.nickName = vipDetail.nickName;
            body.phone = vipDetail.phone;
            // A null or empty pwd is sent as an empty string.
            body.pwd = TextUtils.isEmpty(vipDetail.pwd) ? "" : vipDetail.pwd;
            body.discount = vipDetail.discount;
            body.birthday = vipDetail.birthday;
            body.extral = vipDetail.extral;
            body.points = points;
            showLoading();
            new ModifyVipPresenter().modifyVip(body, new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    hideLoading();
                    ResourceUtils.showToast(R.string.modify_vip_success);
                    // The returned points are the value just saved, captured by the callback
                    // because the variable is effectively final.
                    setResult(110, new Intent().putExtra("info", points));
                    finish();
                }

                @Override
                public void onError(String message) {
                    hideLoading();
                    ResourceUtils.showToast(message);
                }
            });
        });
    }
}
