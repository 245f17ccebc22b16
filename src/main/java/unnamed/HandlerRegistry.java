/*
 * Holds an Android Handler fixed at construction and a mutable map that starts empty.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

public final class HandlerRegistry {
    public final Handler handler;
    public final HashMap pending = new HashMap();

    public HandlerRegistry(Handler handler) {
        this.handler = handler;
    }
}
