/*
 * Glide target that shows a loaded Bitmap by passing it directly to the wrapped ImageView's
 * setImageBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapImageViewTarget extends ImageViewTarget<Bitmap> {
    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap bitmap) {
        super.view.setImageBitmap(bitmap);
    }
}
