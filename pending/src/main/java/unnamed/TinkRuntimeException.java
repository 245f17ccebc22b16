package unnamed;

public final class TinkRuntimeException extends BaseTinkException {
    /**
     * A single shared instance, constructed once with the code 12.
     */
    public static final TinkRuntimeException DEFAULT = new TinkRuntimeException(12);

    public TinkRuntimeException(int i) {
        super(i);
    }

    public TinkRuntimeException(Throwable th) {
        super(th);
    }
}
