/*
 * Wraps the Bitmap an ImageSource already holds as a resource tied to the bitmap pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageSourceBitmapDecoder implements ResourceDecoder<ImageSource, Bitmap> {
    public final BitmapPool bitmapPool;

    public ImageSourceBitmapDecoder(BitmapPool bitmapPool2) {
        this.bitmapPool = bitmapPool2;
    }

    @Override
    public boolean handles(ImageSource source, Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(ImageSource imageSource, int i, int i2, Options options) {
        // Width, height and options are ignored, so the bitmap keeps its own size.
        return BitmapResource.obtain(imageSource.getBitmap(), this.bitmapPool);
    }
}
