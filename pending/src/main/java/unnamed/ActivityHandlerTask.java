/*
 * Runnable that defers one static ActivityHandler call until the task is run. The call is picked
 * by an integer action code fixed at construction, so one class can stand in for eight different
 * deferred calls on the same handler.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerTask implements Runnable {
    public final int action;
    public final ActivityHandler handler;

    public ActivityHandlerTask(ActivityHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void run() {
        int action = this.action;
        ActivityHandler handler = this.handler;
        // Codes 1 to 7 each call their own static method and return. Code 0 drops out of the
        // switch to the call below it. Any other code, such as 8 or -1, goes to Q.
        switch (action) {
            default: {
                ActivityHandler.Q(handler);
                return;
            }
            case 7: {
                ActivityHandler.a(handler);
                return;
            }
            case 6: {
                ActivityHandler.u(handler);
                return;
            }
            case 5: {
                ActivityHandler.C(handler);
                return;
            }
            case 4: {
                ActivityHandler.j(handler);
                return;
            }
            case 3: {
                ActivityHandler.P(handler);
                return;
            }
            case 2: {
                ActivityHandler.y(handler);
                return;
            }
            case 1: {
                ActivityHandler.i(handler);
                return;
            }
            // Empty case: action 0 leaves the switch and reaches B after it.
            case 0: 
        }
        ActivityHandler.B(handler);
    }
}
