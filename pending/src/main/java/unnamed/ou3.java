/*
 * Abstract wrapper around a cy8 held in field b: each method overridden here passes its arguments
 * unchanged to b and returns b's result.
 */
package unnamed;

/** A base class that forwards every call to another {@code cy8}. */
public abstract class ou3 extends cy8 {

    /** The instance forwarded to. */
    public final cy8 b;

    public ou3(cy8 b) {
        this.b = b;
    }

    @Override
    public final int a(boolean shuffleModeEnabled) {
        return b.a(shuffleModeEnabled);
    }

    /**
     * Unlike a, c, e, h, k and o, which are final, this method and f, l and m can be overridden by
     * subclasses to change their results. Field b and method b coexist because Java keeps field
     * and method names apart.
     */
    @Override
    public int b(Object uid) {
        return b.b(uid);
    }

    @Override
    public final int c(boolean shuffleModeEnabled) {
        return b.c(shuffleModeEnabled);
    }

    @Override
    public final int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return b.e(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public ay8 f(int periodIndex, ay8 period, boolean setIds) {
        return b.f(periodIndex, period, setIds);
    }

    @Override
    public final int h() {
        return b.h();
    }

    @Override
    public final int k(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return b.k(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public Object l(int periodIndex) {
        return b.l(periodIndex);
    }

    @Override
    public by8 m(int windowIndex, by8 window, long defaultPositionProjectionUs) {
        return b.m(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int o() {
        return b.o();
    }
}
