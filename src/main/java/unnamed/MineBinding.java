/*
 * Binds the views of the fragment_mine layout to typed, final fields. inflate builds the view
 * tree, optionally adds it to a parent, and passes the root to bind. bind looks up every required
 * ID in a fixed order, throws on the first one that is absent, and otherwise hands all found views
 * to the constructor. The constructor keeps only a subset of them, and several fields hold a view
 * whose ID differs from the field name. A failed bind yields no object at all.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the views
 * found by one bind call; the views themselves remain mutable.
 */
public final class MineBinding {
    /**
     * The very view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    /**
     * bgReport and the other View-typed fields are used only as plain Views, so the layout may
     * give them any View subclass. The entries are named by what SettingFragment opens with them
     * (btnVip is the card entry itemCard, btnServiceReport the VIP report, and so on).
     */
    public final View bgReport;
    public final View btnAchievement;
    /**
     * Typed as TextView, so bind's cast accepts a TextView or any subclass such as Button under
     * the btnBuy ID.
     */
    public final TextView btnBuy;
    /**
     * btnHelp and btnNotification are cast to ImageView in bind, so an ImageButton under these IDs
     * passes as well.
     */
    public final ImageView btnHelp;
    public final View btnHistory;
    public final View btnIncome;
    public final ImageView btnNotification;
    public final View btnNotify;
    /**
     * Holds the view with ID btnService, while the field named btnService holds a different view.
     */
    public final View btnServiceManage;
    /**
     * Holds the view with ID btnServiceReport.
     */
    public final View btnService;
    public final View btnUser;
    /**
     * Holds the view with ID btnVip.
     */
    public final View btnServiceReport;
    public final View itemAbout;
    /**
     * Holds the view with ID itemCard, not the one with ID btnVip.
     */
    public final View btnVip;
    /**
     * btnCustom, btnPoints, btnShop and btnStaff hold the views with IDs itemCustom, itemPoints,
     * itemShop and itemStaff.
     */
    public final View btnCustom;
    public final View btnPoints;
    public final View btnShop;
    public final View btnStaff;
    /**
     * This and the fields below hold the views with their own IDs.
     */
    public final ImageView ivAvatar;
    public final ImageView ivVip;
    public final TextView tvConsume;
    public final TextView tvIncome;
    public final TextView tvShopName;
    public final TextView tvUnread;
    public final TextView tvUserDes;
    public final TextView tvUserName;
    public final TextView tvVip;

    /**
     * Takes one argument per view bind found, in bind's lookup order, and stores only those
     * assigned below. bgUser and most ivX and tvX arguments are dropped after bind has checked
     * that they exist. Many neighbouring parameters share a type, so swapping two arguments at the
     * call site still compiles and binds the wrong view.
     */
    public MineBinding(ConstraintLayout rootView, View bgReport,
            View bgUser, View btnAchievement, TextView btnBuy,
            ImageView btnHelp, View btnHistory, View btnIncome,
            ImageView btnNotification, View btnNotify, View btnService,
            View btnServiceReport, View btnUser, View btnVip,
            View itemAbout, View itemCard, View itemCustom,
            View itemPoints, View itemShop, View itemStaff,
            ImageView ivAbout, ImageView ivAchievement,
            ImageView ivAvatar, ImageView ivCard, ImageView ivCustom,
            ImageView ivHistory, ImageView ivIncomeReport,
            ImageView ivNotify, ImageView ivPoints, ImageView ivService,
            ImageView ivServiceReport, ImageView ivShop, ImageView ivStaff,
            ImageView ivVip, ImageView ivVipReport, TextView tvAbout,
            TextView tvAchievement, TextView tvCard, TextView tvConsume,
            TextView tvConsumeTitle, TextView tvCustom,
            TextView tvHistory, TextView tvIncome, TextView tvIncomeReport,
            TextView tvIncomeTitle, TextView tvNotify, TextView tvPoints,
            TextView tvService, TextView tvServiceReport, TextView tvShop,
            TextView tvShopName, TextView tvStaff, TextView tvUnread,
            TextView tvUserDes, TextView tvUserName, TextView tvVip,
            TextView tvVipReport, TextView tvVipTitle) {
        this.rootView = rootView;
        this.bgReport = bgReport;
        this.btnAchievement = btnAchievement;
        this.btnBuy = btnBuy;
        this.btnHelp = btnHelp;
        this.btnHistory = btnHistory;
        this.btnIncome = btnIncome;
        this.btnNotification = btnNotification;
        this.btnNotify = btnNotify;
        // These assignments, not the parameter names, decide which view each field exposes;
        // retargeting a field means editing the line here, while bind's lookups can stay as they
        // are.
        this.btnServiceManage = btnService;
        this.btnService = btnServiceReport;
        this.btnUser = btnUser;
        this.btnServiceReport = btnVip;
        this.itemAbout = itemAbout;
        this.btnVip = itemCard;
        this.btnCustom = itemCustom;
        this.btnPoints = itemPoints;
        this.btnShop = itemShop;
        this.btnStaff = itemStaff;
        this.ivAvatar = ivAvatar;
        this.ivVip = ivVip;
        this.tvConsume = tvConsume;
        this.tvIncome = tvIncome;
        this.tvShopName = tvShopName;
        this.tvUnread = tvUnread;
        this.tvUserDes = tvUserDes;
        this.tvUserName = tvUserName;
        this.tvVip = tvVip;
    }

