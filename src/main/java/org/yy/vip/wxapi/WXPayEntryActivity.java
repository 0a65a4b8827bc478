/*
 * Passes WeChat's payment intents to the shared API's handleIntent, which calls back onResp here.
 * Payment answers are posted on the EventBus as a PayEvent carrying errCode, for whichever screen
 * is subscribed. onReq ignores requests.
 */
package org.yy.vip.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import unnamed.PayEvent;
import unnamed.WeChatHelper;

/**
 * WeChat opens this screen with its answer to a payment request; the answer goes out as a PayEvent
 * and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatHelper.getApi().handleIntent(getIntent(), this);
        // The screen finishes right after handing the first intent over.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest callback intent.
        setIntent(intent);
        WeChatHelper.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are dropped; only payment answers become a PayEvent.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayEvent(resp.errCode));
        }
    }
}
