/*
 * Receives WeChat's callback intents, both on first start and later through onNewIntent, and
 * passes each one to the shared API's handleIntent. handleIntent calls onReq or onResp on this
 * activity. Both handlers finish the screen. handle also finishes it when there is no API or the
 * API does not take the intent.
 */
package org.yy.vip.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import unnamed.WXLoginEvent;
import unnamed.WeChatHelper;

/**
 * WeChat answers the app's sign-in request here: the answer is posted as a WXLoginEvent and the
 * screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handle(intent);
    }

    public void handle(Intent intent) {
        // With no API, or an intent the API does not handle, nothing is dispatched and the screen
        // closes.
        if (WeChatHelper.getApi() == null || !WeChatHelper.getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Only sign-in answers are posted. The event carries whether errCode equals ERR_OK,
            // together with the response's code.
            EventBus.getDefault().post(new WXLoginEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
