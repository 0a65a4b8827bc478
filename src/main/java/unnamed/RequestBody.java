package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

abstract public class RequestBody {
    abstract public MediaType contentType();

    public long contentLength() throws IOException {
        return -1L;
    }

    abstract public void writeTo(BufferedSink sink) throws IOException;

    public static RequestBody create(MediaType mediaType, String content) {
        Charset charset = Util.c;
        // If the media type yields no charset, the text is encoded with Util.c and ";
        // charset=utf-8" is appended to the type. A null media type also uses Util.c, and null
        // content throws.
        if (mediaType != null) {
            charset = mediaType.a();
            if (charset == null) {
                charset = Util.c;
                mediaType = MediaType.a(mediaType + "; charset=utf-8");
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
                return content.c();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.a(content);
            }
        };
    }

    public static RequestBody create(MediaType mediaType, byte[] content) {
        return create(mediaType, content, 0, content.length);
    }

    /**
     * The array is kept by reference, not copied, so changes made to it before writeTo are sent.
     * For example, a 10-byte array with offset 2 and byteCount 5 writes bytes 2 to 6 and reports a
     * length of 5.
     */
    public static RequestBody create(final MediaType contentType, final byte[] content, final int offset, final int byteCount) {
        if (content == null) {
            throw new NullPointerException("content == null");
        } else {
            Util.a(content.length, offset, byteCount);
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
                    sink.write(content, offset, byteCount);
                }
            };
        }
    }
}
