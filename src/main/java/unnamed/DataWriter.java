package unnamed;

/**
 * Sink for fixed-width values and raw byte runs.
 */
public interface DataWriter {

    /**
     * Writes an 8 bit integer to this output stream.
     */
    void writeByte(int b);

    /**
     * Writes a 16 bit integer to this output stream.
     */
    void writeShort(int i);

    /**
     * Writes a 32 bit integer to this output stream.
     */
    void writeInt(int i);

    /**
     * Writes  a 64 bit long to this output stream.
     */
    void writeLong(long v);

    /**
     * Writes a 64 bit double to this output stream.
     */
    void writeDouble(double v);

    /**
     * Writes every byte of b to this output stream.
     */
    void write(byte[] b);

    /**
     * Writes len bytes from the specified byte array starting at
     * offset off to this output stream.
     */
    void write(byte b[], int off, int len);
}
