/*
 * Reads one component entry of a composite glyph from a ByteDataReader, all in the constructor:
 * flags, glyph index, two arguments, then optional 2.14 fixed-point transform values. Flag bit 1
 * picks 16-bit arguments over signed bytes, and bit 2 turns the arguments into x/y offsets. Bits
 * 8, 64 and 128 pick a uniform scale, separate x and y scales, or a full 2x2 matrix.
 */
package unnamed;

public final class CompositeGlyphComponent {
    public final int glyphIndex;
    public final short flags;
    public int xOffset = 0;
    public int yOffset = 0;
    public double scaleX = 1.0;
    public double scaleY = 1.0;
    public double scale01 = 0.0;
    public double scale10 = 0.0;
    /**
     * destX and destY are not set by the constructor, so they stay 0 until other code assigns
     * them.
     */
    public int destX;
    public int destY;
    public final short arg1;
    public final short arg2;

    public CompositeGlyphComponent(ByteDataReader byteDataReader) {
        flags = byteDataReader.readShort();
        glyphIndex = byteDataReader.readUnsignedShort();
        if ((flags & 1) != 0) {
            arg1 = byteDataReader.readShort();
            arg2 = byteDataReader.readShort();
        } else {
            // Arguments are signed bytes.
            int value = byteDataReader.read();
            // Maps the unsigned byte to its signed value: a read of 255 becomes 255 - 256 = -1,
            // while 100 stays 100.
            arg1 = (short) (value > 127 ? value - 256 : value);
            value = byteDataReader.read();
            arg2 = (short) (value > 127 ? value - 256 : value);
        }
        // Without bit 2 the arguments are kept only in arg1 and arg2, and the offsets stay 0.
        if ((flags & 2) != 0) {
            xOffset = arg1;
            yOffset = arg2;
        }
        // Scale values are 2.14 fixed-point numbers.
        if ((flags & 8) != 0) {
            // Dividing by 16384 turns 2.14 values into doubles: 16384 gives 1.0 and -8192 gives
            // -0.5.
            scaleX = byteDataReader.readShort() / 16384.0;
            scaleY = scaleX;
        } else if ((flags & 64) != 0) {
            scaleX = byteDataReader.readShort() / 16384.0;
            scaleY = byteDataReader.readShort() / 16384.0;
        } else if ((flags & 128) != 0) {
            scaleX = byteDataReader.readShort() / 16384.0;
            scale01 = byteDataReader.readShort() / 16384.0;
            scale10 = byteDataReader.readShort() / 16384.0;
            scaleY = byteDataReader.readShort() / 16384.0;
        }
    }
}
