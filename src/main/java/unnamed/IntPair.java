package unnamed;

import androidx.media3.common.util.Assertions;

/**
 * Encapsulates two int values.
 */
public final class IntPair {
    /**
     * Indicates an unset value.
     */
    public static final IntPair UNSET = new IntPair(-1, -1);

    /**
     * The first int.
     */
    public final int first;

    /**
     * The second int.
     */
    public final int second;

    static {
        new IntPair(0, 0);
    }

    /**
     * Creates a new IntPair from two primitive ints.
     *
     * @param first the first int
     * @param second the second int
     */
    public IntPair(int first, int second) {
        Assertions.checkArgument((first == -1 || first >= 0) && (second == -1 || second >= 0));
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntPair) {
            IntPair other = (IntPair) obj;
            return this.first == other.first && this.second == other.second;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h1 = this.first;
        int h2 = this.second;
        h1 = h1 << 16 | h1 >>> 16; // Rotate h1 by 16 bits.
        return h1 ^ h2;
    }

    @Override
    public String toString() {
        return first + "" + second;
    }
}
