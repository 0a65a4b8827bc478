/*
 * A full-width popup with four buttons. The two WeChat buttons share one method and differ only in
 * the scene, chat or moments. Each button closes the popup before acting, so the popup is gone
 * even when sharing cannot start. The title, content and link given at construction are used for
 * every share.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.yy.vip.R;

/**
 * Shares a link: to a WeChat chat or moments, or through the system's share sheet.
 */
public class SharePopup extends PopupWindow {

    public final Activity activity;
    public final String title, content, url;

    public SharePopup(Activity activity, String title, String content, String url) {
        // The final true makes the popup focusable.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.url = url;
        // Gives the popup its white backing.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View root = getContentView();
        root.findViewById(R.id.shareWechat).setOnClickListener(v -> shareToWechat(SendMessageToWX.Req.WXSceneSession));
        root.findViewById(R.id.shareMoments).setOnClickListener(v -> shareToWechat(SendMessageToWX.Req.WXSceneTimeline));
        root.findViewById(R.id.shareMore).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            // The share sheet receives one text: the content, a space, then the link.
            intent.putExtra(Intent.EXTRA_TEXT, content + " " + url);
            activity.startActivity(Intent.createChooser(intent, title));
        });
        root.findViewById(R.id.shareCancel).setOnClickListener(v -> dismiss());
    }

    public void shareToWechat(int scene) {
        dismiss();
        IWXAPI api = WeChatHelper.getApi();
        // Without the WeChat app installed, a toast explains this and nothing is sent.
        if (!api.isWXAppInstalled()) {
            ResourceUtils.showToast(R.string.share_no_wechat);
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes each transaction tag distinct.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // The request is handed to the WeChat app; no answer is handled here.
        api.sendReq(req);
    }
}
