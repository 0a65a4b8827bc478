/*
 * Contract for a view that plugs into SmartRefreshLayout as a refresh header or footer. It
 * supplies its view, spinner style and horizontal-drag support. It is initialized with a
 * RefreshKernel and height limits, then receives callbacks for moving, release, animator start and
 * finish, plus horizontal drag and primary colors.
 */
package unnamed;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/**
 * Implementers must also handle every OnStateChangedListener callback, since this interface extends it.
 */
public interface RefreshComponent extends OnStateChangedListener {

    View getView();

    SpinnerStyle getSpinnerStyle();

    boolean isSupportHorizontalDrag();

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percent, int offset, int maxOffset);

    void setPrimaryColors(int... primaryColors);
}
