/*
 * Timeout and open contract; initializing the interface runs start, which always returns true.
 */
package unnamed;

public interface TimedGate
{

    RetryPolicyImpl DEFAULT_TIMEOUT = new RetryPolicyImpl(6000L, 0);

    boolean STARTED = start();

    static boolean start()
    {
        new RetryPolicyImpl(6000L, 1);
        return true;
    }

    long getTimeout();

    RetryResult open(RetryInput input);

}
