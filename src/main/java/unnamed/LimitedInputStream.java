/*
 * Caps how many bytes can be read or skipped after mark at the mark's readlimit, and lifts the cap
 * on reset. Each read and skip asks limitRequest how much it may take, then deducts what it
 * actually got through consumeLimit.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

    /**
     * Bytes still allowed since the last mark; Integer.MIN_VALUE means no cap.
     */
    public int limit;

    public LimitedInputStream(InputStream in) {
        super(in);
        limit = Integer.MIN_VALUE;
    }

    @Override
    public int available() throws IOException {
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit,
                super.available());
    }

    /**
     * Returns -1 once the cap is used up. Example: after mark(10) and 8 single-byte reads, limit
     * is 2, so a 5-byte read is cut to 2 and the next read returns -1.
     */
    public final long limitRequest(long n) {
        if (limit == 0) {
            return -1;
        } else if (limit == Integer.MIN_VALUE) {
            return n;
        } else if (n > limit) {
            return limit;
        }
        return n;
    }

    public final void consumeLimit(long n) {
        // A count of -1 signals end of stream and is not deducted.
        if (limit != Integer.MIN_VALUE && n != -1) {
            limit -= n;
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        limit = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (limitRequest(1) == -1) {
            return -1;
        }
        int c = super.read();
        consumeLimit(1);
        return c;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        long num = limitRequest(n);
        if (num == -1) {
            return 0;
        }
        long skipped = super.skip(num);
        consumeLimit(skipped);
        return skipped;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int num = (int) limitRequest(len);
        if (num == -1) {
            return -1;
        }
        int n = super.read(b, off, num);
        consumeLimit(n);
        return n;
    }
}
