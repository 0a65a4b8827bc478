/*
 * show does not display the dialog at once. It asks UpdateApi.checkVersion with VERSION_CODE, and
 * the content is built and shown in showVersion only when the answer names a higher version and
 * the owning activity is not finishing. Errors are ignored, so a failed check shows nothing. The
 * ok button dismisses and opens apkUrl through an ACTION_VIEW intent. Cancel only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.update.api.UpdateApi;
import org.yy.vip.update.api.bean.Version;

/**
 * Shown after the start only when api/version names a newer version than this one (34): its
 * description, and a button that opens its download.
 */
public class StartupDialog extends Dialog {

    /**
     * The answer's version must be strictly greater: with 34 here, 35 shows the dialog and 34 does
     * not.
     */
    public static final int VERSION_CODE = 34;
    public final Context context;

    public StartupDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void show() {
        // super.show is not called here, so the window appears only later, through showVersion.
        new BaseRepository().addSubscription(ApiRetrofit.getInstance().getApi(UpdateApi.class).checkVersion(VERSION_CODE),
                new BaseSubscriber<BaseResponse<Version>>() {
                    @Override
                    public void onSuccess(BaseResponse<Version> response) {
                        // A context that is not an Activity skips the finishing check and always
                        // shows when the version is newer.
                        if (response.data != null && response.data.version > VERSION_CODE
                                && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                            showVersion(response.data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    public void showVersion(Version version) {
        // The parent is null because the inflated view becomes the dialog's content through
        // setContentView below.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ConfirmDialogBinding binding = ConfirmDialogBinding.bind(root);
        ((TextView) root.findViewById(R.id.title)).setText(R.string.update_title);
        ((TextView) root.findViewById(R.id.des)).setText(version.description);
        // Title and description are found by id on root, and the two buttons come from the binding
        // of the same view.
        binding.btnCancel.setText(R.string.update_later);
        binding.btnOk.setText(R.string.update_now);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            // Dismissing first closes the dialog before the viewer for the download link opens.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.apkUrl)));
        });
        setContentView(root);
        // super.show is used because this class's own show would start another version check.
        super.show();
    }
}
