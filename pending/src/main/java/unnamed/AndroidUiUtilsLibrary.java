/*
 * Static helpers for Android UI and platform work: combining, tinting and converting drawables,
 * reading window bounds and navigation-bar height, adjusting decor, outline, accessibility and
 * editor settings, cancelling notifications and formatting language names. Most methods work only
 * on their arguments and on system services. awaitCameraProvider is different: it reads and
 * updates the process-wide CameraInitState held by CameraProviderSingleton. Several helpers branch
 * on Build.VERSION.SDK_INT, using a newer API where one exists and an older path otherwise.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import com.google.common.util.concurrent.ListenableFuture;
import com.raltevo.all.language.translate.camera.voice.MainActivity;
import com.raltevo.all.language.translate.camera.voice.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AndroidUiUtilsLibrary {
    /**
     * Cancels only when a notification with this id is among the app's currently active ones. The
     * first match ends the loop, cancel(id) is called without a tag, and with no match nothing
     * happens.
     */
    public static final void cancelNotification(MainActivity context, int id) {
        Object systemService = context.getSystemService("notification");
        // Calling getClass() on the service is a null check: it throws NullPointerException before
        // the cast rather than later.
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        activeNotifications.getClass();
        for (StatusBarNotification notification : activeNotifications) {
            if (notification.getId() == id) {
                notificationManager.cancel(id);
                return;
            }
        }
    }

    /**
     * Stacks overlay on drawable as layer 1 of a LayerDrawable, and returns the other argument
     * unchanged if either one is null. A size of -1 means the overlay's intrinsic size; if that is
     * also -1, as for drawables with no intrinsic size, the base drawable's size is used instead.
     */
    public static Drawable overlayDrawable(Drawable drawable, Drawable overlay, int overlayWidth, int overlayHeight) {
        if (drawable == null) {
            return overlay;
        }
        if (overlay == null) {
            return drawable;
        }
        int intrinsicWidth = overlayWidth == -1 ? overlay.getIntrinsicWidth() : overlayWidth;
        if (intrinsicWidth == -1) {
            intrinsicWidth = drawable.getIntrinsicWidth();
        }
        int intrinsicHeight = overlayHeight == -1 ? overlay.getIntrinsicHeight() : overlayHeight;
        if (intrinsicHeight == -1) {
            intrinsicHeight = drawable.getIntrinsicHeight();
        }
        // If the overlay would be larger than the base in either direction, it is shrunk to fit
        // and keeps its aspect ratio. Example: base 100x50 and overlay 80x80 give f = 1.0, which
        // is below the base ratio of 2.0, so the height becomes 50 and the width 1.0 * 50 = 50.
        if (intrinsicWidth > drawable.getIntrinsicWidth() || intrinsicHeight > drawable.getIntrinsicHeight()) {
            float f = (float) intrinsicWidth / intrinsicHeight;
            if (f < (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()) {
                intrinsicHeight = drawable.getIntrinsicHeight();
                intrinsicWidth = (int) (f * intrinsicHeight);
            } else {
                intrinsicWidth = drawable.getIntrinsicWidth();
                intrinsicHeight = (int) (intrinsicWidth / f);
            }
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, overlay});
        layerDrawable.setLayerSize(1, intrinsicWidth, intrinsicHeight);
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }

    public static Context attributionContext(Context context, String tag) {
        return context.createAttributionContext(tag);
    }

    /**
     * Returns null for a null drawable. A non-null tintList makes the drawable mutable first, so
     * tint-mode changes do not leak into other drawables sharing its constant state. The mode is
     * set only when it is non-null.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tintList, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (tintList != null) {
            drawable = drawable.mutate();
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        return drawable;
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    /**
     * getCurrentWindowMetrics is an API 30 call, so callers must be running on API 30 or later.
     */
    public static Rect getWindowBounds(Activity activity) {
        Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    /**
     * Suspends the caller until the camera provider future resolves. The waiter is resumed by a
     * runnable that runs on the context's main executor, and the waiter's result is returned.
     */
    public static final Object awaitCameraProvider(Context context, SuspendCallback continuation) {
        CancellableWaiter waiter = new CancellableWaiter(AppGlobals.intercepted(continuation));
        CameraInitState state = CameraProviderSingleton.instance.state;
        ListenableFuture initFuture;
        // Starts initialization at most once. Under state.lock an existing initFuture is reused.
        // Otherwise a new chain is built on state.pendingFuture and stored in state.initFuture
        // before the lock is released, so a concurrent caller finds it and does not start a second
        // one.
        synchronized (state.lock) {
            initFuture = (ChainedListenableFuture) state.initFuture;
            if (initFuture == null) {
                androidx.camera.core.b cameraX = new androidx.camera.core.b(context, null);
                ChainedListenableFuture chain = ChainedListenableFuture.from((ListenableFuture) state.pendingFuture);
                BoundTask task = new BoundTask(cameraX, 25);
                ChainedListenableFuture started = FutureHelpers.transform(chain, new ChainFunction(task, 22), ExecutorSource.get());
                state.initFuture = started;
                CameraInitCallback callback = new CameraInitCallback(9, state, cameraX, context, false);
                TaskExecutor listenerExecutor = ExecutorSource.get();
                started.addListener(new FutureListener(0, started, callback), listenerExecutor);
                initFuture = FutureHelpers.wrap(started);
            }
        }
        ProviderAction action = new ProviderAction(17);
        ActionWrapper wrapper = new ActionWrapper(action);
        TaskExecutor transformExecutor = ExecutorSource.get();
        // Every call, whether or not it started initialization, maps the shared initFuture through
        // ProviderAction on an ExecutorSource executor and gets its own providerFuture.
        ChainedListenableFuture providerFuture = FutureHelpers.transform(initFuture, new MappingFunction(wrapper, 20), transformExecutor);
        ResumeRunnable resume = new ResumeRunnable(waiter, 9, providerFuture, false);
        Executor mainExecutor = ContextExecutors.mainExecutor(context);
        mainExecutor.getClass();
        providerFuture.addListener(resume, mainExecutor);
        Object a = waiter.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return a;
    }

    /**
     * Returns states with 16842912 present. The scan runs left to right, and the first entry that
     * equals either that value or 0 decides the result. Example: [5, 0, 7] gives the copy [5,
     * 16842912, 7], and [5, 7] gives [5, 7, 16842912]. If the value is met first, the same array
     * is returned without copying, and the input is never modified.
     */
    public static int[] withCheckedState(int[] states) {
        for (int i = 0; i < states.length; i++) {
            int state = states[i];
            if (state == 16842912) {
                return states;
            }
            if (state == 0) {
                int[] updated = (int[]) states.clone();
                updated[i] = 16842912;
                return updated;
            }
        }
        int[] copyOf = Arrays.copyOf(states, states.length + 1);
        copyOf[states.length] = 16842912;
        return copyOf;
    }

    /**
     * A ColorDrawable becomes a one-colour list. A ColorStateListDrawable gives its own list, but
     * only on API 29 or later. Any other drawable, or null, gives null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT < 29 || !(drawable instanceof ColorStateListDrawable)) {
            return null;
        }
        return ((ColorStateListDrawable) drawable).getColorStateList();
    }

    public static Rect getCurrentBounds(WindowManager windowManager) {
        return windowManager.getCurrentWindowMetrics().getBounds();
    }

    public static void checkExtensionVersion(int i) {
        SdkExtensions.getExtensionVersion(i);
    }

    /**
     * Builds name, then " (", then the localized language, then ")". The language is l0 applied to
     * languageCode split on "-", looked up through getLocalizedLanguage. All three arguments must
     * be non-null.
     */
    public static final String formatLanguageName(Context context, String languageCode, String name) {
        context.getClass();
        languageCode.getClass();
        name.getClass();
        return HashUtils.concat(name, " (", getLocalizedLanguage(context, (String) kotlin.collections.a.l0(TextUtils2.split(languageCode, new String[]{"-"}))), ")");
    }

    /**
     * On API 30 or later, the height is read from the navigation-bar insets of the current window
     * metrics. Below that, it is ScreenMetrics.getScreenHeight() minus the default display's
     * usable height, for example 2400 - 2280 = 120. If the app context has no window manager, the
     * usable height is taken as -1.
     */
    public static final int getNavigationBarHeight(Context context) {
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        WindowManager windowManager = (WindowManager) systemService;
        if (Build.VERSION.SDK_INT >= 30) {
            return InsetsHelper.heightOf(windowManager.getCurrentWindowMetrics().getWindowInsets().getInsets(WindowInsets.Type.navigationBars()));
        }

        int screenHeight = ScreenMetrics.getScreenHeight();
        WindowManager appWindowManager = (WindowManager) AppGlobals.getAppContext().getSystemService("window");
        int usableHeight;
        if (appWindowManager == null) {
            usableHeight = -1;
        } else {
            Point point = new Point();
            appWindowManager.getDefaultDisplay().getSize(point);
            usableHeight = point.y;
        }
        return screenHeight - usableHeight;
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static void setLayoutStable(Window window, boolean stable) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // Passing true clears bit 256 (-257 is its bitwise complement) and lets the decor fit
        // system windows. Passing false sets bit 256 and stops fitting. Example: flags 0x300
        // become 0x200 when stable is true.
        decorView.setSystemUiVisibility(stable ? systemUiVisibility & -257 : systemUiVisibility | 256);
        window.setDecorFitsSystemWindows(stable);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        // Start offset 0 marks the given text as beginning at position 0 of the editor's full
        // text.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }

    /**
     * API 30 and later accept any path. On API 29, setConvexPath is tried and any
     * IllegalArgumentException it throws is swallowed, leaving the outline as it was. Earlier
     * versions check isConvex() first and skip non-convex paths.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            outline.setPath(path);
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                outline.setConvexPath(path);
                return;
            } catch (IllegalArgumentException unused) {
                return;
            }
        }

        if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    public static void setStateDescriptionText(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }

}
