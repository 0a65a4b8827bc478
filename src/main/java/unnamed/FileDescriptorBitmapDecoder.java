/*
 * Glide decoder that turns a ParcelFileDescriptor into a Bitmap resource by passing both the
 * handles check and decoding to a shared Downsampler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler downsampler;

    public FileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(ParcelFileDescriptor source, Options options) {
        // The options are not used here; only the descriptor is passed to the downsampler's check.
        return downsampler.handles(source);
    }

    @Override
    public Resource<Bitmap> decode(
            ParcelFileDescriptor source, int width, int height, Options options)
            throws IOException {
        // Width and height are the requested target size and are passed on unchanged together with
        // the options.
        return downsampler.decode(source, width, height, options);
    }
}
