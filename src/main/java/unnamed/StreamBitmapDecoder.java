package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the whole stream into a buffer first, then decodes the buffer through the platform
 * ImageDecoder.
 */
public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final SourceBitmapDecoder bitmapDecoder = new SourceBitmapDecoder();

    @Override // unnamed.ResourceDecoder
    public boolean handles(InputStream source, Options options) throws IOException {
        return true;
    }

    @Override // unnamed.ResourceDecoder
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
        return this.bitmapDecoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream(source)), width, height, options);
    }
}
