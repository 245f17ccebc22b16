/*
 * Decides whether the calling code runs in the app's main process by finding the current process
 * name and comparing it with the processName in the application's ApplicationInfo. On API 28 and
 * later the name comes from ProcessNameProvider. Earlier versions first try
 * ActivityThread.currentProcessName through reflection, and if that yields no String they search
 * the running app processes for this pid.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {

    public static final String TAG = WorkLog.tag("ProcessUtils");

    public static final boolean isMainProcess(Context context, Configuration2 configuration) {
        // getClass() acts as a null check here, so a null context or configuration throws
        // NullPointerException before any lookup.
        context.getClass();
        configuration.getClass();
        String processName;
        // If every lookup fails, processName stays null, and the result is then false unless the
        // application's processName is null too.
        resolved:
        {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = ProcessNameProvider.INSTANCE.currentProcessName();
            } else {
                processName = null;
                try {
                    // The class is loaded without running its static initializers, through
                    // ClassLoaderAnchor's loader. A missing class or method, an access failure or
                    // an error thrown by the invoked method is caught below, and the code falls
                    // through to the pid search.
                    Method declaredMethod = Class.forName(
                                    "android.app.ActivityThread", false,
                                    ClassLoaderAnchor.class.getClassLoader()
                            )
                            .getDeclaredMethod("currentProcessName", new Class[0]);
                    declaredMethod.setAccessible(true);
                    Object invoke = declaredMethod.invoke(null, new Object[0]);
                    // A null or non-String result also falls through to the pid search.
                    if (invoke != null && (invoke instanceof String)) {
                        processName = (String) invoke;
                        // the name from ActivityThread wins over the pid lookup below
                        break resolved;
                    }
                } catch (Throwable th) {
                    // The message is logged only when WorkLog's minLevel is at most 3, the value
                    // of Log.DEBUG.
                    if (WorkLog.get().minLevel <= 3) {
                        Log.d(TAG, "Unable to check ActivityThread for processName", th);
                    }
                }

                int myPid = android.os.Process.myPid();
                // "activity" is the ActivityManager service name, and the getClass() call that
                // follows throws if the service is absent.
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                        ((ActivityManager) systemService).getRunningAppProcesses();
                // getRunningAppProcesses can return null, and in that case the name stays
                // unresolved.
                if (runningAppProcesses != null) {
                    Iterator it = runningAppProcesses.iterator();
                    Object match;
                    // Linear search for the first entry whose pid equals this process's pid. match
                    // ends as null when no entry has that pid.
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        if (((ActivityManager.RunningAppProcessInfo) match).pid == myPid) {
                            break;
                        }
                    }
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) match;
                    if (!(runningAppProcessInfo == null)) {
                        processName = runningAppProcessInfo.processName;
                    }
                }
            }
        }
        // Example: a secondary process is usually named with a ':' suffix after the application's
        // processName, so the strings differ and the result is false.
        return Intrinsics.areEqual(processName, context.getApplicationInfo().processName);
    }

}
