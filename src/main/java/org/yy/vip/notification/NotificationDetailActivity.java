/*
 * Displays one notice's title, body and time, given the NotificationInfo that start put into the
 * Intent.
 */
package org.yy.vip.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.yy.vip.base.BaseActivity;
import org.yy.vip.notification.api.bean.NotificationInfo;

import unnamed.HeaderInfoBinding;

/**
 * Description: 通知详情页面
 */
public class NotificationDetailActivity extends BaseActivity {

    public HeaderInfoBinding binding;
    public NotificationInfo notification;

    public static void start(Context context, NotificationInfo notification) {
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        // The notice travels as a Serializable extra under "key", which onCreate reads back with
        // the same key.
        intent.putExtra("key", notification);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HeaderInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        notification = (NotificationInfo)getIntent().getSerializableExtra("key");
        binding.titleText.setText(notification.title);
        binding.contentText.setText(notification.extral);
        try {
            // The stored date is read as UTC text with milliseconds and a literal Z, then shown in
            // the device's time zone; a time of 03:04 UTC shows as 11:04 on a UTC+8 device.
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            format1.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            Date date = format1.parse(notification.date);
            binding.timeText.setText(format2.format(date));
        } catch (Exception e) {
            // If parsing fails, the time text keeps its layout value and only a stack trace is
            // printed.
            e.printStackTrace();
        }
    }

}
