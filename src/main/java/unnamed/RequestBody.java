/*
 * Abstract HTTP request body with factories that wrap a String, a ByteString or a byte range in
 * anonymous subclasses. The String factory encodes the text to bytes and delegates to the array
 * factory. The array factory checks the range and captures the array, offset and count; its
 * writeTo writes that slice to the sink, and contentLength reports the count. Subclasses that do
 * not override contentLength report -1, meaning the length is unknown.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.ByteString;

import java.io.IOException;
import java.nio.charset.Charset;

import static java.nio.charset.StandardCharsets.UTF_8;

abstract public class RequestBody {
    abstract public MediaType contentType();

    public long contentLength() throws IOException {
        return -1L;
    }

    abstract public void writeTo(BufferedSink sink) throws IOException;

    public static RequestBody create(MediaType mediaType, String content) {
        Charset charset = UTF_8;
        // If the media type yields no charset, the text is encoded with UTF_8 and ";
        // charset=utf-8" is appended to the type. A null media type also uses UTF_8, and null
        // content throws.
        if (mediaType != null) {
            charset = mediaType.charset();
            if (charset == null) {
                charset = UTF_8;
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            }
        }
        return create(mediaType, content.getBytes(charset));
    }

    public static RequestBody create(final MediaType contentType, final ByteString content) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() throws IOException {
                // The length is the ByteString's byte count, so it is known before anything is
                // written.
                return content.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content);
            }
        };
    }

    public static RequestBody create(MediaType mediaType, byte[] content) {
        // Covers the whole array: offset 0 and count equal to its length.
        return create(mediaType, content, 0, content.length);
    }

    public static RequestBody create(final MediaType contentType, final byte[] content, final int offset, final int byteCount) {
        if (content == null) {
            throw new NullPointerException("content == null");
        } else {
            // Rejects a range that falls outside the array before any body is built. For example,
            // length 10 with offset 8 and count 5 fails because 8 + 5 exceeds 10.
            Util.checkOffsetAndCount(content.length, offset, byteCount);
            // The array reference is captured, not copied, so changing the array before writeTo
            // runs changes the bytes that are sent.
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return contentType;
                }

                @Override
                public long contentLength() {
                    return byteCount;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // Writes exactly byteCount bytes starting at offset, which matches the value
                    // contentLength returned.
                    sink.write(content, offset, byteCount);
                }
            };
        }
    }
}
