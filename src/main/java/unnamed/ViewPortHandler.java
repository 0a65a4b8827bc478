/*
 * Keeps the chart's size, the content rect inset from it by offsets, and the touch matrix together
 * with its scale and translation limits. The zoom and translate helpers copy matrix into a Matrix
 * the caller supplies and change only that copy. refresh writes the copy back into matrix through
 * limitTransAndScale. That method clamps scale to the min/max bounds and translation to the scaled
 * content plus offsetX/offsetY, then mirrors the result in scaleX, scaleY, transX and transY. The
 * min/max setters clamp the live matrix at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Class that contains information about the charts current viewport settings, including offsets, scale and translation levels.
 *
 */
public class ViewPortHandler {

	/** matrix used for touch events */
	public final Matrix matrix = new Matrix();

	/** this rectangle defines the area in which graph values can be drawn */
	public RectF contentRect = new RectF();

	/**
	 * Both are zero until setChartDimens runs, and hasChartDimens stays false until both are
	 * positive.
	 */
	public float chartWidth = 0f, chartHeight = 0f;

	/** minimum scale value on the y-axis */
	public float minScaleY = 1f;

	/** maximum scale value on the y-axis */
	public float maxScaleY = Float.MAX_VALUE;

	/** minimum scale value on the x-axis */
	public float minScaleX = 1f;

	/** maximum scale value on the x-axis */
	public float maxScaleX = Float.MAX_VALUE;

	/** contains the current x-trans value */
	public float transX = 0f;

	/** contains the current y-trans value */
	public float transY = 0f;

	/** the number of pixels the matrix may be translated beyond the content on the x-axis */
	public float offsetX = 0.f;

	/** the number of pixels the matrix may be translated beyond the content on the y-axis */
	public float offsetY = 0.f;

	/**
	 * valuesBuffer and matrixBuffer are scratch arrays reused on every call. Use this class from
	 * one thread only.
	 */
	public float[] valuesBuffer = new float[9];

	/** contains the current scale values */
	public float scaleX = 1f, scaleY = 1f;

	/** buffer for the matrix values while limiting translation and scale */
	public final float[] matrixBuffer = new float[9];


	/**
	 * right and bottom are distances from the chart edges, not coordinates. For example, a 400x300
	 * chart with offsets 10, 20, 30, 40 gives the rect (10, 20, 370, 260).
	 */
	public void setContentRect(float left, float top, float right, float bottom){
		// The rect depends on chartWidth and chartHeight, so with a size of 0 an offset of 30 on
		// the right gives right -30; the size has to be set first.
		contentRect.set(left, top, chartWidth -right, chartHeight -bottom);}



	/**
	 * The current offsets are read before the size changes so that they survive a resize. For
	 * example, width 400 with right 370 gives offsetRight 30; after resizing to width 500, right
	 * becomes 470.
	 */
	public void setChartDimens(float width, float height) {
		float offsetLeft = offsetLeft(),
				contentTop = contentTop(),
				offsetRight = offsetRight(),
				offsetBottom = offsetBottom();
		// Setting the size before reading the offsets would measure offsetRight and offsetBottom
		// against the new size, so the right and bottom edges would not keep their distance from
		// the chart edges.
		chartHeight = height;
		chartWidth = width;
		setContentRect(offsetLeft,contentTop,offsetRight,offsetBottom);}

	/** the current matrix for zooming */
	public Matrix tempMatrix = new Matrix();

	/** constant for scaling out */
	private static final float ZOOMOUT = 0.7f;
	/** constant for scaling in */
	private static final float ZOOMIN = 1.4f;

	/**
	 * Writes the zoomed matrix into out without touching matrix. Scale and translation are limited
	 * only when out is passed to refresh.
	 */
	public void zoomIn(float cx, float cy, Matrix out) {
		// postScale about (cx, cy) keeps that pixel fixed. From identity, ZOOMIN about (100, 50)
		// gives scale 1.4 and translation (100 - 140, 50 - 70) = (-40, -20).
		out.reset();
		out.set(matrix);
		out.postScale(ZOOMIN, ZOOMIN, cx, cy);}

