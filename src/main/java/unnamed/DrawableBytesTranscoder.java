/*
 * Turns a decoded `Drawable` resource into bytes by picking an encoder from the drawable's runtime
 * type. A bitmap-backed drawable has its `Bitmap` wrapped in a pooled bitmap resource and passed
 * to the bitmap encoder. A GIF drawable goes through the GIF encoder. Any other drawable yields
 * `null`. The pool and both encoders come from the constructor and are shared by every call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifEncoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapEncoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> gifEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
    this.gifEncoder = gifEncoder;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(
      @NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // The bitmap is wrapped together with the shared pool, because the bitmap encoder takes a
      // `Resource<Bitmap>`, not a bare `Bitmap`.
      Resource<Bitmap> bitmapResource =
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
      return bitmapEncoder.transcode(bitmapResource, options);
    } else if (drawable instanceof GifDrawable) {
      // This cast holds only because the `instanceof` check just above proved the resource holds a
      // `GifDrawable`. The same resource object is passed on.
      return gifEncoder.transcode(castToGif(toTranscode), options);
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> resource) {
    // Casting through the raw `Resource` gets past generics, which forbid casting
    // `Resource<Drawable>` to `Resource<GifDrawable>` directly. Because of erasure, nothing is
    // checked at runtime here.
    return (Resource<GifDrawable>) (Resource) resource;
  }
}
