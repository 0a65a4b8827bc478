/*
 * Finds the notices screen's back button and RecyclerView once, from the inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;

/**
 * Views of the notices screen (layout activity_notification); the list sits in a frame of its own
 * so that LoadSir can swap its states in.
 */
public final class NotificationBinding {
    public final View root, backBtn;
    public final RecyclerView recyclerView;

    public NotificationBinding(View root) {
        this.root = root;
        backBtn = root.findViewById(R.id.backBtn);
        // The generic findViewById casts to RecyclerView, so a view of another type under this id
        // fails with a ClassCastException.
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static NotificationBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the layout_ attributes of the layout's root unapplied.
        return new NotificationBinding(inflater.inflate(R.layout.activity_notification, null));
    }

    public View getRoot() {
        return root;
    }
}
