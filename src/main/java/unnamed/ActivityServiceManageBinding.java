/*
 * Wraps the service management layout. The constructor finds the create and category controls, an
 * id toggle with its text, the refresh layout and the category and service lists under the root,
 * and keeps each as a field. Lookups are unchecked, so a missing view leaves a null field. inflate
 * builds the root without a parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.vip.R;

/**
 * Views of the service management screen.
 */
public final class ActivityServiceManageBinding {
    public final View root, back, createService, categoryManage, idToggle;
    /**
     * The TextView beside idToggle is looked up separately, and nothing in this class links the
     * two.
     */
    public final TextView idToggleText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView categoryList, serviceList;

    public ActivityServiceManageBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        createService = root.findViewById(R.id.createService);
        categoryManage = root.findViewById(R.id.categoryManage);
        idToggle = root.findViewById(R.id.idToggle);
        idToggleText = root.findViewById(R.id.idToggleText);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        categoryList = root.findViewById(R.id.categoryList);
        serviceList = root.findViewById(R.id.serviceList);
    }

    public static ActivityServiceManageBinding inflate(LayoutInflater inflater) {
        return new ActivityServiceManageBinding(inflater.inflate(R.layout.activity_service_manage, null));
    }

    public View getRoot() {
        return root;
    }
}
