/*
 * Combines a variable number of outcomes into one result. addExpected raises the expected count;
 * countOne, trySuccess, setException and tryFailure each record one outcome; markAllAdded closes
 * registration. Completion fires only when the recorded count equals the expected count and
 * markAllAdded has been called, whichever happens last. It then succeeds the aggregate promise and
 * this one, or fails both with the first recorded cause.
 */
package unnamed;

public final class CountingPromise extends AbstractPromise {
    public int expectedCount;
    public int doneCount;
    /**
     * Holds only the first failure; later causes are counted but dropped.
     */
    public Throwable cause;
    public boolean allAdded;
    public final Promise aggregate;

    public CountingPromise(Promise aggregate, Scheduler scheduler, Callback callback) {
        super(scheduler, callback);
        this.aggregate = aggregate;
    }

    @Override
    public final Promise countOne() {
        int doneCount = this.doneCount;
        // Outcomes beyond the expected count are ignored. Example: after two addExpected calls and
        // two countOne calls, a third countOne leaves doneCount at 2.
        if (doneCount < this.expectedCount) {
            ++doneCount;
            this.doneCount = doneCount;
            if (this.isComplete()) {
                this.complete();
            }
        }

        return this;
    }

    public final boolean isComplete() {
        return this.doneCount == this.expectedCount && this.allAdded;
    }

    public final void markAllAdded() {
        if (!this.allAdded) {
            this.allAdded = true;
            int doneCount = this.doneCount;
            int expectedCount = this.expectedCount;
            // If every expected outcome already arrived, completion happens here. Example:
            // addExpected twice and countOne twice, then markAllAdded completes. With
            // expectedCount 0 it completes at once with no outcomes.
            if (doneCount == expectedCount || expectedCount == 0) {
                this.complete();
            }
        }
    }

    public final Promise addExpected() {
        ++this.expectedCount;
        return this;
    }

    public final void complete() {
        Throwable cause = this.cause;
        Promise aggregate = this.aggregate;
        if (cause == null) {
            aggregate.succeed();
            super.countOne();
            return;
        }
        aggregate.setException(cause);
        this.fail(this.cause);
    }

    @Override
    public final Promise setException(Throwable cause) {
        int doneCount = this.doneCount;
        int expectedCount = this.expectedCount;
        // A failure is also counted when nothing was expected. Example: expected 0, done 0 gives
        // done 1, and isComplete then compares 1 with 0 and stays false.
        if (doneCount < expectedCount || expectedCount == 0) {
            ++doneCount;
            this.doneCount = doneCount;
            if (this.cause == null) {
                this.cause = cause;
            }

            if (this.isComplete()) {
                this.complete();
            }
        }

        return this;
    }

    @Override
    public final boolean tryFailure(Throwable cause) {
        int doneCount = this.doneCount;
        int expectedCount = this.expectedCount;
        // Returns the try-result of completing when this outcome finishes the set, true when it
        // was counted without finishing, and false when it was rejected.
        if (doneCount < expectedCount || expectedCount == 0) {
            this.doneCount = doneCount + 1;
            if (this.cause == null) {
                this.cause = cause;
            }
            if (this.isComplete()) {
                Throwable firstCause = this.cause;
                Promise aggregate = this.aggregate;
                if (firstCause == null) {
                    aggregate.trySucceed();
                    return this.trySetResult(null);
                }
                aggregate.tryFailure(firstCause);
                return this.tryFail(this.cause);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean trySuccess(Object result) {
        // The cast throws ClassCastException for any non-null result that is not Void.
        Void ignored = (Void) result;
        int doneCount = this.doneCount;
        if (doneCount < this.expectedCount) {
            this.doneCount = doneCount + 1;
            if (this.isComplete()) {
                Throwable cause = this.cause;
                Promise aggregate = this.aggregate;
                if (cause == null) {
                    aggregate.trySucceed();
                    return this.trySetResult(null);
                }
                aggregate.tryFailure(cause);
                return this.tryFail(this.cause);
            }
            return true;
        }
        return false;
    }

    @Override
    public final ChannelPromise onItem(Object item) {
        // Each received item counts as one outcome.
        this.countOne();
        return this;
    }
}
