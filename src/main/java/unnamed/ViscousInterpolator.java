/*
 * Supplies an interpolator for scroll animations plus static helpers a pull-to-refresh layout runs
 * on its content views. The interpolator either eases out quadratically or follows a viscous curve
 * scaled to end at 1. The helpers classify scrolling views, convert dp with the system density,
 * measure a view's height, hit-test children, scroll or fling by view type, and walk down to the
 * child under a touch point to decide whether a pull from the top or bottom may start.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.kernel.R;

public class ViscousInterpolator implements Interpolator {
    public static int MODE_EASE_OUT = 1;

    public int mode;
    /**
     * Read from the system resources once at class load.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static int scrollOffset;

    public ViscousInterpolator(int mode) {
        this.mode = mode;
    }

    public static final float viscousScale;
    public static final float viscousOffset;

    static {
        // viscousFluid(1) is about 0.9994, so the scale is about 1.0006 and makes the curve end at
        // 1; the offset is what remains between 1 and that scaled end, so it comes out at or near
        // 0.
        viscousScale = 1.0f / viscousFluid(1.0f);
        viscousOffset = 1.0f - viscousScale * viscousFluid(1.0f);
    }

    public static float viscousFluid(float x) {
        // The input is stretched by 8: below 1 the curve is x - (1 - exp(-x)), starting at 0 and
        // rising slowly, and from 1 on it approaches 1 exponentially.
        float x2 = x * 8.0f;
        if (x2 < 1.0f) {
            x2 -= 1.0f - (float) Math.exp(-x2);
        } else {
            // Equals exp(-1), the first branch's value at x2 = 1, so the two branches meet without
            // a jump.
            float start = 0.36787945f;
            x2 = start + (1.0f - (float) Math.exp(1.0f - x2)) * (1.0f - start);
        }
        return x2;
    }

    @Override
    public float getInterpolation(float v) {
        // Quadratic ease-out: 0.5 maps to 0.75 and 1 maps to 1.
        if (mode == MODE_EASE_OUT) {
            v = (float) (1 - (1 - v) * (1 - v));
        } else {
            v = viscousFluid(v);
            v *= viscousScale;
            // Skipping the offset at 0 keeps an input of 0 at exactly 0.
            if (v > 0) {
                v += viscousOffset;
            }
        }
        return v;
    }

    public static boolean isScrollableView(View child) {
        return child instanceof AbsListView
                || child instanceof ScrollView
                || child instanceof ScrollingView
                || child instanceof WebView
                || child instanceof NestedScrollingChild;
    }

    /**
     * Adds pagers and nested-scrolling parents, which hold scrolling content without scrolling
     * themselves.
     */
    public static boolean isScrollContainer(View child) {
        return isScrollableView(child)
                || child instanceof ViewPager
                || child instanceof NestedScrollingParent;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 rounds positive values to nearest: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which is 28.
        return (int) (dp * density + 0.5f);
    }

    public static float pxToDp(int px) {
        return (px / density);
    }

    public static int measureHeight(View spinner) {
        ViewGroup.LayoutParams lp = spinner.getLayoutParams();
        //如果lp为null,则普通构造这样可以满足大多数情况
        if (lp == null) {
            // Without layout params the view is measured as full width with wrap-content height.
            lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is unspecified with size 0, so only an exact pixel width constrains
        // the width.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int lpHeight = lp.height;
        int heightSpec;
        // Only a positive fixed height is enforced; 0, match and wrap let the view report its
        // natural height.
        if (lpHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        spinner.measure(widthSpec, heightSpec);
        return spinner.getMeasuredHeight();
    }

    /**
     * Adds the scroll and subtracts the child's left and top to get child-local coordinates. For x
     * = 50, no scroll and a child at left 30, the local x is 20 and outLocation gets -30.
     * Invisible children never match.
     */
    public static boolean isPointInChild(View targetView, View childView, float x, float y, PointF outLocation) {
        if (childView.getVisibility() != View.VISIBLE) {
            return false;
        }
        final float[] localPoint = new float[]{x, y};
        final float offsetX = targetView.getScrollX() - childView.getLeft();
        final float offsetY = targetView.getScrollY() - childView.getTop();
        localPoint[0] += offsetX;
        localPoint[1] += offsetY;
        final boolean isPointInChild = localPoint[0] >= 0 && localPoint[1] >= 0
                && localPoint[0] < childView.getWidth() && localPoint[1] < childView.getHeight();
        if (isPointInChild && outLocation != null) {
            outLocation.set(localPoint[0] - x, localPoint[1] - y);
        }
        return isPointInChild;
    }

    public static void scrollListBy(AbsListView absListView, int y) {
        // Before API 19 only ListView can move exactly, by re-seating its first visible item y
        // pixels higher; an empty list is left alone.
        if (Build.VERSION.SDK_INT >= 19) {
            absListView.scrollListBy(y);
        } else if (absListView instanceof ListView) {
            ListView listView = ((ListView) absListView);
            final int firstPosition = listView.getFirstVisiblePosition();
            if (firstPosition == ListView.INVALID_POSITION) {
                return;
            }
            final View firstView = listView.getChildAt(0);
            if (firstView == null) {
                return;
            }
            final int newTop = firstView.getTop() - y;
            listView.setSelectionFromTop(firstPosition, newTop);
        } else { //其他控件就只能平滑滚动
            absListView.smoothScrollBy(y, 0);
        }
    }

    /**
     * List views below API 21 and unlisted view types get no fling.
     */
    public static void flingView(View refreshTargetView, int velocity) {
        if (refreshTargetView instanceof ScrollView) {
            ((ScrollView) refreshTargetView).fling(velocity);
        } else if (refreshTargetView instanceof AbsListView) {
            if (Build.VERSION.SDK_INT >= 21) {
                ((AbsListView) refreshTargetView).fling(velocity);
            }
        } else if (refreshTargetView instanceof WebView) {
            ((WebView) refreshTargetView).flingScroll(0, velocity);
        } else if (refreshTargetView instanceof NestedScrollView) {
            ((NestedScrollView) refreshTargetView).fling(velocity);
        } else if (refreshTargetView instanceof RecyclerView) {
            ((RecyclerView) refreshTargetView).fling(0, velocity);
        }
    }

    /**
     * 判断view是否可以顶过头
     */
    public static boolean canRefreshFromTop(View view, PointF touchPoint) {
        // A visible view that can still scroll up takes the pull itself, so refresh is refused.
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Children are tried from last to first, topmost in drawing order, and only the first one
        // under the point decides.
        if (view instanceof ViewGroup && touchPoint != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            PointF pointF = new PointF();
            View child;
            while (count > 0) {
                child = viewGroup.getChildAt(count - 1);
                if (isPointInChild(viewGroup, child, touchPoint.x, touchPoint.y, pointF)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    // Children tagged fixed or fixed-bottom block a refresh pull that starts on
                    // them.
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    // The point moves into child coordinates for the recursive check and back
                    // afterwards, so the caller's PointF ends unchanged.
                    touchPoint.offset(pointF.x, pointF.y);
                    boolean canRefreshFromTop = canRefreshFromTop(child, touchPoint);
                    touchPoint.offset(-pointF.x, -pointF.y);
                    return canRefreshFromTop;
                }
                count--;
            }
        }
        // Not a group, or no child under the point, means nothing blocks the pull.
        return true;
    }

    /**
     * 判断view是否可以拉到底
     */
    public static boolean canLoadFromBottom(View view, PointF touchPoint, boolean checkCanScrollDown) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Unlike the top check, scrollable views are not searched inside, and the blocking tags
        // are fixed and fixed-top.
        if (view instanceof ViewGroup && touchPoint != null && !isScrollableView(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            PointF pointF = new PointF();
            View child;
            while (count > 0) {
                child = viewGroup.getChildAt(count - 1);
                if (isPointInChild(viewGroup, child, touchPoint.x, touchPoint.y, pointF)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                        return false;
                    }
                    touchPoint.offset(pointF.x, pointF.y);
                    boolean canLoadFromBottom = canLoadFromBottom(child, touchPoint, checkCanScrollDown);
                    touchPoint.offset(-pointF.x, -pointF.y);
                    return canLoadFromBottom;
                }
                count--;
            }
        }
        // Reached once the view cannot scroll down; with checkCanScrollDown false, loading needs
        // content that can scroll up, so content that fits entirely refuses the load.
        return checkCanScrollDown || view.canScrollVertically(-1);
    }
}
