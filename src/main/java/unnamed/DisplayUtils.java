/*
 * Static helpers for chart-style views: fling limits, dp conversion, text measuring, number
 * rounding, drawing rotated text and drawables, and touch velocity handling. init must run with a
 * context before dpToPixels scales anything and before the fling limits match the device; until
 * then fixed defaults apply. Text measuring and drawing write into shared static Rect and
 * FontMetrics objects, so each call overwrites what the previous one left and results must be read
 * before the next call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class DisplayUtils {
    /**
     * 最小fling速度，低于此值就不产生fling
     */
    public static int minFlingVelocity = 50;
    /**
     * 最大允许的fling速度
     */
    public static int maxFlingVelocity = 8000;
    /**
     * Scratch rectangle used by getTextHeight; it is reset before each measurement.
     */
    public static Rect textBounds = new Rect();
    public static Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    /**
     * Separate scratch rectangle for measureText, so it shares no state with getTextHeight.
     */
    public static Rect textBoundsTmp = new Rect();
    /**
     * Built once at class load; getMeasurer hands this same instance to every caller.
     */
    public static ChartValueFormatter measurer = createMeasurer();

    static {
        Double.longBitsToDouble(1L);
    }

    // Math.pow(2, -149)
    // Float.MIN_VALUE
    public static final float smallestFloat = Float.intBitsToFloat(1);
    /**
     * This stays null until init runs with a non-null context; until then dpToPixels returns its input
     * unchanged.
     */
    public static DisplayMetrics displayMetrics;

    /**
     * A null context falls back to the unscaled platform fling limits and leaves displayMetrics as
     * it was; a context gives density-scaled limits and keeps the metrics for dpToPixels.
     */
    public static void init(Context context) {
        if (context == null) {
            minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        } else {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

    public static int getMinFlingVelocity() {
        return minFlingVelocity;
    }

    public static int getMaxFlingVelocity() {
        return maxFlingVelocity;
    }

    public static ChartValueFormatter getMeasurer() {
        return measurer;
    }

    public static ChartValueFormatter createMeasurer() {
        return new DecimalFormatter(1);
    }

    /**
     * 获取系统API等级,如:小于8就是2.2以下的系统了
     *
     * @return int
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * dp转px,未初始化时原样返回
     */
    public static float dpToPixels(float dp) {
        DisplayMetrics metrics = DisplayUtils.displayMetrics;
        if (metrics == null) {
            return dp;
        }
        // For example, 10 dp at density 2.0 gives 20 px; the result is not rounded.
        return dp * metrics.density;
    }

    /**
     * 获取字符串的高度
     *
     * @param tp   Paint
     * @param text String
     * @return int 高度
     */
    public static int getTextHeight(Paint tp, String text) {
        Rect textBounds = DisplayUtils.textBounds;
        textBounds.set(0, 0, 0, 0);
        tp.getTextBounds(text, 0, text.length(), textBounds);
        // This is the height of the tight glyph bounds of this text, not of the font metrics.
        return textBounds.height();
    }

    public static int measureTextWidth(Paint tp, String text) {
        // The advance width is truncated toward zero, so 12.9 becomes 12.
        return (int) tp.measureText(text);
    }

    /**
     * 获取字符串的宽高
     *
     * @param tp   Paint 画笔
     * @param text String 字符串
     * @return SizeF 宽高
     */
    public static SizeF getTextSize(Paint tp, String text) {
        SizeF result = SizeF.create(0.0f, 0.0f);
        measureText(tp, text, result);
        return result;
    }

    /**
     * Writes the glyph-bound width and height into outputSize instead of allocating, using
     * textBoundsTmp as scratch.
     */
    public static void measureText(Paint tp, String text, SizeF outputSize) {
        Rect textBounds = DisplayUtils.textBoundsTmp;
        textBounds.set(0, 0, 0, 0);
        tp.getTextBounds(text, 0, text.length(), textBounds);
        outputSize.width = textBounds.width();
        outputSize.height = textBounds.height();
    }

    public static float getFontHeight(Paint tp) {
        return getFontHeight(tp, fontMetrics);
    }

    /**
     * Fills the given metrics and returns descent minus ascent; ascent is negative, so ascent -28
     * and descent 7 give 35. No text is consulted.
     */
    public static float getFontHeight(Paint tp, Paint.FontMetrics fontMetrics) {
        tp.getFontMetrics(fontMetrics);
        return fontMetrics.descent - fontMetrics.ascent;
    }

    public static float getFontSpacing(Paint tp) {
        return getFontSpacing(tp, fontMetrics);
    }

    public static float getFontSpacing(Paint tp, Paint.FontMetrics fontMetrics) {
        tp.getFontMetrics(fontMetrics);
        return fontMetrics.descent - fontMetrics.ascent;
    }


    /**
     * The number is first cut to one significant digit, then the result is the digits needed to
     * reach that digit plus two. For 0.0123 this gives 0.01, ceil(2) + 2 = 4; for 1234 it gives
     * 1000, ceil(-3) + 2 = -1.
     */
    public static int getDecimalPlaces(float number) {

        float value = roundSignificant(number);

        int decimalPlaces = 0;

        //无穷检测; zero has no logarithm
        if (Float.isInfinite(value) || value == 0) {
            return decimalPlaces;
        }

        decimalPlaces = (int) Math.ceil(-Math.log10(value));
        decimalPlaces += 2;

        return decimalPlaces;
    }

    /**
     * d is the ceiling of log10 of the magnitude and pw = 1 - d sets the scale. For 1234, d = 4
     * and pw = -3, so 1.234 rounds to 1 and the result is 1000; for 0.0123, d = -1 and pw = 2,
     * giving 0.01. Infinity, NaN and zero all give 0.
     */
    public static float roundSignificant(double value) {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return 0;
        } else if (value == 0) {
            return 0;
        } else {
            final float d = (float) Math.ceil((float) Math.log10(value < 0f ? -value : value));
            final int pw = 1 - (int) d;
            final float magnitude = (float) Math.pow(10f, pw);
            return Math.round(value * magnitude) / magnitude;
        }
    }

    /**
     * Steps the raw bit pattern by one: for a non-negative value adding one moves up, and for a
     * negative value subtracting one moves toward zero, which is also up. Positive infinity is
     * returned unchanged.
     */
    public static double nextUp(double value) {
        if (value == Double.POSITIVE_INFINITY) {
            return value;
        }
        // 加0.0把-0.0变成+0.0
        double d = value + 0.0;
        // After the +0.0 above, both zeros step to the smallest positive double.
        return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + (d >= 0.0 ? 1L : -1L));
    }

    /**
     * (x,y)处画一个drawable
     */
    public static void drawDrawableAt(final Canvas c, final Drawable drawable, final int x, final int y, final int drawMapViewSize, final  int mapViewSize) {
        final PointD2 uiPosition = PointD2.obtain();

        // Centres the drawable on (x, y): a 40 by 20 drawable at (100, 50) starts at (80, 40).
        // Integer division drops the half pixel for odd sizes.
        uiPosition.x = x - drawMapViewSize / 2;
        uiPosition.y = y - mapViewSize / 2;

        final Rect vDR2 = boundsRect;
        drawable.copyBounds(vDR2);
        // Keeps the drawable's current left and top but resizes it; the canvas translation below
        // moves it into place.
        drawable.setBounds(vDR2.left, vDR2.top, vDR2.left + drawMapViewSize, vDR2.top + mapViewSize);
        // Restoring to this count undoes the translation, so later drawing on the canvas is
        // unaffected.
        final int count = c.save();
        c.translate(uiPosition.x, uiPosition.y);
        drawable.draw(c);
        c.restoreToCount(count);
    }

    /**
     * 在坐标(x,y)的位置以anchor为锚点画一个text,text的方向为angleDeg
     * angleDeg,旋转的角度(度)
     */
    public static void drawRotatedText(Canvas canvas, String text, float x, float y, android.graphics.Paint textPaint, PointD2 anchor, float angleDeg) {
        // getFontMetrics fills fontMetricsTmp and returns the font's recommended line spacing,
        // which serves below as the text height for anchoring.
        final float fontHeight = textPaint.getFontMetrics(fontMetricsTmp);
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        //以(0,0)画水平文字
        float drawX = 0 - textRect.left;
        // drawX removes the glyphs' left bearing and drawY drops the baseline by the ascent, so
        // the text's top-left sits at the origin before any anchor shift.
        float drawY = -fontMetricsTmp.ascent + 0;

        final Paint.Align align = textPaint.getTextAlign();
        // The anchor maths assumes left alignment; the caller's alignment is restored at the end.
        textPaint.setTextAlign(Paint.Align.LEFT);

        // Here the anchor is a fraction of the text box: (0, 0) puts the top-left at (x, y), and
        // (0.5, 1) centres the text horizontally with its bottom at y.
        if (angleDeg == 0) {
            //以(x,y)画水平文字
            if (anchor.x != 0 || anchor.y != 0) {
                drawX -= textRect.width() * anchor.x;
                drawY -= fontHeight * anchor.y;
            }
            canvas.drawText(text, x + drawX, y + drawY, textPaint);
        } else {
            // The text is centred on the origin so rotating the canvas turns it about its own
            // centre.
            final float drawX2 = drawX - textRect.width() * 0.5f;
            final float drawY2 = drawY - fontHeight * 0.5f;
            // Any other anchor is applied to the rotated bounding box: 40 by 10 text at 90 degrees
            // has a box of about 10 by 40, so anchor (0, 0) moves the centre 5 right and 20 down
            // of (x, y).
            if (anchor.x != 0.5f || anchor.y != 0.5f) {
                //按旋转后的外框修正锚点位置
                final SizeF rotatedBounds = getRotatedBoundsDegrees(textRect.width(), fontHeight, angleDeg);
                x -= rotatedBounds.width * (anchor.x - 0.5f);
                y -= rotatedBounds.height * (anchor.y - 0.5f);
                SizeF.recycle(rotatedBounds);
            }

            canvas.save();
            canvas.translate(x, y);
            canvas.rotate(angleDeg);
            canvas.drawText(text, drawX2, drawY2, textPaint);
            canvas.restore();
        }

        textPaint.setTextAlign(align);
    }

    public static Rect textRect = new Rect();
    public static Paint.FontMetrics fontMetricsTmp = new Paint.FontMetrics();

    /**
     * Returns the bounds of a rotated rectangle.
     *
     * @param width    原始矩形的宽度
     * @param height   原始矩形的高度
     * @param angleDeg 旋转角度
     * @return
     */
    public static SizeF getRotatedBoundsDegrees(final float width, final float height, final float angleDeg) {
        // Converts degrees to radians, so 90 becomes about 1.5708.
        final float angleRadis = angleDeg * 0.017453292F;
        return getRotatedBounds(width, height, angleRadis);
    }
    /**
     * Size of the axis-aligned box around a width by height rectangle turned by the angle. At 90
     * degrees 40 by 10 becomes about 10 by 40; at 45 degrees both sides are about (40 + 10) *
     * 0.707 = 35.4. The absolute values keep both sides positive in every quadrant.
     */
    public static SizeF getRotatedBounds(final float width, final float height, final float angleRadis) {

        final float sinA = (float) Math.sin(angleRadis);
        final float cosA = (float) Math.cos(angleRadis);

        final float rotatedWidth = Math.abs(width * cosA) + Math.abs(height * sinA);
        final float rotatedHeight = Math.abs(width * sinA) + Math.abs(height * cosA);

        return SizeF.create(rotatedWidth, rotatedHeight);
    }
    /**
     * Maps an angle into [0, 360): -30 becomes 330 and 725 becomes 5. Negatives are lifted first
     * because Java's % keeps the dividend's sign.
     */
    public static float normalizeDegrees(float angleDeg) {
        while (angleDeg < 0) {
            angleDeg += 360.0f;
        }

        return angleDeg % 360F;
    }

    /**
     * 计算点p1,以角度angle,距离distance到的另一点p2
     *
     * @param p1       初始点
     * @param distance 距离
     * @param angle    角度
     * @param p2       输出变量
     */
    public static void offsetPoint(final PointD2 p1, final float distance, final float angle, final PointD2 p2) {
        // The angle is in degrees from the positive x axis, so with a downward y axis 90 points
        // down. p1 and p2 may be the same object, as each line reads only the coordinate it
        // writes.
        p2.x = (float) (p1.x + distance * Math.cos(Math.toRadians(angle)));
        p2.y = (float) (p1.y + distance * Math.sin(Math.toRadians(angle)));
    }

    /**
     * Scratch rectangle for drawDrawableAt.
     */
    public static Rect boundsRect = new Rect();

    //移除反方向的velocity
    public static void clearOpposingVelocity(MotionEvent ev, VelocityTracker tracker) {
        // Velocities are in pixels per second and capped at the current maximum fling speed.
        tracker.computeCurrentVelocity(1000, DisplayUtils.getMaxFlingVelocity());

        // The pointer that caused this event is the reference each other pointer is compared
        // against.
        final int actionIndex = ev.getActionIndex();
        final int pointerId = ev.getPointerId(actionIndex);
        final float vX = tracker.getXVelocity(pointerId);
        final float vY = tracker.getYVelocity(pointerId);

        for (int i = 0, count = ev.getPointerCount(); i < count; i++) {
            if (i == actionIndex) {
                continue;
            }

            final int id = ev.getPointerId(i);
            final float vX2 = tracker.getXVelocity(id);
            final float vY2 = tracker.getYVelocity(id);

            // A negative dot product means opposing directions, e.g. (100, 0) against (-50, 0)
            // gives -5000, and then all tracked velocity is discarded.
            if (vX * vX2 + vY * vY2 < 0) {
                tracker.clear();
                return;
            }
        }


    }

    @SuppressLint("NewApi")
    public static void postInvalidate(final View mapView) {
        // From Jelly Bean on, the redraw is timed to the next animation frame; older releases wait
        // 10 ms.
        if (getSdkVersion() >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            mapView.postInvalidateOnAnimation();
        } else {
            mapView.postInvalidateDelayed(10);
        }
    }
}
