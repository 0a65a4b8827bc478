/*
 * A RecyclerView that takes its height from its content rather than from the height its parent
 * offers.
 */
package org.yy.vip.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ReMesureRecyclerView extends RecyclerView {

    public ReMesureRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Let the list grow to the full height its content needs
        int newSize = MeasureSpec.makeMeasureSpec((1<<29)-1, MeasureSpec.AT_MOST);
        // (1<<29)-1 is 536870911 px, which fits in the spec's size field. AT_MOST lets the list
        // choose its own height up to that limit, and the parent's heightSpec is discarded while
        // widthSpec is kept.
        super.onMeasure(widthSpec, newSize);
    }

    public ReMesureRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReMesureRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
