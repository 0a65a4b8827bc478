/*
 * Decodes a ByteBuffer of image data into a Bitmap by passing the work to a Downsampler. handles
 * checks the buffer directly, while decode first wraps the buffer as an InputStream so the
 * stream-based decoder can read it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final Downsampler streamDecoder;

    public ByteBufferBitmapDecoder(Downsampler streamDecoder) {
        this.streamDecoder = streamDecoder;
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        // The Downsampler judges the buffer itself, so handles never needs to build a stream.
        return this.streamDecoder.handles(source);
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        // The buffer is read through this stream from its current position, so a buffer already
        // consumed by an earlier reader yields no image data.
        InputStream stream = ByteBufferUtil.toStream(source);
        return this.streamDecoder.decode(stream, width, height, options);
    }
}
