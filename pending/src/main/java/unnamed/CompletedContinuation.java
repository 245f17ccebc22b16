/*
 * Value object holding a result together with its cancellation data: an optional CancelHandler, an
 * onCancellation function, an idempotentResume token and a cancel cause. Instances never change;
 * copy$default builds a new instance instead, and equality, hashing and toString cover all five
 * fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {

    public final Object result;

    public final CancelHandler cancelHandler;

    public final Function1 onCancellation;

    public final Object idempotentResume;

    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 viewCallback, Object idempotentResume, Throwable th) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = viewCallback;
        this.idempotentResume = idempotentResume;
        this.cancelCause = th;
    }

    /**
     * Bit flags in i null out arguments: bit 2 drops cancelHandler, bit 4 drops the callback and
     * bit 16 drops th, while idempotentResume is always null here. For example, i = 6 keeps only
     * obj and th.
     */
    public CompletedContinuation(Object obj, CancelHandler cancelHandler, Function1 viewCallback, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : viewCallback, null, (i & 16) != 0 ? null : th);
    }

    /**
     * A set bit means keep the old value: bit 2 reuses res.cancelHandler and bit 16 reuses
     * res.cancelCause, while result, onCancellation and idempotentResume always come from res. So
     * i = 18 gives a copy equal to res, and i = 16 replaces only the handler.
     */
    public static CompletedContinuation copy$default(CompletedContinuation res, CancelHandler cancelHandler, Throwable th, int i) {
        if ((i & 2) != 0) {
            cancelHandler = res.cancelHandler;
        }
        Function1 viewCallback = res.onCancellation;
        Object obj = res.idempotentResume;
        if ((i & 16) != 0) {
            th = res.cancelCause;
        }
        return new CompletedContinuation(res.result, cancelHandler, viewCallback, obj, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        return Intrinsics.areEqual(this.result, completedContinuation.result) && Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) && Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Null fields count as 0 in the usual 31-multiplier fold.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        Function1 viewCallback = this.onCancellation;
        int hashCode3 = (hashCode2 + (viewCallback == null ? 0 : viewCallback.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
