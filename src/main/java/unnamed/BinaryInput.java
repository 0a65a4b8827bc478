/*
 * Reads primitive values and byte arrays from a binary source; ThreeDRefPtg reads its fields
 * through it.
 */
package unnamed;

public interface BinaryInput {
    int available();

    int readUByte();

    int readUShort();

    byte readByte();

    double readDouble();

    void readFully(byte[] buffer);

    void readFully(byte[] buffer, int offset, int length);

    int readInt();

    long readLong();

    short readShort();
}