	/**
	 * From scale 1 this gives 0.7, which refresh raises back to minScaleX, at least 1, so zooming
	 * out below the minimum has no lasting effect.
	 */
	public void zoomOut(float cx, float cy, Matrix out) {
		out.reset();
		out.set(matrix);
		out.postScale(ZOOMOUT, ZOOMOUT, cx, cy);}


	public float contentTop() {
		return contentRect.top;
	}

	public float contentBottom() {
		return contentRect.bottom;
	}

	public float contentHeight() {
		return contentRect.height();
	}

	public float contentLeft() {
		return contentRect.left;
	}

	public float contentRight() {
		return contentRect.right;
	}

	/**
	 * Same value as contentTop, because the top offset is the rect's top.
	 */
	public float offsetTop() {
		return contentRect.top;
	}

	public float contentWidth() {
		return contentRect.width();
	}

	public float chartHeightValue() {
		return chartHeight;
	}

	public float chartWidthValue() {
		return chartWidth;
	}

	/**
	 * Returns the center point of the content rect in pixels.
	 *
	 * @return
	 */
	public PointD2 getContentCenter() {return PointD2.getInstance(contentRect.centerX(), contentRect.centerY());}

	/**
	 * Returns the rectangle that defines the borders of the chart-value surface (into which the actual values are drawn).
	 *
	 * @return
	 */
	public RectF getContentRect() {return contentRect;}

