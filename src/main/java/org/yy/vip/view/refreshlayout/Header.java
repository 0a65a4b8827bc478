/*
 * A pull-to-refresh header showing a material progress ring whose arc grows with the pull distance
 * and spins while refreshing. The refresh layout drives it: onMoving sets the arc from the pull
 * offset, onStartAnimator starts the spin, and onFinish stops it. onStateChanged keeps two flags
 * that decide whether onMoving may still reshape the arc.
 */
package org.yy.vip.view.refreshlayout;

import org.yy.vip.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;
import com.scwang.smart.refresh.header.material.MaterialProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class Header extends LinearLayout implements RefreshHeader {
    /**
     * Largest end trim of the arc, reached once the pull offset equals the header height.
     */
    public static final float MAX_PROGRESS_ANGLE = .8f;
    public MaterialProgressDrawable mProgress;

    public boolean mRefreshing;
    public boolean mFinished;

    public Header(Context context) {
        super(context);

        // Inflated without attaching, then added once below, so the inflated layout becomes this
        // header's child.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.refresh_header, this, false);
        ImageView ivHeader = v.findViewById(R.id.ivProgress);
        mProgress = new MaterialProgressDrawable(ivHeader);
        mProgress.setColorSchemeColors(new int[]{ContextCompat.getColor(context, R.color.colorPrimary)});
        mProgress.updateSizes(1);
        mProgress.setAlpha(0xff);
        mProgress.setStartEndTrim(0f, MAX_PROGRESS_ANGLE);
        ivHeader.setImageDrawable(mProgress);

        addView(v);
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgress.stop();
        mFinished = true;
        // The returned value is the delay in milliseconds the layout waits before closing the
        // header.
        return 200;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The arc is frozen while refreshing, and after a finish it only follows a new drag, so
        // the closing header does not reshape the stopped ring.
        if (!mRefreshing && (isDragging || !mFinished)) {
            // The offset-to-height ratio is capped at 1 and then scaled; e.g. offset 60 with
            // height 120 gives 0.4, and offset 300 gives 0.8.
            float factor = Math.min(1, Math.abs(offset * 1f / height)) * MAX_PROGRESS_ANGLE;
            float min = Math.min(MAX_PROGRESS_ANGLE, factor);
            mProgress.setStartEndTrim(0f, min);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        mProgress.start();
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // PullDownToRefresh starts a new pull, None ends the cycle and Refreshing freezes the arc;
        // other states leave both flags unchanged.
        switch (newState) {
            case PullDownToRefresh:
                mFinished = false;
                break;
            case None:
                mRefreshing = false;
                break;
            case Refreshing:
                mRefreshing = true;
                break;
        }
    }

}
