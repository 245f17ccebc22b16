/*
 * Wraps a value for chained checks: compute returns the value, and require keeps this object while
 * each predicate holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.window.core.SpecificationComputer$VerificationMode;

public final class VerifiedValue extends App {
    public final b63 checker;
    public final SpecificationComputer$VerificationMode mode;
    public final Object value;

    /**
     * A null value throws NullPointerException at construction.
     */
    public VerifiedValue(Object value, SpecificationComputer$VerificationMode mode, b63 checker) {
        super();
        value.getClass();
        this.value = value;
        this.mode = mode;
        this.checker = checker;
    }

    @Override
    public final Object compute() {
        return this.value;
    }

    @Override
    public final App require(String str, Function1 viewCallback) {
        Object obj = this.value;
        // The predicate's result is cast to Boolean. A false result returns a new
        // FailedVerification holding the value, the message, the checker and the mode.
        return ((Boolean) viewCallback.invoke(obj)).booleanValue() ? this : new FailedVerification(obj, str, this.checker, this.mode);
    }
}
