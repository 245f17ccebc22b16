/*
 * Stands for an empty, read-only piece of content whose reference counting has no effect. retain,
 * touch and duplicate all return this same object, and getAllocator and getProvider return shared
 * EMPTY constants. isReadable is false for any size.
 */
package unnamed;

public final class EmptyLastContent implements ProviderInterface {
    @Override
    public final fl2 getHeaders() {
        return fl2.d;
    }

    @Override
    public final HeaderInput getAllocator() {
        return HeaderInputs.EMPTY;
    }

    /**
     * Release never frees anything and refCnt stays 1, so any mix of retain and release calls
     * leaves the object usable.
     */
    @Override
    public final boolean release() {
        return false;
    }

    @Override
    public final int refCnt() {
        return 1;
    }

    @Override
    public final ReleasableContent duplicate() {
        return this;
    }

    /**
     * Every call throws UnsupportedOperationException, so the object cannot be modified through
     * this method.
     */
    @Override
    public final void setDecoderResult(fl2 decoderResult) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public final ReleasableContent touch(Object obj) {
        return this;
    }

    @Override
    public final ReleasableContent retain() {
        return this;
    }

    @Override
    public final boolean isReadable(int i) {
        return false;
    }

    @Override
    public final ProviderResult getProvider() {
        return ProviderResults.EMPTY;
    }

    @Override
    public final String toString() {
        return "EmptyLastHttpContent";
    }
}
