/*
 * Wraps a non-null Drawable as a Glide Resource. initialize prepares the drawable's bitmap for
 * drawing, and get hands each caller its own drawable where the drawable supports that. Subclasses
 * inherit both and supply the remaining Resource methods.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        // For a GIF, only the first frame's bitmap is prepared; drawables that are neither bitmaps
        // nor GIFs are left untouched.
        Drawable current = this.drawable;
        if (current instanceof BitmapDrawable) {
            ((BitmapDrawable)current).getBitmap().prepareToDraw();
        } else if (current instanceof GifDrawable) {
            ((GifDrawable)current).getFirstFrame().prepareToDraw();
        }

    }

    // Returns a fresh copy when the drawable can be cloned from its constant state.
    @Override
    public final T get() {
        // When no constant state exists, every caller receives this same shared drawable, so
        // changes to its bounds or alpha affect all of them.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return (T)(constantState == null ? this.drawable : constantState.newDrawable());
    }
}
