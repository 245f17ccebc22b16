/*
 * Holds a key, a value and a selector; when run against an ActivityHandler it passes both strings
 * and that handler to one of two static ActivityHandler methods, picked by the selector.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class ActivityHandlerAction implements IRunActivityHandler {
    public final int index;
    public final String key;
    public final String value;

    public ActivityHandlerAction(String str, String str2, int i2) {
        this.index = i2;
        this.key = str;
        this.value = str2;
    }

    @Override // com.adjust.sdk.IRunActivityHandler
    public final void run(ActivityHandler activityHandler) {
        // Selector 0 picks the first call; every other value, negative ones included, falls
        // through to the second.
        switch (this.index) {
            case 0:
                ActivityHandler.z(this.key, this.value, activityHandler);
                return;
            default:
                ActivityHandler.t(this.key, this.value, activityHandler);
                return;
        }
    }
}
