/*
 * Wraps the service picker layout, finding the back control, content view and the category and
 * service lists under the root once, in the constructor. Lookups are unchecked, so an absent view
 * leaves its field null. inflate builds the root with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;

/**
 * Views of the service picker.
 */
public final class ActivityServiceSelectBinding {
    public final View root, back, content;
    public final RecyclerView categoryList, serviceList;

    public ActivityServiceSelectBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        content = root.findViewById(R.id.content);
        categoryList = root.findViewById(R.id.categoryList);
        serviceList = root.findViewById(R.id.serviceList);
    }

    public static ActivityServiceSelectBinding inflate(LayoutInflater inflater) {
        return new ActivityServiceSelectBinding(inflater.inflate(R.layout.activity_service_select, null));
    }

    public View getRoot() {
        return root;
    }
}
