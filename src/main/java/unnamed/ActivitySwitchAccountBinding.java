/*
 * Binds the account switch layout to typed fields. inflate creates the tree, optionally attaches
 * it, and passes the root to bind, which checks the required views one by one and throws on the
 * first absent one. Only the back button, create-account text and list are stored; the title
 * background and tip are checked for existence only.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;

/**
 * Holds the views of the account switch layout. bind() returns an instance only when every required
 * view was found.
 */
public final class ActivitySwitchAccountBinding {
    public final ConstraintLayout root;
    public final ImageButton backBtn;
    public final TextView btnCreateAccount;
    public final RecyclerView recyclerView;

    /**
     * titleBg and tvTip are required by bind but not stored, so no caller can reach them through
     * this object.
     */
    public ActivitySwitchAccountBinding(ConstraintLayout root, ImageButton backBtn,
                              TextView btnCreateAccount, RecyclerView recyclerView,
                              View titleBg, TextView tvTip) {
        this.root = root;
        this.backBtn = backBtn;
        this.btnCreateAccount = btnCreateAccount;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout parameters from a container and is not attached.
     */
    public static ActivitySwitchAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The result is the same binding whether or not the root is attached; attaching only adds it
     * as the last child of parent.
     */
    public static ActivitySwitchAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind() needs. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
        // Attaching happens after inflation so that root, not parent, is what gets passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySwitchAccountBinding bind(View rootView) {
        // id is advanced before each lookup, so the exception names the first view not found. A
        // view of the wrong class fails its cast with ClassCastException instead.
        String id = "backBtn";
        ImageButton backBtn = (ImageButton) rootView.findViewById(R.id.backBtn);
        if (backBtn != null) {
            id = "btnCreateAccount";
            TextView btnCreateAccount = (TextView) rootView.findViewById(R.id.btnCreateAccount);
            if (btnCreateAccount != null) {
                id = "recyclerView";
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    id = "titleBg";
                    // titleBg is looked up as a plain View, so any view type with this id passes
                    // the check.
                    View titleBg = rootView.findViewById(R.id.titleBg);
                    if (titleBg != null) {
                        id = "tvTip";
                        TextView tvTip = (TextView) rootView.findViewById(R.id.tvTip);
                        if (tvTip != null) {
                            // rootView must be a ConstraintLayout or this cast throws.
                            return new ActivitySwitchAccountBinding((ConstraintLayout) rootView, backBtn, btnCreateAccount, recyclerView, titleBg, tvTip);
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; id then holds the name assigned just before
        // that lookup, e.g. a missing recyclerView gives "Missing required view with ID:
        // recyclerView".
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
