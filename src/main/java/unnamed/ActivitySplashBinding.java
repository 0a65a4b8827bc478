/*
 * Binds the splash layout's views. inflate builds the layout root and hands it to bind, which
 * checks thirty-three child views in a fixed order and throws NullPointerException naming the
 * first one that is absent. Only when all are present does bind cast the root and construct the
 * binding. The constructor receives every looked-up view but keeps nineteen of them, under field
 * names that differ from their layout ids, so the pairing of id to field is recorded only in the
 * constructor body.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds views of the splash layout. Only some of the views bind looks up are kept as fields; the
 * others must still exist in the layout, or bind throws.
 */
public final class ActivitySplashBinding {
    /**
     * The root given to bind, cast to FrameLayout there.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootView;

    /**
     * Holds the view with id btnBossLogin. Every kept view is renamed on assignment, so match
     * fields to the layout by the ids in the constructor, not by their names.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView loginTab;

    /**
     * Holds the view with id btnClip.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView fillStaffAccountButton;

    /**
     * Holds the Button with id btnComplete.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button loginButton;

    /**
     * Holds the Button with id btnRetry.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button retryButton;

    /**
     * Holds the view with id btnStaffLogin.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView smsTab;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View wechatLoginButton;

    /**
     * Holds the view with id checkbox.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox;

    /**
     * Holds the EditText with id etCode, despite the field's name.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText passwordInput;

    /**
     * Holds the EditText with id etPhone.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText accountInput;

    /**
     * Holds the EditText with id etShop.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText invitationCodeInput;

    /**
     * Holds the ConstraintLayout with id layoutLogin.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginPanel;

    /**
     * layoutShop and layoutWechat are ConstraintLayout Groups, so visibility set on them applies
     * to the views they reference.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group smsModeLayout;

    /**
     * Holds the RelativeLayout with id layoutSplash.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout loggedInView;

    /**
     * Holds the Group with id layoutWechat. As with smsModeLayout, its visibility carries over to
     * the views it references.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group passwordModeLayout;

    /**
     * Holds the view with id privacy.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView disclaimerLink;

    /**
     * Holds the ProgressBar with id progressBar.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loadingView;

    /**
     * Holds the view with id tvForget.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView resetPasswordButton;

    /**
     * Holds the view with id tvRegister.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView registerButton;

    /**
     * Holds the view with id user.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView userProtocolLink;

    /**
     * Takes every view that bind requires but stores only those exposed as fields. The rest are
     * not kept after this call.
     */
    public ActivitySplashBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
            @androidx.annotation.NonNull android.widget.LinearLayout adContainer,
            @androidx.annotation.NonNull android.widget.TextView btnBossLogin,
            @androidx.annotation.NonNull android.widget.TextView btnClip,
            @androidx.annotation.NonNull android.widget.Button btnComplete,
            @androidx.annotation.NonNull android.widget.Button btnRetry,
            @androidx.annotation.NonNull android.widget.TextView btnStaffLogin,
            @androidx.annotation.NonNull android.view.View btnWechatLogin,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatCheckBox checkbox,
            @androidx.annotation.NonNull android.view.View dividerPhone,
            @androidx.annotation.NonNull android.view.View dividerShop,
            @androidx.annotation.NonNull android.widget.EditText etCode,
            @androidx.annotation.NonNull android.widget.EditText etPhone,
            @androidx.annotation.NonNull android.widget.EditText etShop,
            @androidx.annotation.NonNull android.widget.ImageView ivCode,
            @androidx.annotation.NonNull android.widget.ImageView ivLogo,
            @androidx.annotation.NonNull android.widget.ImageView ivPhone,
            @androidx.annotation.NonNull android.widget.ImageView ivPic,
            @androidx.annotation.NonNull android.widget.ImageView ivShop,
            @androidx.annotation.NonNull android.widget.ImageView ivWechat,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutLogin,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Group layoutShop,
            @androidx.annotation.NonNull android.widget.RelativeLayout layoutSplash,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Group layoutWechat,
            @androidx.annotation.NonNull android.widget.LinearLayout logoContainer,
            @androidx.annotation.NonNull android.widget.TextView privacy,
            @androidx.annotation.NonNull android.widget.ProgressBar progressBar,
            @androidx.annotation.NonNull android.widget.TextView tvAgree,
            @androidx.annotation.NonNull android.widget.TextView tvAnd,
            @androidx.annotation.NonNull android.widget.TextView tvApp,
            @androidx.annotation.NonNull android.widget.TextView tvForget,
            @androidx.annotation.NonNull android.widget.TextView tvRegister,
            @androidx.annotation.NonNull android.widget.TextView tvWechat,
            @androidx.annotation.NonNull android.widget.TextView user) {
        // Nothing here checks its arguments. Non-null arguments and a FrameLayout root are
        // guaranteed only when the call comes from bind.
        this.rootView = rootView;
        // Field names do not follow argument names; for example etCode becomes passwordInput and
        // etPhone becomes accountInput. A rename on either side must keep this mapping in step.
        this.loginTab = btnBossLogin;
        this.fillStaffAccountButton = btnClip;
        this.loginButton = btnComplete;
        this.retryButton = btnRetry;
        this.smsTab = btnStaffLogin;
        this.wechatLoginButton = btnWechatLogin;
        this.agreeCheckBox = checkbox;
        this.passwordInput = etCode;
        this.accountInput = etPhone;
        this.invitationCodeInput = etShop;
        this.loginPanel = layoutLogin;
        this.smsModeLayout = layoutShop;
        this.loggedInView = layoutSplash;
        this.passwordModeLayout = layoutWechat;
        this.disclaimerLink = privacy;
        this.loadingView = progressBar;
        this.resetPasswordButton = tvForget;
        this.registerButton = tvRegister;
        this.userProtocolLink = user;
    }

    /**
     * Returns the same FrameLayout that was passed as rootView.
     */
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against a container
     * and nothing is attached.
     */
    @androidx.annotation.NonNull
    public static ActivitySplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivitySplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the returned view is the layout root and not the
        // parent. Attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            // If bind then throws, the root stays added to parent, because nothing removes it on
            // failure.
            parent.addView(root);
        }
        // Binding runs after any addView. findViewById searches only under root.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order and fails on the first one that
     * is absent. rootView must be a FrameLayout, or the final cast throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ActivitySplashBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records the name of its view so a missing one can be reported.
        String missingId;
        // Labeled block. Every break skips the return and lands on the throw, carrying the name
        // set just before the failed lookup.
        missingId: {
            missingId = "adContainer";
            // Order matters only for the error message. When several views are missing, the first
            // one in this sequence is reported.
            android.widget.LinearLayout adContainer = rootView.findViewById(R.id.adContainer);
            if (adContainer == null) {
                break missingId;
            }

            // btnBossLogin through btnStaffLogin feed loginTab, fillStaffAccountButton,
            // loginButton, retryButton and smsTab.
            missingId = "btnBossLogin";
            android.widget.TextView btnBossLogin = rootView.findViewById(R.id.btnBossLogin);
            if (btnBossLogin == null) {
                break missingId;
            }

            missingId = "btnClip";
            android.widget.TextView btnClip = rootView.findViewById(R.id.btnClip);
            if (btnClip == null) {
                break missingId;
            }

            missingId = "btnComplete";
            android.widget.Button btnComplete = rootView.findViewById(R.id.btnComplete);
            if (btnComplete == null) {
                break missingId;
            }

            missingId = "btnRetry";
            android.widget.Button btnRetry = rootView.findViewById(R.id.btnRetry);
            if (btnRetry == null) {
                break missingId;
            }

            missingId = "btnStaffLogin";
            android.widget.TextView btnStaffLogin = rootView.findViewById(R.id.btnStaffLogin);
            if (btnStaffLogin == null) {
                break missingId;
            }

            missingId = "btnWechatLogin";
            // Declared as View, so whatever view type the layout uses for this id satisfies the
            // lookup.
            android.view.View btnWechatLogin = rootView.findViewById(R.id.btnWechatLogin);
            if (btnWechatLogin == null) {
                break missingId;
            }

            missingId = "checkbox";
            // findViewById's result is cast to the declared type, so a view with this id that is
            // not an AppCompatCheckBox throws ClassCastException here instead of the missing-view
            // error.
            androidx.appcompat.widget.AppCompatCheckBox checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            // Dividers and image views are checked even though no field keeps them. Removing one
            // from the layout makes bind throw.
            missingId = "dividerPhone";
            android.view.View dividerPhone = rootView.findViewById(R.id.dividerPhone);
            if (dividerPhone == null) {
                break missingId;
            }

            missingId = "dividerShop";
            android.view.View dividerShop = rootView.findViewById(R.id.dividerShop);
            if (dividerShop == null) {
                break missingId;
            }

            missingId = "etCode";
            // etCode, etPhone and etShop become passwordInput, accountInput and
            // invitationCodeInput.
            android.widget.EditText etCode = rootView.findViewById(R.id.etCode);
            if (etCode == null) {
                break missingId;
            }

            missingId = "etPhone";
            android.widget.EditText etPhone = rootView.findViewById(R.id.etPhone);
            if (etPhone == null) {
                break missingId;
            }

            missingId = "etShop";
            android.widget.EditText etShop = rootView.findViewById(R.id.etShop);
            if (etShop == null) {
                break missingId;
            }

            missingId = "ivCode";
            // The six image views from ivCode to ivWechat must be present, but none of them is
            // kept as a field.
            android.widget.ImageView ivCode = rootView.findViewById(R.id.ivCode);
            if (ivCode == null) {
                break missingId;
            }

            missingId = "ivLogo";
            android.widget.ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "ivPhone";
            android.widget.ImageView ivPhone = rootView.findViewById(R.id.ivPhone);
            if (ivPhone == null) {
                break missingId;
            }

            missingId = "ivPic";
            android.widget.ImageView ivPic = rootView.findViewById(R.id.ivPic);
            if (ivPic == null) {
                break missingId;
            }

            missingId = "ivShop";
            android.widget.ImageView ivShop = rootView.findViewById(R.id.ivShop);
            if (ivShop == null) {
                break missingId;
            }

            missingId = "ivWechat";
            android.widget.ImageView ivWechat = rootView.findViewById(R.id.ivWechat);
            if (ivWechat == null) {
                break missingId;
            }

            missingId = "layoutLogin";
            // layoutLogin becomes loginPanel.
            androidx.constraintlayout.widget.ConstraintLayout layoutLogin = rootView.findViewById(R.id.layoutLogin);
            if (layoutLogin == null) {
                break missingId;
            }

            missingId = "layoutShop";
            // A Group is a ConstraintLayout helper view, so findViewById finds it by id like any
            // other child.
            androidx.constraintlayout.widget.Group layoutShop = rootView.findViewById(R.id.layoutShop);
            if (layoutShop == null) {
                break missingId;
            }

            missingId = "layoutSplash";
            // layoutSplash becomes loggedInView.
            android.widget.RelativeLayout layoutSplash = rootView.findViewById(R.id.layoutSplash);
            if (layoutSplash == null) {
                break missingId;
            }

            missingId = "layoutWechat";
            androidx.constraintlayout.widget.Group layoutWechat = rootView.findViewById(R.id.layoutWechat);
            if (layoutWechat == null) {
                break missingId;
            }

            missingId = "logoContainer";
            // logoContainer, like adContainer, is required but not kept.
            android.widget.LinearLayout logoContainer = rootView.findViewById(R.id.logoContainer);
            if (logoContainer == null) {
                break missingId;
            }

            missingId = "privacy";
            // privacy and progressBar become disclaimerLink and loadingView.
            android.widget.TextView privacy = rootView.findViewById(R.id.privacy);
            if (privacy == null) {
                break missingId;
            }

            missingId = "progressBar";
            android.widget.ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "tvAgree";
            // tvAgree, tvAnd, tvApp and tvWechat are checked for presence only, while tvForget,
            // tvRegister and user are kept.
            android.widget.TextView tvAgree = rootView.findViewById(R.id.tvAgree);
            if (tvAgree == null) {
                break missingId;
            }

            missingId = "tvAnd";
            android.widget.TextView tvAnd = rootView.findViewById(R.id.tvAnd);
            if (tvAnd == null) {
                break missingId;
            }

            missingId = "tvApp";
            android.widget.TextView tvApp = rootView.findViewById(R.id.tvApp);
            if (tvApp == null) {
                break missingId;
            }

            missingId = "tvForget";
            android.widget.TextView tvForget = rootView.findViewById(R.id.tvForget);
            if (tvForget == null) {
                break missingId;
            }

            missingId = "tvRegister";
            android.widget.TextView tvRegister = rootView.findViewById(R.id.tvRegister);
            if (tvRegister == null) {
                break missingId;
            }

            missingId = "tvWechat";
            android.widget.TextView tvWechat = rootView.findViewById(R.id.tvWechat);
            if (tvWechat == null) {
                break missingId;
            }

            missingId = "user";
            // This is the last lookup. If only this view is missing, every earlier check passes
            // and the message names user.
            android.widget.TextView user = rootView.findViewById(R.id.user);
            if (user == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root cast happens here, after all
            // lookups.
            return new ActivitySplashBinding((android.widget.FrameLayout) rootView, adContainer, btnBossLogin,
                    btnClip, btnComplete, btnRetry, btnStaffLogin, btnWechatLogin, checkbox,
                    dividerPhone, dividerShop, etCode, etPhone, etShop, ivCode, ivLogo, ivPhone,
                    ivPic, ivShop, ivWechat, layoutLogin, layoutShop, layoutSplash, layoutWechat,
                    logoContainer, privacy, progressBar, tvAgree, tvAnd, tvApp, tvForget,
                    tvRegister, tvWechat, user);
        }
        // Reached only through a break. A layout without etShop yields "Missing required view with
        // ID: etShop".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
