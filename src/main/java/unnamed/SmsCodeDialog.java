/*
 * The dialog loads the picture code when it is created and again whenever the picture is tapped.
 * OK sends the typed code together with the phone and purpose. The loading layout covers the
 * dialog while any request is running. All requests go through one BaseRepository, whose
 * subscriptions are dropped on dismiss. The sent flag decides on dismiss whether onSendFailed
 * runs, so the listener hears either success or failure.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.user.api.UserApi;
import org.yy.vip.user.api.bean.CodeRequest;

/**
 * Sends an SMS code to the phone once the picture code is typed: the picture comes from user/pre
 * (its session cookie is kept by ApiRetrofit), the code is asked from common/code. Closing it
 * without a sent code counts as a failed send.
 */
public class SmsCodeDialog extends Dialog {

    public interface SmsCodeListener {
        void onSendFailed();

        void onSendSucceeded();
    }

    public final CaptchaDialogBinding binding;
    public final BaseRepository repository = new BaseRepository();
    public final UserApi api = ApiRetrofit.getInstance().getApi(UserApi.class);
    public final String phone, purpose;
    /**
     * Stays false until a send succeeds. The dismiss listener reads it to choose the callback.
     */
    public boolean sent;

    public SmsCodeDialog(Context context, String phone, SmsCodeListener listener) {
        // A null purpose is passed unchanged into the CodeRequest.
        this(context, phone, null, listener);
    }

    /** purpose: what the code is for, as common/code's "to" ("reset"; none for a registration). */
    public SmsCodeDialog(Context context, String phone, String purpose, SmsCodeListener listener) {
        super(context);
        this.phone = phone;
        this.purpose = purpose;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_captcha, null);
        binding = CaptchaDialogBinding.bind(root);
        setContentView(root);
        binding.captchaImage.setOnClickListener(v -> loadCaptcha());
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.okButton.setOnClickListener(v -> {
            String captcha = binding.captchaEdit.getText().toString().trim();
            // The code is trimmed first, so input of only spaces counts as empty and nothing is
            // sent.
            if (captcha.isEmpty()) {
                ResourceUtils.showToast(R.string.captcha_hint);
                return;
            }
            send(captcha, listener);
        });
        setOnDismissListener(d -> {
            // This listener runs however the dialog closes: cancel, back, a failed picture load,
            // or a successful send.
            repository.onUnsubscribe();
            if (!sent) {
                listener.onSendFailed();
            }
        });
        loadCaptcha();
    }

    public void loadCaptcha() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        repository.addSubscription(api.preRequest(), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // response.data must be a Base64 string of image bytes. decodeByteArray returns
                // null for bytes it cannot decode, which leaves the image view empty.
                byte[] png = Base64.decode((String) response.data, Base64.DEFAULT);
                binding.captchaImage.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
                binding.loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String message) {
                ResourceUtils.showToast(message);
                // A failed picture load closes the dialog, which then reports onSendFailed because
                // sent is still false.
                dismiss();
            }
        });
    }

    /** A refused picture code is used up: the next one is loaded. */
    public void send(String captcha, SmsCodeListener listener) {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        repository.addSubscription(api.requestCode(new CodeRequest(captcha, phone, purpose)), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Set before dismiss so that the dismiss listener skips onSendFailed.
                sent = true;
                ResourceUtils.showToast(R.string.code_sent);
                listener.onSendSucceeded();
                dismiss();
            }

            @Override
            public void onError(int code, String message) {
                ResourceUtils.showToast(message);
                // The typed code is cleared because it belongs to the picture that is about to be
                // replaced.
                binding.captchaEdit.setText("");
                loadCaptcha();
            }
        });
    }
}
