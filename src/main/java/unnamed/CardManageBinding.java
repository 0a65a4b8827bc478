/*
 * Holds the views of activity_card_manage, each found by id once when the binding is built: the
 * back and add buttons, a SmartRefreshLayout for pull-to-refresh, and the RecyclerView of cards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.vip.R;

/**
 * View binding for the preset card list (CardManageActivity).
 */
public final class CardManageBinding {
    public final LinearLayout rootView;
    public final View backButton;
    public final View addButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public CardManageBinding(View root) {
        // The cast throws ClassCastException unless the layout's root is a LinearLayout.
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.backBtn);
        addButton = root.findViewById(R.id.btnAdd);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static CardManageBinding inflate(LayoutInflater inflater) {
        return new CardManageBinding(inflater.inflate(R.layout.activity_card_manage, null, false));
    }
}
