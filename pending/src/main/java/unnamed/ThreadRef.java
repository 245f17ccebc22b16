/*
 * Node holding a thread and a next link; the no-argument constructor registers the new node with
 * the current thread in ObjectTracker.
 */
package unnamed;

public final class ThreadRef {

    public volatile Thread thread;
    public volatile ThreadRef next;

    public ThreadRef() {
        ObjectTracker tracker = ObjectTracker.tracker;
        tracker.track(this, Thread.currentThread());
    }

    // Does not register the current thread.
    public ThreadRef(int i) {}
    
    public static final ThreadRef INSTANCE = new ThreadRef(0);
}
