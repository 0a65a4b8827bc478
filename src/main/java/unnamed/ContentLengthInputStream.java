package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Counts bytes passed through and throws at end of stream if fewer than expectedLength arrived.
 */
public final class ContentLengthInputStream extends FilterInputStream {
  public final long expectedLength;
  public int bytesRead;

  /**
   * Wraps the given stream so that reaching its end before the expected number of bytes has
   * been read throws an {@link IOException}.
   *
   * @param other The {@link java.io.InputStream} to wrap.
   * @param contentLength The number of bytes expected from the stream.
   */
  public static InputStream wrap(InputStream other, long contentLength) {
      return new ContentLengthInputStream(other, contentLength);
  }

  public ContentLengthInputStream(InputStream other, long contentLength) {
    super(other);
    this.expectedLength = contentLength;
  }

  @Override
  public synchronized int available() throws IOException {
    // Reports at least the bytes still expected, even when the wrapped stream has fewer ready. The
    // result is cast to int.
    return (int) Math.max(expectedLength - bytesRead, in.available());
  }

    @Override
    public synchronized int read() throws IOException {
        int value = super.read();
        // A byte value of 0 is real data, so any non-negative result counts as one byte. -1 marks
        // end of stream.
        recordRead(value >= 0 ? 1 : -1);
        return value;
    }

    /**
     * Non-negative values are added as byte counts. A negative value throws while bytes remain:
     * expected 100 with 60 read gives "expected: 100, but read: 60".
     */
    public final int recordRead(int value) throws IOException {
        if (value >= 0) {
            bytesRead += value;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
        return value;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Delegates to the three-argument read so bytes are counted exactly once.
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int count) throws IOException {
        int value = super.read(buffer, offset, count);
        return recordRead(value);
    }
}
