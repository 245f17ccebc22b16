/*
 * Base class that implements every Application.ActivityLifecycleCallbacks method with a body that
 * only calls getClass() on its arguments. Subclasses can override just the callbacks they need and
 * keep the rest as non-null checks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * An adapter for {@link android.app.Application.ActivityLifecycleCallbacks} with default methods
 * implementations.
 */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // getClass() throws NullPointerException on a null argument, so each default callback
        // checks that the activity is non-null and does nothing else.
        activity.getClass();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        // Here both the activity and the outState bundle must be non-null, or the callback throws.
        outState.getClass();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
