/*
 * Adapts two ImageReader checks to an IntPredicate, passing the stored buffer, offset and byte
 * array along with the tested value.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.function.IntPredicate;

import org.apache.poi.javax.imageio.ImageReader;

public final class ImageReaderPredicate implements IntPredicate {
    public final int kind;
    public final ByteBuffer buffer;
    public final int offset;
    public final byte[] data;

    public ImageReaderPredicate(ByteBuffer buffer, int offset, byte[] data, int kind) {
        this.kind = kind;
        this.buffer = buffer;
        this.offset = offset;
        this.data = data;
    }

    @Override
    public final boolean test(int value) {
        // kind 0 falls out of the switch to ImageReader.a; every other kind, negative values
        // included, uses ImageReader.d.
        switch (this.kind) {
            default: {
                return ImageReader.d(this.buffer, this.offset, this.data, value);
            }
            case 0: 
        }
        return ImageReader.a(this.buffer, this.offset, this.data, value);
    }
}
