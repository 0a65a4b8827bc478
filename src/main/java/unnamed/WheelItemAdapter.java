/*
 * Wheel adapter that shows each item as text in a WheelItem, creating a new WheelItem when no
 * recycled view is supplied.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.widget.WheelItem;

public class WheelItemAdapter<T> extends BaseWheelAdapter<T> {

    public Context context;

    public WheelItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View a(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new WheelItem(context);
        }
        // The cast assumes any recycled view came from this adapter; any other view type throws
        // ClassCastException.
        WheelItem wi = (WheelItem) convertView;
        T o = getItem(position);
        // A null item leaves whatever text the recycled WheelItem already showed.
        if (o != null) {
            if (o instanceof CharSequence) {
                wi.setText((CharSequence) o);
            } else {
                wi.setText(o.toString());
            }
        }
        return convertView;
    }
}
