/*
 * Forwards a click only if no click was accepted before or more than 500 ms have passed since the
 * last accepted one. Clicks at 1000, 1300 and 1600 ms pass the first and the third, because a
 * dropped click does not reset the time.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1<View, Unit> listener;
    public long lastClickTime;

    public DebouncedClickListener(Function1<View, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        long timeNow = System.currentTimeMillis();
        if (lastClickTime == 0L || timeNow - lastClickTime > 500) {
            listener.invoke(view);
            lastClickTime = timeNow;
        }
    }
}
