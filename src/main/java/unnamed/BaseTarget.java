/*
 * A Glide target base class that reports a size fixed at construction and holds the request Glide
 * assigns to it. All lifecycle and load callbacks are no-ops for subclasses to override, and
 * getSize answers at once without waiting for layout.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public abstract class BaseTarget<Z> implements Target<Z> {
    public Request request;
    public final int width;
    public final int height;

    /**
     * Nothing to remove, because getSize calls the callback synchronously and never keeps a
     * reference to it.
     */
    @Override
    public final void removeCallback(SizeReadyCallback sizeCallback) {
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
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    public BaseTarget() {
        // Both sides set to Integer.MIN_VALUE, which Glide treats as Target.SIZE_ORIGINAL, so the
        // image loads at its own size.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public BaseTarget(int width, int height) {
        // Each side must be above zero or equal to SIZE_ORIGINAL, so (0, 100) or (-5, 20) throws
        // here.
        if (Util.isValidDimensions(width, height)) {
            this.width = width;
            this.height = height;
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height);
    }

    @Override
    public final void getSize(SizeReadyCallback sizeCallback) {
        sizeCallback.onSizeReady(this.width, this.height);
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