	public Matrix getMatrixTouch() {
		// Returns the live matrix. Changes written to it directly skip the limits that refresh
		// applies.
		return matrix;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getMinContentSide() {
		// The smaller of the content rect's width and height. For a 360x240 rect this is 240.
		return Math.min(contentRect.width(), contentRect.height());
	}

	/**
	 * Returns true if the charts dimensions are set (all values > 0), false otherwise.
	 *
	 * @return true if dimens are set (all values > 0)
	 */
	public boolean hasChartDimens() {
		if (chartHeight > 0f && chartWidth > 0f) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true if the view offset is not set.
	 *
	 * @return
	 */
	public boolean hasNoOffset() {
		// Either offset above 0 makes this false.
		if (offsetX <= 0f && offsetY <= 0f) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true if both the x and y scales are at their minimum scale factor.
	 *
	 * @return true if the view cannot be zoomed out anymore, false if not.
	 */
	public boolean isFullyZoomedOut() {
		// True only when neither axis can shrink any further.
		return isFullyZoomedOutX() && isFullyZoomedOutY();
	}

	/**
	 * Returns true if the x-scale is at its minimum scale factor.
	 *
	 * @return true if the view cannot be zoomed out anymore on the x-axis, false if not.
	 */
	public boolean isFullyZoomedOutX() {
		// Also returns false when minScaleX was raised above 1, even if scaleX already equals it.
		if (scaleX > minScaleX || minScaleX > 1.0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Returns true if the y-scale is at its minimum scale factor.
	 *
	 * @return true if the view cannot be zoomed out anymore on the y-axis, false if not.
	 */
	public boolean isFullyZoomedOutY() {
		// Same rule as the x-axis: a minScaleY above 1 gives false even when scaleY equals it.
		if (scaleY > minScaleY || minScaleY > 1.0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Returns the distance between chart-bottom and the bottom edge of the center-content area.
	 *
	 * @return
	 */
	public float offsetBottom() {
		// For example, chartHeight 300 with bottom 260 gives 40.
		return chartHeight - contentRect.bottom;
	}

	/**
	 * Returns the distance between chart-left and the left edge of the center-content area.
	 *
	 * @return
	 */
	public float offsetLeft() {
		return contentRect.left;
	}

	/**
	 * Returns the distance between chart-right and the right edge of the center-content area.
	 *
	 * @return
	 */
	public float offsetRight() {
		// For example, chartWidth 400 with right 370 gives 30.
		return chartWidth - contentRect.right;
	}

	/**
	 * Unlike zoomIn and zoomOut, the two axes may use different factors. The copy is not limited
	 * until it goes through refresh.
	 */
	public void zoom(float scaleX, float scaleY, float x, float y, Matrix out) {
		out.reset();
		out.set(matrix);
		out.postScale(scaleX, scaleY, x, y);}

	/**
	 * setScale replaces the whole copied matrix with a pure scale, so the translation of matrix is
	 * dropped.
	 */
	public void setZoomScale(float scaleX, float scaleY, Matrix zoomMatrix) {
		zoomMatrix.reset();
		zoomMatrix.set(matrix);
		zoomMatrix.setScale(scaleX, scaleY);}

	/**
	 * Checks if the given point on the x- and y-axis is within the bounds of the content rect.
	 *
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean isInBounds(float x, float y) {
		// True only when all four edges pass, with the tolerance and truncation of the x and
		// bottom checks.
		return isInBoundsX(x) && isInBoundsY(y);
	}
	public boolean isInBoundsLeft(float x) {
		// Allows a 1 pixel tolerance: x equal to left minus 1 still counts as inside.
		return contentRect.left <= x+1;
	}
	public boolean isInBoundsX(float x){
		return isInBoundsLeft(x) && isInBoundsRight(x);
	}

	public boolean isInBoundsTop(float y){
		// The top has no tolerance, so y 19.9 against top 20 is outside.
		return contentRect.top <= y;
	}

	public boolean isInBoundsY(float y){
		return isInBoundsTop(y) && isInBoundsBottom(y);
	}

	// the value is truncated to two decimals before the comparison
	public boolean isInBoundsBottom(float y){
		// The int cast truncates toward zero, so y 100.129 is compared as 100.12. Very large y
		// saturates at the int limit.
		return contentRect.bottom >= (int) (y * 100.f) / 100.f;
	}

	public boolean isInBoundsRight(float x) {
		// Truncates x to two decimals, then subtracts 1 pixel of tolerance. With right 300, x
		// 301.0 gives 300.0, which is inside; x 301.01 gives 300.01, which is outside.
		return contentRect.right >= (int) (x * 100.f) / 100.f -1.f;
	}

	/**
	 * Translates the touch matrix so that the given point moves to the top-left corner of the content rect, then refreshes the view.
	 *
	 * @param pts
	 * @param view
	 */
	public void centerViewPort(final float[] pts, final View view) {
		// tempMatrix is a shared field, so a call made during another use of it overwrites it.
		// refresh copies the limited result back into it.
		tempMatrix.reset();
		tempMatrix.set(matrix);
		// Moves point pts to the content's top-left corner. For example, pts (150, 80) with
		// offsetLeft 10 and contentTop 20 translate by (-140, -60).
		tempMatrix.postTranslate(-(pts[0] - offsetLeft()), -(pts[1] - contentTop()));
		// invalidate is true, so view must not be null.
		refresh(tempMatrix, view, true);}

	/**
	 * Post-scales a copy of the touch matrix by the given factors.
	 *
	 * @param scaleX
	 * @param scaleY
	 * @param outputMatrix
	 */
	public void setScaleMatrix(float scaleX, float scaleY, Matrix outputMatrix) {
		// postScale without a pivot scales about (0, 0), so the translation is scaled too: transX
		// -100 with scaleX 2 becomes -200.
		outputMatrix.reset();
		outputMatrix.set(matrix);
		outputMatrix.postScale(scaleX, scaleY);}

	public void resetScale(Matrix outputMatrix) {
		outputMatrix.reset();
		outputMatrix.set(matrix);
		outputMatrix.postScale(1, 1, 0, 0);}

	public void translate(float[] pts, Matrix outputMatrix) {
		outputMatrix.reset();
		outputMatrix.set(matrix);
		// Same shift as centerViewPort, but only the copy moves. matrix changes only when
		// outputMatrix is passed to refresh.
		outputMatrix.postTranslate(-(pts[0] - offsetLeft()), -(pts[1] - contentTop()));}

	/**
	 * Sets the minimum scale factor value for the x-axis.
	 *
	 * @param xScale
	 */
	public void setMinScaleX(float xScale) {
		// Values below 1 become 1. The current matrix is limited at once so the scale obeys the
		// new bound.
		if (xScale < 1f) {
			xScale = 1f;
		}

		minScaleX = xScale;

		limitTransAndScale(matrix, contentRect);
	}

	/**
	 * Sets the maximum scale factor value for the x-axis.
	 *
	 * @param xScale
	 */
	public void setMaxScaleX(float xScale) {
		// 0 means no upper limit. Other values, including negatives, are stored unchanged.
		if (xScale == 0f) {
			xScale = Float.MAX_VALUE;
		}

		maxScaleX = xScale;

		// The live matrix is clamped here, but no view is invalidated.
		limitTransAndScale(matrix, contentRect);
	}

	/**
	 * Sets the minimum and maximum scale factor values for the x-axis.
	 *
	 * @param minScaleX
	 * @param maxScaleX
	 */
	public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
		// Applies the rules of setMinScaleX and setMaxScaleX together, with a single limit pass
		// instead of two.
		if (minScaleX < 1f) {
			minScaleX = 1f;
		}

		if (maxScaleX == 0f) {
			maxScaleX = Float.MAX_VALUE;
		}

		this.minScaleX = minScaleX;
		this.maxScaleX = maxScaleX;

		limitTransAndScale(matrix, contentRect);
	}

	/**
	 * Sets the minimum scale factor value for the y-axis.
	 *
	 * @param yScale
	 */
	public void setMinScaleY(float yScale) {
		// Same rule as setMinScaleX: values below 1 become 1.
		if (yScale < 1f) {
			yScale = 1f;
		}

		this.minScaleY = yScale;

		limitTransAndScale(matrix, contentRect);
	}

	/**
	 * Sets the maximum scale factor value for the y-axis.
	 *
	 * @param yScale
	 */
	public void setMaxScaleY(float yScale) {
		// 0 means no upper limit, as on the x-axis.
		if (yScale == 0) {
			yScale = Float.MAX_VALUE;
		}

		this.maxScaleY = yScale;

		limitTransAndScale(matrix, contentRect);
	}

	/**
	 * Sets the minimum and maximum scale factor values for the y-axis.
	 *
	 * @param minScaleY
	 * @param maxScaleY
	 */
	public void setMinMaxScaleY(float minScaleY, float maxScaleY) {
		if (minScaleY < 1f) {
			minScaleY = 1f;
		}

		if (maxScaleY == 0) {
			maxScaleY = Float.MAX_VALUE;
		}

		this.minScaleY = minScaleY;
		this.maxScaleY = maxScaleY;

		limitTransAndScale(matrix, contentRect);
	}

	public void setOffsetX(float offset) {
		// The offset is given in dp and stored in pixels.
		offsetX = DisplayUtils.dpToPixels(offset);
	}

	public void setOffsetY(float offset) {
		// Also converted from dp. Unlike the scale setters, neither offset setter limits the
		// matrix again. The new offset takes effect at the next refresh or limit call.
		offsetY = DisplayUtils.dpToPixels(offset);
	}

	public boolean canZoomInMoreX() {
		// Strictly less, so at scaleX equal to maxScaleX no further zoom in is possible. scaleX is
		// the value left by the last limit pass.
		if (scaleX < maxScaleX) {
			return true;
		} else {
			return false;
		}
	}

	public boolean canZoomOutMoreX() {
		// Reads scaleX as the last limitTransAndScale left it, not the matrix directly.
		return scaleX > minScaleX;
	}

	public boolean canZoomOutMoreY() {
		return scaleY > minScaleY;
	}

	/**
	 * Call this method to refresh the graph with a given matrix. The matrix is limited to the allowed scale and translation and
	 * copied back into newMatrix.
	 *
	 * @param newMatrix
	 * @param chart
	 * @param invalidate
	 * @return
	 */
	public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
		// newMatrix is overwritten with the limited result, so callers see the clamped values.
		// chart must be non-null when invalidate is true.
		matrix.set(newMatrix);

		// make sure scale and translation are within their bounds
		limitTransAndScale(matrix, contentRect);
		// The limit runs before the redraw request, so the redraw sees the clamped matrix.
		if (invalidate){chart.invalidate();}

		newMatrix.set(matrix);
		return newMatrix;
	}

	public boolean canZoomInMoreY() {
		return scaleY < maxScaleY;
	}

	/**
	 * Limits the scale and translation of the given matrix on both axes.
	 *
	 * @param matrix
	 */
	public void limitTransAndScale(Matrix matrix, RectF content) {
		// Only the scale and translate entries are rewritten; the other entries are kept. Scale is
		// clamped first because the translation bounds depend on the clamped scale.
		float[] vals = matrixBuffer;
		// vals aliases the shared matrixBuffer field, so this method is not reentrant on one
		// instance.
		matrix.getValues(vals);
		float currentTransX = vals[Matrix.MTRANS_X];
		float currentScaleX = vals[Matrix.MSCALE_X];

		float currentTransY = vals[Matrix.MTRANS_Y];
		float currentScaleY = vals[Matrix.MSCALE_Y];

		// min scale-x is 1f
		scaleX = Math.min(Math.max(minScaleX, currentScaleX), maxScaleX);

		// min scale-y is 1f
		scaleY = Math.min(Math.max(minScaleY, currentScaleY), maxScaleY);

		float width = 0f;
		float height = 0;
		// With a null rect, width and height stay 0, so translation is limited to the offsets
		// alone.
		if (content != null) {
			width = content.width();
			height = content.height();
		}

		// transX stays in [-width*(scaleX-1) - offsetX, offsetX]. For example, width 300, scaleX 2
		// and offsetX 0 allow -300 to 0.
		float minTransX = -width * (scaleX - 1f) - offsetX;
		float maxTransX = offsetX;

		// With the range -300 to 0, currentTransX -400 becomes -300 and +20 becomes 0.
		transX = Math.min(Math.max(currentTransX, minTransX), maxTransX);

		// Y uses the opposite sign: transY stays in [-offsetY, height*(scaleY-1) + offsetY]. For
		// example, height 200 and scaleY 1.5 allow 0 to 100.
		float maxTransY = +height * (scaleY - 1f) + offsetY;

		// With height 200, scaleY 1.5 and offsetY 0, currentTransY 150 becomes 100 and -10 becomes
		// 0.
		transY = Math.max(Math.min(currentTransY, maxTransY), -offsetY);

		vals[Matrix.MTRANS_X] = transX;
		vals[Matrix.MSCALE_X] = scaleX;

		vals[Matrix.MTRANS_Y] = transY;
		vals[Matrix.MSCALE_Y] = scaleY;

		// setValues writes all nine entries, so the entries not touched above go back as they were
		// read.
		matrix.setValues(vals);}

	/**
	 * Resets the minimum scales and writes the touch matrix without scaling and translation into savingMatrix.
	 *
	 * @param savingMatrix
	 */
	public void resetZoom(Matrix savingMatrix) {
		// Resets only the minimum scales; the maximums stay. matrix itself is unchanged; only
		// savingMatrix gets scale 1 and translation 0, and callers pass it to refresh.
		minScaleX = minScaleY = 1f;

		// Copying matrix first keeps its skew and perspective entries. Only the four entries below
		// are overwritten.
		savingMatrix.set(matrix);

		float[] vals = valuesBuffer;
		for (int i = 0; i < vals.length; i++) {
			vals[i] = 0;}



		savingMatrix.getValues(vals);

		vals[Matrix.MTRANS_X] = 0;
		vals[Matrix.MTRANS_Y] = 0;
		vals[Matrix.MSCALE_X] = 1;
		vals[Matrix.MSCALE_Y] = 1;

		savingMatrix.setValues(vals);}
}
