/*
 * Extension helpers for Android views, windows and fragments: showing and hiding the soft
 * keyboard, hiding or showing system bars according to API level, status bar colouring, click
 * wiring, dialog display and the store link. onPreDrawFlow and onLayoutChangeFlow wrap layout
 * callbacks in callback flows whose bodies are OnPreDrawFlowLambda and OnLayoutChangeFlowLambda.
 * Clicks set through setClickAction or setClickCallbacks go through DebouncedClickListener.
 */
package com.raltevo.all.language.translate.camera.voice.extension;

import android.net.Uri;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.Context;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.DebouncedClickListener;
import unnamed.Logger;
import unnamed.LoggerHolder;
import unnamed.DeferredAction2;

public abstract class ViewUtils {
    /**
     * The callback runs on each repeat of the animation, not when it starts or ends.
     */
    public static void setAnimationListener(LottieAnimationView view, Function0 callback) {
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                callback.invoke();
            }
        });
    }

    /**
     * Shows the keyboard only once the view's window has focus. If the window already has focus
     * the request is posted at once; otherwise a window-focus listener waits for focus and then
     * does the same.
     */
    public static final void focusAndShowKeyboard(View view) {
        view.requestFocus();
        if (view.hasWindowFocus()) {
            if (view.isFocused()) {
                // Posting defers the request until after the current message, when focus has
                // settled; it is skipped if requestFocus did not take.
                view.post(() -> showKeyboard(view));
            }
        } else {
            view.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    if (hasFocus) {
                        // The listener removes itself on the first gain of focus, so the keyboard
                        // is requested at most once per call.
                        view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                        if (view.isFocused()) view.post(() -> showKeyboard(view));
                    }
                }
            });
        }
    }

    private static void showKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
    }

    /**
     * Uses the view's window token, so the view should be attached for the hide to reach its
     * window.
     */
    public static final void hideKeyboard(View view) {
        Object systemService = view.getContext().getSystemService("input_method");
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static final void clearFocusAndHideKeyboard(View view) {
        view.clearFocus();
        hideKeyboard(view);
    }

    public static final void hideNavigationBar(FragmentActivity activity) {
        // API 30 and up uses the window's insets controller, and nothing happens when that
        // controller is null; older versions set decor view flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsBehavior(2);
                insetsController.hide(WindowInsets.Type.navigationBars());
                return;
            }
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(12290);
    }

    /**
     * conflate keeps only the newest value when the collector is slower than the pre-draw
     * callbacks.
     */
    public static final Flow onPreDrawFlow(ConstraintLayout constraintLayout) {
        constraintLayout.getClass();
        return FlowKt.conflate(FlowKt.callbackFlow(new OnPreDrawFlowLambda(constraintLayout, null)));
    }

    /**
     * getClass() throws on a null view before any listener is set.
     */
    public static void setClickAction(View view, Function1<View, Unit> callback) {
        view.getClass();
        view.setOnClickListener(new DebouncedClickListener(callback));
    }

    public static final Flow onLayoutChangeFlow(ConstraintLayout constraintLayout) {
        constraintLayout.getClass();
        return FlowKt.callbackFlow(new OnLayoutChangeFlowLambda(constraintLayout, null));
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
     * On each click the first function must return a Boolean: true runs the second function and
     * false runs the third.
     */
    public static final void setClickCallbacks(View view, Function0 function0, Function0 function02, Function0 function03) {
        view.getClass();
        setClickAction(view, v -> {
            if (((Boolean) function0.invoke()).booleanValue()) {
                function02.invoke();
            } else {
                function03.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Does nothing when the fragment has no activity or the activity has no window.
     */
    public static final void setStatusBarColor(BaseFragment baseFragment, Integer num) {
        FragmentActivity activity = baseFragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // A null colour resource falls back to R.color.color_status_bar.
                int color = activity.getColor(num != null ? num.intValue() : R.color.color_status_bar);
                // Below API 34 the colour is set directly; from API 34 the colour, window and
                // activity go to DeferredAction2, which runs on the next global layout.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    window.setStatusBarColor(color);
                } else {
                    View decorView = window.getDecorView();
                    decorView.getClass();
                    DeferredAction2 action = new DeferredAction2(window, activity, color);
                    decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself before the action runs, so the action
                            // fires on one layout pass only.
                            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            action.invoke();
                        }
                    });
                }
            }
        }
    }

    public static final void showDialog(DialogFragment dialogFragment, FragmentManager fragmentManager, String str) {
        fragmentManager.getClass();
        // commitAllowingStateLoss does not throw when the manager has already saved its state, so
        // the dialog can be added late at the cost of not being restored.
        fragmentManager.beginTransaction().add(dialogFragment, str).commitAllowingStateLoss();
    }

    public static void showSystemUi(FragmentActivity activity) {
        // API 30 and up shows the navigation bars through the window's controller, then sets an
        // appearance flag through the decor view's controller. Each step is skipped when its
        // controller is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsBehavior(2);
                insetsController.show(WindowInsets.Type.navigationBars());
            }
            WindowInsetsController windowInsetsController = activity.getWindow().getDecorView().getWindowInsetsController();
            if (windowInsetsController != null) {
                //noinspection WrongConstant
                windowInsetsController.setSystemBarsAppearance(8, 8);
                return;
            }
            return;
        }
        // Only older API levels reach here: a debug line is logged, then the visibility flags are
        // set on the decor view.
        Logger crashlyticsLogger = LoggerHolder.logger;
        crashlyticsLogger.setTag("showSystemUI");
        crashlyticsLogger.debug("showSystemUI 213131 ");
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        decorView.setSystemUiVisibility(9984);
    }

    /** Opens this app's page in the store app, or on the store's web page without one. */
    public static void openAppInStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets the store activity start even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the store link: the store's web page opens instead.
            unnamed.AndroidUiUtils.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        }
    }
}