    /**
     * Returns the same root that bind received, already typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls
     * parent.addView.
     */
    public static MineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own top view rather than
        // parent, so bind searches fragment_mine's tree; a non-null parent still supplies layout
        // params for that view.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Adding the view afterwards gives the same tree as inflating with attachToRoot true,
        // while keeping root as the value passed on.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a view is missing, the exception comes after root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and all of its descendants, so an ID nested at any depth is
     * found; rootView must also itself be a ConstraintLayout for the final cast to succeed.
     */
    public static MineBinding bind(View rootView) {
        // Stops at the first view that is missing and reports its name.
        String missingId;
        // A break leaves this labeled block, skipping the return and reaching the throw; since
        // missingId is set just before each lookup, it then names the lookup that failed.
        missing: {
            missingId = "bgReport";
            // View-typed lookups take no cast, so whatever widget class the layout uses under
            // these IDs is accepted.
            View bgReport = rootView.findViewById(R.id.bgReport);
            if (bgReport == null) {
                break missing;
            }

            missingId = "bgUser";
            // bgUser must exist for bind to succeed, although the constructor does not keep it.
            View bgUser = rootView.findViewById(R.id.bgUser);
            if (bgUser == null) {
                break missing;
            }

            missingId = "btnAchievement";
            View btnAchievement = rootView.findViewById(R.id.btnAchievement);
            if (btnAchievement == null) {
                break missing;
            }

            missingId = "btnBuy";
            // A cast lookup fails with ClassCastException instead of the NullPointerException
            // below when the ID belongs to an unrelated type. A Button under btnBuy passes because
            // Button extends TextView, while an ImageView would not.
            TextView btnBuy = (TextView) rootView.findViewById(R.id.btnBuy);
            if (btnBuy == null) {
                break missing;
            }

            missingId = "btnHelp";
            ImageView btnHelp = (ImageView) rootView.findViewById(R.id.btnHelp);
            if (btnHelp == null) {
                break missing;
            }

            missingId = "btnHistory";
            View btnHistory = rootView.findViewById(R.id.btnHistory);
            if (btnHistory == null) {
                break missing;
            }

            missingId = "btnIncome";
            View btnIncome = rootView.findViewById(R.id.btnIncome);
            if (btnIncome == null) {
                break missing;
            }

            missingId = "btnNotification";
            ImageView btnNotification = (ImageView) rootView.findViewById(R.id.btnNotification);
            if (btnNotification == null) {
                break missing;
            }

            missingId = "btnNotify";
            View btnNotify = rootView.findViewById(R.id.btnNotify);
            if (btnNotify == null) {
                break missing;
            }

            missingId = "btnService";
            View btnService = rootView.findViewById(R.id.btnService);
            if (btnService == null) {
                break missing;
            }

            missingId = "btnServiceReport";
            View btnServiceReport = rootView.findViewById(R.id.btnServiceReport);
            if (btnServiceReport == null) {
                break missing;
            }

            missingId = "btnUser";
            View btnUser = rootView.findViewById(R.id.btnUser);
            if (btnUser == null) {
                break missing;
            }

            missingId = "btnVip";
            // The check order, not the field order, decides which ID the exception names when
            // several are missing: if both btnVip and itemCard are absent, the message names
            // btnVip, the earlier lookup.
            View btnVip = rootView.findViewById(R.id.btnVip);
            if (btnVip == null) {
                break missing;
            }

            missingId = "itemAbout";
            View itemAbout = rootView.findViewById(R.id.itemAbout);
            if (itemAbout == null) {
                break missing;
            }

            missingId = "itemCard";
            // Taking itemCard out of the layout makes every bind call throw, even though the field
            // it fills is named btnVip.
            View itemCard = rootView.findViewById(R.id.itemCard);
            if (itemCard == null) {
                break missing;
            }

            missingId = "itemCustom";
            View itemCustom = rootView.findViewById(R.id.itemCustom);
            if (itemCustom == null) {
                break missing;
            }

            missingId = "itemPoints";
            View itemPoints = rootView.findViewById(R.id.itemPoints);
            if (itemPoints == null) {
                break missing;
            }

            missingId = "itemShop";
            View itemShop = rootView.findViewById(R.id.itemShop);
            if (itemShop == null) {
                break missing;
            }

            missingId = "itemStaff";
            View itemStaff = rootView.findViewById(R.id.itemStaff);
            if (itemStaff == null) {
                break missing;
            }

            missingId = "ivAbout";
            // From ivAbout on, most image lookups only confirm the layout: of the ImageView
            // arguments, only ivAvatar and ivVip are stored, plus btnHelp and btnNotification
            // found earlier.
            ImageView ivAbout = (ImageView) rootView.findViewById(R.id.ivAbout);
            if (ivAbout == null) {
                break missing;
            }

            missingId = "ivAchievement";
            ImageView ivAchievement = (ImageView) rootView.findViewById(R.id.ivAchievement);
            if (ivAchievement == null) {
                break missing;
            }

            missingId = "ivAvatar";
            ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.ivAvatar);
            if (ivAvatar == null) {
                break missing;
            }

            missingId = "ivCard";
            ImageView ivCard = (ImageView) rootView.findViewById(R.id.ivCard);
            if (ivCard == null) {
                break missing;
            }

            missingId = "ivCustom";
            ImageView ivCustom = (ImageView) rootView.findViewById(R.id.ivCustom);
            if (ivCustom == null) {
                break missing;
            }

            missingId = "ivHistory";
            ImageView ivHistory = (ImageView) rootView.findViewById(R.id.ivHistory);
            if (ivHistory == null) {
                break missing;
            }

            missingId = "ivIncomeReport";
            ImageView ivIncomeReport = (ImageView) rootView.findViewById(R.id.ivIncomeReport);
            if (ivIncomeReport == null) {
                break missing;
            }

            missingId = "ivNotify";
            ImageView ivNotify = (ImageView) rootView.findViewById(R.id.ivNotify);
            if (ivNotify == null) {
                break missing;
            }

            missingId = "ivPoints";
            ImageView ivPoints = (ImageView) rootView.findViewById(R.id.ivPoints);
            if (ivPoints == null) {
                break missing;
            }

            missingId = "ivService";
            ImageView ivService = (ImageView) rootView.findViewById(R.id.ivService);
            if (ivService == null) {
                break missing;
            }

            missingId = "ivServiceReport";
            ImageView ivServiceReport = (ImageView) rootView.findViewById(R.id.ivServiceReport);
            if (ivServiceReport == null) {
                break missing;
            }

            missingId = "ivShop";
            ImageView ivShop = (ImageView) rootView.findViewById(R.id.ivShop);
            if (ivShop == null) {
                break missing;
            }

            missingId = "ivStaff";
            ImageView ivStaff = (ImageView) rootView.findViewById(R.id.ivStaff);
            if (ivStaff == null) {
                break missing;
            }

            missingId = "ivVip";
            ImageView ivVip = (ImageView) rootView.findViewById(R.id.ivVip);
            if (ivVip == null) {
                break missing;
            }

            missingId = "ivVipReport";
            ImageView ivVipReport = (ImageView) rootView.findViewById(R.id.ivVipReport);
            if (ivVipReport == null) {
                break missing;
            }

            missingId = "tvAbout";
            // Of the TextView arguments, only btnBuy, tvConsume, tvIncome, tvShopName, tvUnread,
            // tvUserDes, tvUserName and tvVip are stored; tvAbout and the other text lookups are
            // checked and dropped.
            TextView tvAbout = (TextView) rootView.findViewById(R.id.tvAbout);
            if (tvAbout == null) {
                break missing;
            }

            missingId = "tvAchievement";
            TextView tvAchievement = (TextView) rootView.findViewById(R.id.tvAchievement);
            if (tvAchievement == null) {
                break missing;
            }

            missingId = "tvCard";
            TextView tvCard = (TextView) rootView.findViewById(R.id.tvCard);
            if (tvCard == null) {
                break missing;
            }

            missingId = "tvConsume";
            TextView tvConsume = (TextView) rootView.findViewById(R.id.tvConsume);
            if (tvConsume == null) {
                break missing;
            }

            missingId = "tvConsumeTitle";
            TextView tvConsumeTitle = (TextView) rootView.findViewById(R.id.tvConsumeTitle);
            if (tvConsumeTitle == null) {
                break missing;
            }

            missingId = "tvCustom";
            TextView tvCustom = (TextView) rootView.findViewById(R.id.tvCustom);
            if (tvCustom == null) {
                break missing;
            }

            missingId = "tvHistory";
            TextView tvHistory = (TextView) rootView.findViewById(R.id.tvHistory);
            if (tvHistory == null) {
                break missing;
            }

            missingId = "tvIncome";
            TextView tvIncome = (TextView) rootView.findViewById(R.id.tvIncome);
            if (tvIncome == null) {
                break missing;
            }

            missingId = "tvIncomeReport";
            TextView tvIncomeReport = (TextView) rootView.findViewById(R.id.tvIncomeReport);
            if (tvIncomeReport == null) {
                break missing;
            }

            missingId = "tvIncomeTitle";
            TextView tvIncomeTitle = (TextView) rootView.findViewById(R.id.tvIncomeTitle);
            if (tvIncomeTitle == null) {
                break missing;
            }

            missingId = "tvNotify";
            TextView tvNotify = (TextView) rootView.findViewById(R.id.tvNotify);
            if (tvNotify == null) {
                break missing;
            }

            missingId = "tvPoints";
            TextView tvPoints = (TextView) rootView.findViewById(R.id.tvPoints);
            if (tvPoints == null) {
                break missing;
            }

            missingId = "tvService";
            TextView tvService = (TextView) rootView.findViewById(R.id.tvService);
            if (tvService == null) {
                break missing;
            }

            missingId = "tvServiceReport";
            TextView tvServiceReport = (TextView) rootView.findViewById(R.id.tvServiceReport);
            if (tvServiceReport == null) {
                break missing;
            }

            missingId = "tvShop";
            TextView tvShop = (TextView) rootView.findViewById(R.id.tvShop);
            if (tvShop == null) {
                break missing;
            }

            missingId = "tvShopName";
            TextView tvShopName = (TextView) rootView.findViewById(R.id.tvShopName);
            if (tvShopName == null) {
                break missing;
            }

            missingId = "tvStaff";
            TextView tvStaff = (TextView) rootView.findViewById(R.id.tvStaff);
            if (tvStaff == null) {
                break missing;
            }

            missingId = "tvUnread";
            TextView tvUnread = (TextView) rootView.findViewById(R.id.tvUnread);
            if (tvUnread == null) {
                break missing;
            }

            missingId = "tvUserDes";
            TextView tvUserDes = (TextView) rootView.findViewById(R.id.tvUserDes);
            if (tvUserDes == null) {
                break missing;
            }

            missingId = "tvUserName";
            TextView tvUserName = (TextView) rootView.findViewById(R.id.tvUserName);
            if (tvUserName == null) {
                break missing;
            }

            missingId = "tvVip";
            // tvVip and ivVip are both stored, while tvVipReport and tvVipTitle below are only
            // checked.
            TextView tvVip = (TextView) rootView.findViewById(R.id.tvVip);
            if (tvVip == null) {
                break missing;
            }

            missingId = "tvVipReport";
            TextView tvVipReport = (TextView) rootView.findViewById(R.id.tvVipReport);
            if (tvVipReport == null) {
                break missing;
            }

            missingId = "tvVipTitle";
            // Last check; getting past it means every ID in the list was found.
            TextView tvVipTitle = (TextView) rootView.findViewById(R.id.tvVipTitle);
            if (tvVipTitle == null) {
                break missing;
            }

            // Arguments follow the constructor's parameters one for one; the rootView cast runs
            // only here, so a root of the wrong type is reported only after every child lookup has
            // succeeded.
            return new MineBinding((ConstraintLayout) rootView, bgReport, bgUser, btnAchievement,
                    btnBuy, btnHelp, btnHistory, btnIncome, btnNotification, btnNotify, btnService,
                    btnServiceReport, btnUser, btnVip, itemAbout, itemCard, itemCustom, itemPoints,
                    itemShop, itemStaff, ivAbout, ivAchievement, ivAvatar, ivCard, ivCustom,
                    ivHistory, ivIncomeReport, ivNotify, ivPoints, ivService, ivServiceReport,
                    ivShop, ivStaff, ivVip, ivVipReport, tvAbout, tvAchievement, tvCard, tvConsume,
                    tvConsumeTitle, tvCustom, tvHistory, tvIncome, tvIncomeReport, tvIncomeTitle,
                    tvNotify, tvPoints, tvService, tvServiceReport, tvShop, tvShopName, tvStaff,
                    tvUnread, tvUserDes, tvUserName, tvVip, tvVipReport, tvVipTitle);
        }
        // Reached only through a break; the message is the fixed prefix joined to the failing ID,
        // for example Missing required view with ID: tvUnread. Throwing rather than returning null
        // means callers never get a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
