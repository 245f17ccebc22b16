/*
 * Of the seven activity lifecycle hooks, only creation does anything: each newly created activity
 * is passed to AppLocaleHelper.updateResourcesLocale. The other six hooks are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Applies the app locale to each activity as it is created. */
public final class ActivityLocaleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { AppLocaleHelper.updateResourcesLocale(activity); }
    /**
     * An activity that is recreated, for example after a configuration change, goes through
     * onActivityCreated again, so no later hook reapplies the locale.
     */
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
