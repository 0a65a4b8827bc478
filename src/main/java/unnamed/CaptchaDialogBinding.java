/*
 * Finds the views of a captcha dialog layout by ID and keeps the ones callers use: both buttons,
 * the input field, the captcha image and the loading overlay. bind checks all seven required views
 * in a fixed order and fails on the first one that is missing. The root view must be a
 * FrameLayout, or the cast in bind throws.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.yy.vip.R;

public final class CaptchaDialogBinding {
    public final Button cancelButton;
    public final EditText captchaEdit;
    public final ImageView captchaImage;
    public final Button okButton;
    public final FrameLayout loadingLayout;

    public CaptchaDialogBinding(FrameLayout rootView, Button btnCancel, Button btnOk, EditText edit, ImageView ivCaptch, FrameLayout layoutProgress, FrameLayout rootLayout, TextView title) {
        this.cancelButton = btnCancel;
        this.okButton = btnOk;
        this.captchaEdit = edit;
        this.captchaImage = ivCaptch;
        this.loadingLayout = layoutProgress;
    }

    /**
     * Lookups run in a fixed order, and the first miss ends the checks. For example, if btnCancel
     * exists but btnOk does not, the exception reads "Missing required view with ID: btnOk" and
     * the later IDs are never looked up.
     */
    public static CaptchaDialogBinding bind(View rootView) {
        String missingId;
        Button btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
        if (btnCancel != null) {
            Button btnOk = (Button) rootView.findViewById(R.id.btnOk);
            if (btnOk != null) {
                EditText edit = (EditText) rootView.findViewById(R.id.edit);
                if (edit != null) {
                    ImageView ivCaptch = (ImageView) rootView.findViewById(R.id.ivCaptch);
                    if (ivCaptch != null) {
                        FrameLayout layoutProgress = (FrameLayout) rootView.findViewById(R.id.layoutProgress);
                        if (layoutProgress != null) {
                            FrameLayout rootLayout = (FrameLayout) rootView.findViewById(R.id.rootView);
                            if (rootLayout != null) {
                                TextView title = (TextView) rootView.findViewById(R.id.title);
                                if (title != null) {
                                    // Reached only when all seven lookups succeeded; a root that
                                    // is not a FrameLayout throws ClassCastException here.
                                    return new CaptchaDialogBinding((FrameLayout) rootView, btnCancel, btnOk, edit, ivCaptch, layoutProgress, rootLayout, title);
                                }
                                missingId = "title";
                            } else {
                                missingId = "rootView";
                            }
                        } else {
                            missingId = "layoutProgress";
                        }
                    } else {
                        missingId = "ivCaptch";
                    }
                } else {
                    missingId = "edit";
                }
            } else {
                missingId = "btnOk";
            }
        } else {
            missingId = "btnCancel";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
