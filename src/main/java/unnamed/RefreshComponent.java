package unnamed;

import android.view.View;

/**
 * Implementers must also handle every RefreshLifecycle callback, since this interface extends it.
 */
public interface RefreshComponent extends RefreshLifecycle {

    View getView();

    SpinnerStyle getSpinnerStyle();

    boolean isSupportHorizontalDrag();

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percent, int offset, int maxOffset);

    /**
     * Varargs, so callers may pass zero, one or several colors.
     */
    void setPrimaryColors(int... primaryColors);
}
