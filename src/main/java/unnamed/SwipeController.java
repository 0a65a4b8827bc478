/*
 * Contract for the content part of a pull-to-refresh layout: attaching to a RefreshKernel with
 * fixed header and footer views, reporting its views and state, scrolling, toggling scrollability
 * and receiving touch events.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

public interface SwipeController {

	void attachViews(RefreshKernel kernel, View fixedHeader, View fixedFooter);

	View getContentView();

	View getView();

	boolean isAnimating();

	boolean isReversed();

	void scrollToPosition(int first, int second, int third);

	void setCanScroll(boolean canScroll);

	void setListener(ViewFilter filter);

	ValueAnimator.AnimatorUpdateListener createAnimatorListener(int value);

	void handleTouchEvent(MotionEvent event);
}
