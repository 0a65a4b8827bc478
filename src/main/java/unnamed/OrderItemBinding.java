/*
 * Binds the order_item layout's four text views to fields named phone, status, time and type.
 * inflate builds the row, optionally adds it to a parent, and passes the root to bind. bind finds
 * each view by its tv-prefixed ID in that order and throws on the first absent one; otherwise the
 * constructor stores all four.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OrderItemBinding {
    public final ConstraintLayout rootView;
    public final TextView phone;
    public final TextView status;
    public final TextView time;
    public final TextView type;

    public OrderItemBinding(ConstraintLayout rootView, TextView phone,
            TextView status, TextView time, TextView type) {
        this.rootView = rootView;
        this.phone = phone;
        this.status = status;
        this.time = time;
        this.type = type;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OrderItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the layout's own root is returned; a non-null parent only
        // supplies its layout params.
        View root = inflater.inflate(R.layout.order_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderItemBinding bind(View rootView) {
        // Stops at the first view that is missing and reports its name.
        String missingId;
        // missingId is set before each lookup, so a break leaves it naming the ID that failed.
        missing: {
            missingId = "tvPhone";
            TextView phone = (TextView) rootView.findViewById(R.id.tvPhone);
            if (phone == null) {
                break missing;
            }

            missingId = "tvStatus";
            TextView status = (TextView) rootView.findViewById(R.id.tvStatus);
            if (status == null) {
                break missing;
            }

            missingId = "tvTime";
            TextView time = (TextView) rootView.findViewById(R.id.tvTime);
            if (time == null) {
                break missing;
            }

            missingId = "tvType";
            TextView type = (TextView) rootView.findViewById(R.id.tvType);
            if (type == null) {
                break missing;
            }

            // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // even after all four lookups succeed.
            return new OrderItemBinding((ConstraintLayout) rootView, phone, status, time, type);
        }
        // For example, a layout without tvStatus gives Missing required view with ID: tvStatus,
        // and the phone view already found is discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
