/*
 * Sends a WeChat payment reply into the app's WXPayEntryActivity, the way the SDK does. The
 * PayResp is packed into a bundle and sent over the SDK message channel. The entry activity is
 * then built from the intent that send produced.
 */
package org.yy.vip.buy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.yy.vip.wxapi.WXPayEntryActivity;

/**
 * WeChat's answer to a payment request, sent as WeChat sends it (through the SDK's own channel)
 * to the app's WXPayEntryActivity.
 */
public class WeChatReply {

    /**
     * errCode goes into the PayResp unchanged; the tests send 0.
     */
    public static void pay(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK channel requires this token key in the bundle.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Under Robolectric the started intent is only recorded. The entry activity is built from
        // it here so its onCreate runs and handles the reply.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }
}
