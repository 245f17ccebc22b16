/*
 * Retry policy built as one of two layers over a RetryWithDelay that shares its delay value with a
 * RetryCounter. Kind 1 passes every decision straight to that RetryWithDelay. Kind 0 wraps a kind
 * 1 policy and, once retries stop, can still finish a camera initialization whose error reports an
 * incorrect camera id list.
 */
package unnamed;

import androidx.camera.core.impl.CameraValidator$CameraIdListIncorrectException;

public final class RetryPolicyImpl implements TimedGate {
    public final int kind;
    public final TimedGate delegate;

    public RetryPolicyImpl(long j, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.delegate = new RetryWithDelay(j, new RetryCounter(j));
                return;
            default:
                // Kind 0 nests a kind 1 policy, so its retry decisions and timeout come from that
                // policy's RetryWithDelay.
                this.delegate = new RetryPolicyImpl(j, 1);
                return;
        }
    }

    @Override
    public final long getTimeout() {
        TimedGate timedGate;
        switch (this.kind) {
            case 0:
                // Kind 0 reads the timeout two levels down, from the nested policy's
                // RetryWithDelay.
                timedGate = ((RetryPolicyImpl) this.delegate).delegate;
                break;
            default:
                timedGate = this.delegate;
                break;
        }
        return ((RetryWithDelay) timedGate).timeout;
    }

    @Override
    public final RetryResult open(RetryInput retryInput) {
        TimedGate timedGate = this.delegate;
        switch (this.kind) {
            case 0:
                RetryPolicyImpl retryPolicyImpl = (RetryPolicyImpl) timedGate;
                if (((RetryWithDelay) retryPolicyImpl.delegate).open(retryInput).shouldRetry) {
                    return RetryResult.RETRY;
                }
                // Once the inner policy declines to retry, only the camera id list error can turn
                // the answer into FINISH instead of STOP.
                Throwable th = (Throwable) retryInput.error;
                if (!(th instanceof CameraValidator$CameraIdListIncorrectException)) {
                    return RetryResult.STOP;
                }
                DebugLog.warn("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                // FINISH is returned only when the exception's a field is above zero; zero or
                // below still stops.
                if (((CameraValidator$CameraIdListIncorrectException) th).a > 0) {
                    return RetryResult.FINISH;
                }
                return RetryResult.STOP;
            default:
                return ((RetryWithDelay) timedGate).open(retryInput);
        }
    }
}
