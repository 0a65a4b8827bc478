/*
 * Holds the SMS purchase screen's views, each found once by id from the root, so the activity
 * reads them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;

/**
 * Views of the SMS purchase screen (activity_sms_buy).
 */
public final class SmsBuyBinding {
    /**
     * These are typed as plain View, so only View methods such as visibility and click listeners
     * are available on them without a cast.
     */
    public final View rootView, backButton, reloadButton, payButton, contentLayout, loadingView;
    public final RecyclerView recyclerView;
    public final TextView priceText;

    public SmsBuyBinding(View rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backBtn);
        reloadButton = rootView.findViewById(R.id.btnReload);
        payButton = rootView.findViewById(R.id.btnPay);
        contentLayout = rootView.findViewById(R.id.contentLayout);
        loadingView = rootView.findViewById(R.id.loadingView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        priceText = rootView.findViewById(R.id.tvPrice);
    }

    public View getRootView() {
        return rootView;
    }

    public static SmsBuyBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent. The caller is expected to set getRootView() as its content.
        return new SmsBuyBinding(inflater.inflate(R.layout.activity_sms_buy, null, false));
    }
}
