/*
 * When run, sends message 106 with the stored time as its object to the owner's handler, and does
 * nothing if the owner has no handler at that moment.
 */
package unnamed;

public final class TimedPostRunnable implements Runnable {
    public final long timeMillis;
    public final HandlerHost owner;

    public TimedPostRunnable(HandlerHost owner, long timeMillis) {
        this.owner = owner;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        if (HandlerHost.getHandler(this.owner) != null) {
            HandlerHost.getHandler(this.owner).obtainMessage(106, Long.valueOf(this.timeMillis)).sendToTarget();
        }
    }
}
