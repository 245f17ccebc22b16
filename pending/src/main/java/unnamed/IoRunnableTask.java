/*
 * Wraps an IORunnable as a plain Runnable: selector 0 passes it to IOBaseStream.V1, and any other
 * selector passes it to IORunnable.a.
 */
package unnamed;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IORunnable;

public final class IoRunnableTask implements Runnable {
    public final int selector;
    public final IORunnable runnable;

    public IoRunnableTask(IORunnable iORunnable, int i) {
        this.selector = i;
        this.runnable = iORunnable;
    }

    @Override
    public final void run() {
        int i = this.selector;
        IORunnable iORunnable = this.runnable;
        // The selector never changes after construction, so one instance takes the same branch on
        // every run.
        switch (i) {
            case 0:
                IOBaseStream.V1(iORunnable);
                return;
            default:
                IORunnable.a(iORunnable);
        }
    }
}
