/*
 * Runnable that passes its stored target to one static method of com.inmobi.media.v8, chosen by
 * action: 0 calls z, 1 calls C, and any other value calls y.
 */
package unnamed;

public final class TaskRunner3 implements Runnable {
    public final int action;

    public final com.inmobi.media.v8 target;

    public TaskRunner3(com.inmobi.media.v8 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        com.inmobi.media.v8 target = this.target;
        switch (i) {
            case 0:
                com.inmobi.media.v8.z(target);
                return;
            case 1:
                com.inmobi.media.v8.C(target);
                return;
            default:
                com.inmobi.media.v8.y(target);
                return;
        }
    }
}
