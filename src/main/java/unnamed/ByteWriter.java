/*
 * Byte sink: reports position and size, writes bytes or slices, releases.
 */
package unnamed;

public interface ByteWriter {
    int getPosition();

    int getSize();

    void writeByte(byte value);

    void release();

    void write(byte[] data, int offset, int length);
}
