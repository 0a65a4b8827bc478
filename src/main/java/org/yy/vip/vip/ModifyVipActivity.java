/*
 * Edits an existing member: the form is filled from a serialized VipDetail taken from the intent,
 * or from saved state when the intent lacks it. On save the edits are validated, copied into both
 * a VipBody request and the local VipDetail, and sent through the presenter. On success the
 * updated VipDetail goes back to the caller with result code 110 and the screen closes. The
 * birthday lives in a field rather than an edit box, as a slash-separated year/month/day string
 * that the picker handler parses.
 */
package org.yy.vip.vip;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Calendar;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.vip.api.bean.VipBody;
import org.yy.vip.vip.api.bean.VipDetail;

import unnamed.ModifyVipDateListener;
import unnamed.ModifyVipPresenter;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.UmengTracker;
import unnamed.ActivityModifyVipBinding;

public class ModifyVipActivity extends BaseActivity {

    public ModifyVipPresenter presenter;
    public VipDetail vipDetail;
    /**
     * Slash-separated year/month/day with a one-based month, sent unchanged on save.
     */
    public String birthday;
    public ActivityModifyVipBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityModifyVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.saveBtn.setOnClickListener(v -> {
            VipBody body = new VipBody();
            String nickName = binding.nameEdit.getText().toString().trim();
            // A blank name stops the save with a tip, and nothing is sent.
            if (TextUtils.isEmpty(nickName)) {
                ResourceUtils.showToast(R.string.input_name_tip);
                return;
            } else {
                body.nickName = nickName;
            }
            String phone = binding.phoneEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ResourceUtils.showToast(R.string.input_phone_tip);
                return;
            }
            // The phone must be exactly 11 digits; e.g. a 10-digit string or one containing a dash
            // is refused.
            if (!TextUtils.isDigitsOnly(phone) || phone.length() != 11) {
                ResourceUtils.showToast(R.string.phone_length_tip);
                return;
            } else {
                body.phone = phone;
            }
            String pwd = binding.pwdEdit.getText().toString().trim();
            // A blank password field is sent as an empty string.
            if (!TextUtils.isEmpty(pwd)) {
                body.pwd = pwd;
            } else {
                body.pwd = "";
            }
            String dis = binding.discountEdit.getText().toString().trim();
            // Discount is optional; when given it must parse as an integer strictly between 0 and
            // 100, so 0 or 100 is refused and non-numeric text lands in the catch. When blank,
            // body.discount keeps its initial value, which is also copied into vipDetail below.
            if (!TextUtils.isEmpty(dis)) {
                try {
                    int discount = Integer.parseInt(dis);
                    if (discount <= 0 || discount >= 100) {
                        ResourceUtils.showToast(R.string.discount_range_tip);
                        return;
                    } else {
                        body.discount = discount;
                    }
                } catch (Exception e) {
                    ResourceUtils.showToast(R.string.discount_number_tip);
                    return;
                }
            }
            String strPoints = binding.pointsEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(strPoints)) {
                try {
                    // Points must be a non-negative long; text beyond the long range throws and
                    // shows the number tip.
                    long points = Long.parseLong(strPoints);
                    if (points < 0) {
                        ResourceUtils.showToast(R.string.points_negative_tip);
                        return;
                    } else {
                        body.points = points;
                    }
                } catch (Exception e) {
                    ResourceUtils.showToast(R.string.points_number_tip);
                    return;
                }
            }
            String extra = binding.extralEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(extra)) {
                vipDetail.extral = extra;
                body.extral = extra;
            } else {
                vipDetail.extral = "";
                body.extral = "";
            }
            // vipDetail is updated here, before submitting, so the success callback can hand it
            // back as the result.
            body.birthday = birthday;
            vipDetail.discount = body.discount;
            vipDetail.pwd = body.pwd;
            vipDetail.phone = body.phone;
            vipDetail.nickName = body.nickName;
            vipDetail.birthday = birthday;
            vipDetail.points = body.points;
            body.userId = vipDetail.userId;
            body.shopId = MAppliction.shopId;

            submit(body);
            UmengTracker.getInstance().trackModifyVip(body.phone, body.pwd, body.nickName);
        });

        binding.layoutBirthday.setOnClickListener(v -> {
            // The picker opens on today unless the stored birthday splits into exactly three
            // parts. The stored month is one-based and the picker's is zero-based, hence the minus
            // one; e.g. 1990/5/20 opens on month index 4.
            final Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (!TextUtils.isEmpty(birthday)) {
                String[] dates = birthday.split("/");
                if (dates.length == 3) {
                    year = Integer.parseInt(dates[0]);
                    month = Integer.parseInt(dates[1]) - 1;
                    day = Integer.parseInt(dates[2]);
                }
            }
            DatePickerDialog picker = new DatePickerDialog(this, new ModifyVipDateListener(this), year, month, day);
            picker.show();
        });

        // The intent extra takes priority; saved state is read only when the intent has no record.
        vipDetail = (VipDetail) getIntent().getSerializableExtra("info");
        if (vipDetail == null && savedInstanceState != null) {
            vipDetail = (VipDetail) savedInstanceState.getSerializable("info");
        }

        birthday = vipDetail.birthday;
        if (!TextUtils.isEmpty(birthday)) {
            binding.birthdayText.setText(birthday);
        }

        binding.nameEdit.setText(vipDetail.nickName);
        if (!TextUtils.isEmpty(vipDetail.extral)) {
            binding.extralEdit.setText(vipDetail.extral);
        }

        binding.phoneEdit.setText(vipDetail.phone);
        binding.pwdEdit.setText(vipDetail.pwd);
        // Only discounts in the accepted 1 to 99 range are shown, so a blank field means no
        // discount is set.
        if (vipDetail.discount > 0 && vipDetail.discount < 100) {
            binding.discountEdit.setText(vipDetail.discount + "");
        }
        // Points are always shown, including 0.
        binding.pointsEdit.setText(String.valueOf(vipDetail.points));

        presenter = new ModifyVipPresenter();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outstate) {
        super.onSaveInstanceState(outstate);
        // Stores the record, edits included, so a recreated screen can reload it in onCreate.
        outstate.putSerializable("info", vipDetail);
    }

    public final void submit(VipBody body) {
        showLoading();
        presenter.modifyVip(body, new ResultCallback() {
            @Override
            public void onSuccess(Object t) {
                hideLoading();
                ResourceUtils.showToast(R.string.modify_vip_success);
                Intent intent = new Intent();
                intent.putExtra("info", vipDetail);
                // Result code 110 carries the updated record back to the caller under the same
                // "info" key.
                setResult(110, intent);
                finish();
            }

            @Override
            public void onError(String error) {
                hideLoading();
                // On error the form stays open with its inputs, so the user can retry.
                ResourceUtils.showToast(error);
            }
        });
    }
}
