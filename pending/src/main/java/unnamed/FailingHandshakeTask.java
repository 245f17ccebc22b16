/*
 * A background task whose execute always fails with an SSLHandshakeException, thrown unchecked
 * through a generic rethrow, so execute needs no throws clause and callers see the exception at
 * run time.
 */
package unnamed;

import javax.net.ssl.SSLHandshakeException;

public final class FailingHandshakeTask extends BackgroundTask {
    public FailingHandshakeTask(int kind, Object first, Object second) {
        super(kind, first, second);
    }

    @Override
    public final void execute() {
        try {
            throw new SSLHandshakeException("No compatible protocols found");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
