/*
 * Closeable writer interface; writeTo copies output to a stream, and close may throw IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public interface OutputWriter extends Closeable {
    @Override
    void close() throws IOException;

    DocumentWriter getWriter();

    void write(int i, String str);

    void writeTo(OutputStream outputStream) throws IOException;
}
