/*
 * Value type for a pair of non-negative long bounds, compared on both bounds, with a shared ZERO
 * instance.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ByteRange {

public final long start;

public final long end;

public ByteRange(long start, long end) {
    // Only negative bounds are rejected, with IllegalArgumentException.
    Preconditions.checkArgument(start >= 0);
    Preconditions.checkArgument(end >= 0);
    this.start = start;
    this.end = end;
}

@Override
public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (obj != null && getClass() == obj.getClass()) {
        ByteRange byteRange = (ByteRange) obj;
        return this.start == byteRange.start && this.end == byteRange.end;
    }
    return false;
}

@Override
public final int hashCode() {
    long start = this.start;
    long end = this.end;
    // Uses the low 32 bits of each bound, mixed as start*31 + end; for start 1 and end 2 the hash
    // is 33.
    return ((int) end) + (((int) start) * 31);
}

public static final ByteRange ZERO;

static {
    new ByteRange(0L, Long.MAX_VALUE);
    new ByteRange(Long.MAX_VALUE, 0L);
    new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
    ZERO = new ByteRange(0L, 0L);
}

    }
