/*
 * Lets Glide's decoding code read image headers and decode a bitmap from either a
 * ParcelFileDescriptor or an InputStream. Each implementation wraps its source in a rewinder, so
 * the orientation check, the type check and the decode each start reading from the first byte.
 * Header checks try the given parser list and borrow scratch buffers from the shared ArrayPool.
 * Closing releases no source in either reader; the stream reader only adjusts its buffer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    int getImageOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    void close();

    /**
     * Reads from a file descriptor, which is seeked back to the start rather than buffered.
     */
    final class ParcelFileDescriptorImageReader implements ImageReader {
        public final ArrayPool byteArrayPool;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        public ParcelFileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> list, ArrayPool arrayPool) {
            Preconditions.checkNotNull(arrayPool);
            this.byteArrayPool = arrayPool;
            Preconditions.checkNotNull(list);
            this.parsers = list;
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // rewindAndGet resets the descriptor to its start before BitmapFactory reads it;
            // padding is not requested.
            return BitmapFactory.decodeFileDescriptor(this.rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public int getImageOrientation() throws IOException {
            // The rewinder itself is handed over, so each parser attempt can rewind the descriptor
            // on its own.
            return ImageHeaderParserUtils.getOrientation(this.parsers, this.rewinder, this.byteArrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(this.parsers, this.rewinder, this.byteArrayPool);
        }

        @Override
        public void close() {
        }
    }

    /**
     * Reads from a stream that InputStreamRewinder buffers, with that buffer drawn from the same
     * ArrayPool, so earlier bytes can be read again.
     */
    final class StreamImageReader implements ImageReader {
        public final ArrayPool byteArrayPool;
        public final List<ImageHeaderParser> parsers;
        public final InputStreamRewinder stream;

        public StreamImageReader(InputStream inputStream, List<ImageHeaderParser> list, ArrayPool arrayPool) {
            Preconditions.checkNotNull(arrayPool);
            this.byteArrayPool = arrayPool;
            Preconditions.checkNotNull(list);
            this.parsers = list;
            this.stream = new InputStreamRewinder(inputStream, arrayPool);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeStream(this.stream.rewindAndGet(), null, options);
        }

        @Override
        public int getImageOrientation() throws IOException {
            // The stream is rewound once here, before the parsers read its header.
            return ImageHeaderParserUtils.getOrientation(this.parsers, this.stream.rewindAndGet(), this.byteArrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(this.parsers, this.stream.rewindAndGet(), this.byteArrayPool);
        }

        @Override
        public void close() {
            // The wrapped stream is not closed here; fixMarkLimits only caps the rewind buffer at
            // its current size.
            this.stream.fixMarkLimits();
        }
    }
}
