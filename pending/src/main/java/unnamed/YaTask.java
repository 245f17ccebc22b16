package unnamed;

import com.inmobi.media.Ya;

/**
 * Pairs a Ya instance with a kind code as a Runnable. run passes that instance to the static Ya.c
 * for kind 0, Ya.a for kind 1, and Ya.b for any other value.
 */
public final class YaTask implements Runnable {
    public final int kind;
    public final Ya target;

    public YaTask(Ya ya, int i) {
        this.kind = i;
        this.target = ya;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Ya ya = this.target;
        switch (i) {
            case 0:
                Ya.c(ya);
                return;
            case 1:
                Ya.a(ya);
                return;
            default:
                Ya.b(ya);
                return;
        }
    }
}
