/*
 * A button that drops clicks arriving within TIME_GAP ms of the last accepted click.
 * setOnClickListener wraps the given listener, so each click first checks the time since
 * lastClickTime.
 */
package org.yy.vip.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

@SuppressLint("AppCompatCustomView")
public class SingleClickButton extends Button {
    /**
     * 两次点击间隔需大于1000ms
     */
    public static final int TIME_GAP = 1000;
    /**
     * 上次生效点击的时间
     */
    public long lastClickTime = -1;
    /**
     * 存储点击事件响应
     */
    public OnClickListener mOnClickListener;

    public SingleClickButton(Context context) {
        super(context);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        this.mOnClickListener = l;
        // A null listener clears the click handling, as on any view.
        super.setOnClickListener(l == null ? null : v -> {
            long currentTime = System.currentTimeMillis();
            // The comparison is strictly greater. With an accepted click at 5000 ms, clicks at
            // 5800 and 6000 are dropped and a click at 6001 runs. Dropped clicks leave
            // lastClickTime unchanged, and the starting value of -1 lets the first click through.
            if (currentTime - lastClickTime > TIME_GAP) {
                lastClickTime = currentTime;
                mOnClickListener.onClick(v);
            }
        });
    }

    public SingleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SingleClickButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
