/*
 * Stand-in for RecyclerPinnedHeader (com.tuacy.pinnedheader), which no registry here serves: a
 * small working replacement. A RecyclerView that reports a tap on the header that its
 * PinnedHeaderItemDecoration keeps at the top; every other touch scrolls as usual.
 */
package com.tuacy.pinnedheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderRecyclerView extends RecyclerView {

    public interface OnPinnedHeaderClickListener {
        void onPinnedHeaderClick(int adapterPosition);
    }

    private OnPinnedHeaderClickListener listener;
    private boolean pressed;

    public PinnedHeaderRecyclerView(Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return e.getAction() == MotionEvent.ACTION_DOWN && header(e) != null || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        PinnedHeaderItemDecoration decoration = header(e);
        if (decoration == null) {
            pressed = false;
            return super.onTouchEvent(e);
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            pressed = true;
        } else if (e.getAction() == MotionEvent.ACTION_UP && pressed) {
            pressed = false;
            listener.onPinnedHeaderClick(decoration.getPinnedHeaderPosition());
        }
        return true;
    }

    /** The decoration whose pinned header lies under the touch, when a listener waits for it. */
    private PinnedHeaderItemDecoration header(MotionEvent e) {
        for (int i = 0; listener != null && i < getItemDecorationCount(); i++) {
            if (getItemDecorationAt(i) instanceof PinnedHeaderItemDecoration) {
                Rect rect = ((PinnedHeaderItemDecoration) getItemDecorationAt(i)).getPinnedHeaderRect();
                return rect != null && rect.contains((int) e.getX(), (int) e.getY())
                        ? (PinnedHeaderItemDecoration) getItemDecorationAt(i) : null;
            }
        }
        return null;
    }
}
