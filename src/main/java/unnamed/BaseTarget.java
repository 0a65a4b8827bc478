package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The size is fixed at construction. Lifecycle, placeholder and error hooks do nothing unless a
 * subclass overrides them.
 */
public abstract class BaseTarget<Z> implements ImageTarget<Z> {
    public Request request;
    public final int width;
    public final int height;

    /**
     * getSize answers at once, so no callback is ever stored and there is nothing to remove.
     */
    @Override
    public final void removeCallback(SizeCallback sizeCallback) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void showError(Drawable drawable) {
    }

    @Override
    public void showPlaceholder(Drawable drawable) {
    }

    /**
     * Integer.MIN_VALUE on both sides, which the error message below calls Target#SIZE_ORIGINAL.
     */
    public BaseTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * A bad pair fails here, so getSize can never report one.
     */
    public BaseTarget(int i, int i2) {
        if (Util.isValidDimensions(i, i2)) {
            this.width = i;
            this.height = i2;
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + i + " and height: " + i2);
    }

    @Override
    public final void getSize(SizeCallback sizeCallback) {
        sizeCallback.onSizeReady(this.width, this.height);
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(Request request2) {
        this.request = request2;
    }
}
