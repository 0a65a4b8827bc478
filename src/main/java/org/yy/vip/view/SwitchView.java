/*
 * Draws a pill-shaped on/off switch and keeps its state in opened. A click goes through
 * performClick, which flips the state and redraws before the listener runs. setOpened changes the
 * state from code without firing the listener. onDraw sizes everything from the view's height, so
 * the knob travels a distance of w - h.
 */
package org.yy.vip.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap flips it before its click listener runs, so isOpened() in the listener is
 * the newly asked state.
 */
public class SwitchView extends View {
    public boolean opened;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // The state is flipped before super.performClick, which is what lets the listener read the
        // new value.
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth();
        paint.setColor(opened ? Color.parseColor("#FF4CD964") : Color.LTGRAY);
        // A corner radius of h/2 gives fully round ends.
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob sits at the left end when off and at the right end when on, inset by 2 px. For
        // example, a 100x40 view draws it at x=20 or x=80 with radius 18.
        canvas.drawCircle(opened ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
