/*
 * Represents a failed outcome: isSuccess is false, getResultNow yields null, and getCause returns
 * the UnsupportedOperationException given at construction.
 */
package unnamed;

public final class FailedResult extends ResultBase {

    public final UnsupportedOperationException cause;

    public FailedResult(ParentJob parent, UnsupportedOperationException cause) {
        super(parent);
        this.cause = cause;
    }

    @Override
    public final Object getResultNow() {
        return null;
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
