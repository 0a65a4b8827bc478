/*
 * Stand-in for RecyclerPinnedHeader (com.tuacy.pinnedheader), which no registry here serves: a
 * small working replacement. It draws the header of the topmost visible row over the top of the
 * list (pushed up by the next header as it arrives) and keeps where it drew it, for the clicks.
 */
package com.tuacy.pinnedheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final Rect rect = new Rect();
    private int position = -1;
    private RecyclerView.ViewHolder header;

    /** Where the pinned header is drawn, or null while none is. */
    public Rect getPinnedHeaderRect() {
        return position == -1 ? null : rect;
    }

    /** The adapter position of the pinned header, or -1. */
    public int getPinnedHeaderPosition() {
        return position;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        position = -1;
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int pinned = parent.getChildAdapterPosition(parent.getChildAt(0));
        while (pinned >= 0 && !adapter.isPinnedPosition(pinned)) {
            pinned--;
        }
        if (pinned < 0) {
            return;
        }
        int type = adapter.getItemViewType(pinned);
        if (header == null || header.getItemViewType() != type) {
            header = adapter.createViewHolder(parent, type);
        }
        adapter.onBindViewHolder(header, pinned);
        View view = header.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0,
                        view.getLayoutParams().height));
        view.layout(0, 0, width, view.getMeasuredHeight());
        int top = parent.getPaddingTop();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int at = parent.getChildAdapterPosition(child);
            if (at != RecyclerView.NO_POSITION && adapter.isPinnedPosition(at)) {
                top = Math.min(top, child.getTop() - view.getMeasuredHeight());
                break;
            }
        }
        rect.set(parent.getPaddingLeft(), top, parent.getPaddingLeft() + width, top + view.getMeasuredHeight());
        canvas.save();
        canvas.translate(rect.left, rect.top);
        view.draw(canvas);
        canvas.restore();
        position = pinned;
    }
}
