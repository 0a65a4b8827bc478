/*
 * Looks up the back button, refresh layout and list of the activity_related_records layout once in
 * the constructor and keeps them as public fields. inflate builds the root with no parent and
 * wraps it. No lookup is checked, so a view missing from the layout leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.vip.R;

/**
 * Views of one person's related records: back, and the paged list in its refresh layout.
 */
public final class ActivityRelatedRecordsBinding {
    public final View root, backButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public ActivityRelatedRecordsBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backBtn);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerview);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityRelatedRecordsBinding inflate(LayoutInflater inflater) {
        // The three-argument inflate with a null parent and false never attaches the root, so the
        // root's own layout params are not resolved against any container.
        return new ActivityRelatedRecordsBinding(inflater.inflate(R.layout.activity_related_records, null, false));
    }
}
