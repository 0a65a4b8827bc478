/*
 * Decodes an input stream into a bitmap. The whole stream is read into a byte buffer, which is
 * handed to the platform ImageDecoder through the library's ImageDecoder-based bitmap decoder.
 * handles accepts every stream without reading it, so a failure can only show up in decode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

    @Override // com.bumptech.glide.load.ResourceDecoder
    public boolean handles(InputStream source, Options options) throws IOException {
        return true;
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
        // Reads the whole stream into memory before decoding, so memory use grows with the size of
        // the input.
        return this.bitmapDecoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream(source)), width, height, options);
    }
}
