/*
 * Turns the staff management layout into a set of view fields: inflate builds the tree with no
 * parent, then the constructor finds each view once by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.vip.R;

/**
 * Views of the staff list: back, add, and the list in its refresh layout.
 */
public final class ActivityStaffManageBinding {
    public final View root, backButton, addButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * No lookup is checked here, so a view absent from the layout leaves its field null and fails
     * only when a caller uses it.
     */
    public ActivityStaffManageBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backBtn);
        addButton = root.findViewById(R.id.btnAdd);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerview);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityStaffManageBinding inflate(LayoutInflater inflater) {
        return new ActivityStaffManageBinding(inflater.inflate(R.layout.activity_staff_manage, null, false));
    }
}
