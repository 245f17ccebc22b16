package com.raltevo.all.language.translate.camera.voice.extension;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.p;
import androidx.fragment.app.u;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;

import kotlin.jvm.functions.Function0;

import unnamed.ViewCallback;
import unnamed.Flow;
import unnamed.DebouncedClickListener;
import unnamed.LazyValueSupplier;
import unnamed.CrashlyticsLogger;
import unnamed.ViewActionDispatcher;
import unnamed.LoggerHolder;
import unnamed.DeferredAction2;
import unnamed.ViewRunnable;
import unnamed.WindowFocusListener;
import unnamed.AnimationListener;
import unnamed.LayoutListener;
import unnamed.Collector;

public abstract class ViewUtils {
    /**
     * Each call adds another listener, and earlier listeners stay attached.
     */
    public static void setAnimationListener(LottieAnimationView view, Function0 callback) {
        LazyValueSupplier lazyValueSupplier = new LazyValueSupplier(5);
        LazyValueSupplier lazyValueSupplier2 = new LazyValueSupplier(5);
        LazyValueSupplier lazyValueSupplier3 = new LazyValueSupplier(5);
        view.h.b.addListener(new AnimationListener(lazyValueSupplier, lazyValueSupplier2, lazyValueSupplier3, callback));
    }

    public static final void focusAndShowKeyboard(View view) {
        view.requestFocus();
        // The work is posted only when the window already has focus and the focus request
        // succeeded. Otherwise it waits for window focus through a listener.
        if (view.hasWindowFocus()) {
            if (view.isFocused()) {
                view.post(new ViewRunnable(view, 2));
            }
        } else {
            view.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(view));
        }
    }

    public static final void hideKeyboard(View view) {
        // "input_method" is the input method service name, and flags 0 hides the keyboard
        // unconditionally.
        Object systemService = view.getContext().getSystemService("input_method");
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static final void clearFocusAndHideKeyboard(View view) {
        view.clearFocus();
        hideKeyboard(view);
    }

    public static final void hideNavigationBar(p activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            // When the window has no insets controller on API 30 and above, nothing is hidden,
            // because the legacy flags are not used as a fallback.
            if (insetsController != null) {
                insetsController.setSystemBarsBehavior(2);
                insetsController.hide(WindowInsets.Type.navigationBars());
                return;
            }
            return;
        }
        // Below API 30 the deprecated system UI visibility flags are used instead.
        activity.getWindow().getDecorView().setSystemUiVisibility(12290);
    }

    public static final Collector onPreDrawFlow(ConstraintLayout constraintLayout) {
        constraintLayout.getClass();
        return kotlinx.coroutines.flow.d.i(new Flow(kotlinx.coroutines.flow.d.d(new ViewExtKt$onPreDrawFlow$1(constraintLayout, null)), constraintLayout, 11));
    }

    /**
     * setOnClickListener replaces any existing click listener with the debounced one.
     */
    public static void setClickAction(View view, ViewCallback callback) {
        view.getClass();
        view.setOnClickListener(new DebouncedClickListener(callback));
    }

    public static final kotlinx.coroutines.flow.b onLayoutChangeFlow(ConstraintLayout constraintLayout) {
        constraintLayout.getClass();
        return kotlinx.coroutines.flow.d.d(new ViewExtKt$onLayoutChangeFlow$1(constraintLayout, null));
    }

    public static final void setBackgroundTint(View view, int i) {
        view.getClass();
        view.setBackgroundTintList(ColorStateList.valueOf(view.getContext().getColor(i)));
    }

    public static final void setTextColorRes(AppCompatTextView appCompatTextView, int i) {
        appCompatTextView.getClass();
        appCompatTextView.setTextColor(appCompatTextView.getContext().getColor(i));
    }

    /**
     * Goes through setClickAction, so these callbacks are debounced too.
     */
    public static final void setClickCallbacks(View view, Function0 function0, Function0 function02, Function0 function03) {
        view.getClass();
        setClickAction(view, new ViewActionDispatcher(function0, 5, function02, function03));
    }

    /**
     * num is a color resource id, and null selects the default status bar color. The call does
     * nothing if the fragment has no activity or the activity has no window.
     */
    public static final void setStatusBarColor(BaseFragment baseFragment, Integer num) {
        p activity = baseFragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                int color = activity.getColor(num != null ? num.intValue() : R.color.color_status_bar);
                // On API 34 and above the color is applied from a global-layout listener on the
                // decor view instead of directly.
                if (Build.VERSION.SDK_INT < 34) {
                    window.setStatusBarColor(color);
                } else {
                    View decorView = window.getDecorView();
                    decorView.getClass();
                    decorView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(decorView, 2, new DeferredAction2(window, activity, color)));
                }
            }
        }
    }

    public static final void showDialog(DialogFragment dialogFragment, u fragmentManager, String str) {
        fragmentManager.getClass();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
        transaction.c(0, dialogFragment, str, 1);
        transaction.e(true);
    }

    public static void showSystemUi(p activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsBehavior(2);
                insetsController.show(WindowInsets.Type.navigationBars());
            }
            // This controller comes from the decor view and may be null independently of the
            // window's controller above.
            WindowInsetsController windowInsetsController = activity.getWindow().getDecorView().getWindowInsetsController();
            if (windowInsetsController != null) {
                //noinspection WrongConstant
                windowInsetsController.setSystemBarsAppearance(8, 8);
                return;
            }
            return;
        }
        // Below API 30 the call logs and then falls back to the deprecated visibility flags.
        CrashlyticsLogger crashlyticsLogger = LoggerHolder.logger;
        crashlyticsLogger.setTag("showSystemUI");
        crashlyticsLogger.debug("showSystemUI 213131 ");
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        decorView.setSystemUiVisibility(9984);
    }
}
