/*
 * Gates log output on the level held in AdapterRegistry and, when allowed, emits it from a
 * coroutine on the IO dispatcher. Each public entry point picks a priority, a suffix and a level
 * test, then calls writeLog or dispatchLog; both return before touching the message supplier when
 * the test fails. writeLog first captures the caller's file, method and line on the calling
 * thread, because the coroutine runs on another thread whose stack would not show the caller.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import com.google.gson.Gson;
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;


public final class SdkLog {

    /**
     * Every log coroutine is launched with this job in its context, so cancelling it stops all
     * pending log work along with logScope.
     */
    public static final CompletableJob logJob = JobKt.Job(null);
    public static final CoroutineScope logScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(logJob));
    public static final Gson gson = new Gson();

    public static void logSdk(String tag, Function0 log) {
        tag.getClass();
        log.getClass();

        // Logging passes only when currentLevel equals lvSdk or lvAm exactly; any other value,
        // including null, drops the message.
        boolean isLevelRelease = kotlin.jvm.internal.Intrinsics.areEqual(AdapterRegistry.currentLevel, "lvSdk")
                || kotlin.jvm.internal.Intrinsics.areEqual(AdapterRegistry.currentLevel, "lvAm");

        writeLog(3, "_sdk", tag, isLevelRelease, log);
    }

    public static void logDebug(String tag, Function0 log) {
        tag.getClass();
        log.getClass();
        // The same test is repeated for the isLevelRelease argument, so past this return writeLog
        // normally proceeds.
        if (!AdapterRegistry.isLevelTrackingActive()) {
            return;
        }
        writeLog(3, "_d", tag, AdapterRegistry.isLevelTrackingActive(), log);
    }

    public static void logTracking(int type, Function0 log) {
        log.getClass();

        // Tracking logs accept one more level, lvTracking, than logSdk does, and go through
        // dispatchLog, which records no caller location.
        boolean isLevelRelease = kotlin.jvm.internal.Intrinsics.areEqual(AdapterRegistry.currentLevel, "lvTracking")
                || kotlin.jvm.internal.Intrinsics.areEqual(AdapterRegistry.currentLevel, "lvSdk")
                || kotlin.jvm.internal.Intrinsics.areEqual(AdapterRegistry.currentLevel, "lvAm");

        dispatchLog(type, "_tracking", "TrackingLog", isLevelRelease, log);
    }

    public static void logError(String tag, Function0 log) {
        tag.getClass();
        log.getClass();
        if (!AdapterRegistry.isLevelTrackingActive()) {
            return;
        }
        writeLog(6, "_e", tag, AdapterRegistry.isLevelTrackingActive(), log);
    }

    public static void dispatchLog(int priority, String methodName, String tag, boolean isLevelRelease, Function0 log) {
        if (!isLevelRelease)
            return;

        kotlinx.coroutines.BuildersKt.launch(logScope, logJob, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorLogCoroutine(priority, methodName, tag, log));
    }

    public static void writeLog(int priority, String level, String tag, boolean isLevelRelease, Function0 log) {
        if (!isLevelRelease)
            return;

        // Frame 0 is writeLog itself and frame 1 its direct caller; for logSdk called from a
        // method m, frame 2 is m and frame 4 is two calls above m.
        StackTraceElement[] hostStackTraceElement = new Throwable().getStackTrace();

        hostStackTraceElement.getClass();
        // Prefer the deepest available caller frame
        StackTraceElement someStackTraceElement = kotlin.collections.ArraysKt.getOrNull(hostStackTraceElement, 4);
        if (someStackTraceElement == null) {
            someStackTraceElement = kotlin.collections.ArraysKt.getOrNull(hostStackTraceElement, 3);
            if (someStackTraceElement == null) {
                someStackTraceElement = kotlin.collections.ArraysKt.getOrNull(hostStackTraceElement, 2);
                if (someStackTraceElement == null)
                    someStackTraceElement = kotlin.collections.ArraysKt.getOrNull(hostStackTraceElement, 1);
            }
        }

        String fileName = someStackTraceElement != null ? someStackTraceElement.getFileName() : null;
        String fileName2 = fileName == null ? "" : fileName;

        String methodName = someStackTraceElement != null ? someStackTraceElement.getMethodName() : null;
        String methodName2 = methodName == null ? "" : methodName;

        int lineNumber = someStackTraceElement != null ? someStackTraceElement.getLineNumber() : 0;
        String lineNumber2 = String.valueOf(lineNumber);

        // Passing logJob as context makes each log coroutine its child; the supplier is handed
        // over still unevaluated.
        kotlinx.coroutines.BuildersKt.launch(logScope, logJob, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogEmitCoroutine(methodName2, lineNumber2, priority, level, tag, fileName2, log));
    }

    /**
     * Example: level _sdk, tag handleFunc and message load:ok give "[_sdk:handleFunc] load:ok".
     */
    public static String formatMessage(String level, String tag, String message) {
        return new StringBuilder("[").append(level).append(":").append(tag).append("] ").append(message).toString();
    }

}
