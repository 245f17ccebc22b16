package com.dortalor.android.sdk.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.activity.b;

import com.dortalor.sdk.ik_sdk.adui.InterAdActivityBackCallback;
import com.dortalor.sdk.ik_sdk.adui.InterAdActivityBackCallbackCopy;
import com.dortalor.sdk.ik_sdk.adui.InterAdCountDownTimer;
import com.dortalor.sdk.ik_sdk.adui.InterAdCountdownJob;
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineDispatcherRunner;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.a;

import unnamed.CoroutineContexts;
import unnamed.InterAdManager;
import unnamed.JobFactory;
import unnamed.LazyValue;
import unnamed.MainDispatchers;
import unnamed.SwitchBackInvokedCallback;
import unnamed.SwitchClickListener;
import unnamed.SwitchFunction0;
import unnamed.mi;

/**
 * Interstitial page with a countdown. Unlike the H5 page, onDestroy can be told to skip its
 * dismiss handling.
 */
public final class IkmInterAdActivity extends mi {

    /**
     * When true, onDestroy skips both the dismiss report and the timer cancel, and adCallback
     * stays set.
     */
    public boolean skipDismissOnDestroy;

    public InterAdCountDownTimer countDownTimer;
    public static AdEventCallback adCallback;

    public final LazyValue interAdManager = a.b(new SwitchFunction0(this, 19));

    /**
     * While true, onBackPressed never calls finish() itself.
     */
    public boolean backBlocked = true;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (!this.backBlocked) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        b.a(this);
        setContentView(R.layout.ikml_inter_activity);

        // From API 33, back gestures are registered at priority 0 on the OnBackInvokedDispatcher.
        // Older releases only get the OnBackPressedDispatcher callback.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new SwitchBackInvokedCallback(this, 2));
            getOnBackPressedDispatcher().addCallback(this, new InterAdActivityBackCallback(this));
        } else {
            getOnBackPressedDispatcher().addCallback(this, new InterAdActivityBackCallbackCopy(this));
        }

        AdEventCallback adEventCallback = adCallback;
        // Reported before any view lookup, so the callback fires even when the views below are
        // missing.
        if (adEventCallback != null) {
            adEventCallback.onAdShowed(0);
        }

        TextView textView = (TextView) findViewById(R.id.interAd_timeAdText);

        View closeContainer = findViewById(R.id.interAd_closeContainer);
        if (closeContainer != null) {
            closeContainer.setOnClickListener(new SwitchClickListener(this, 9));
        }

        kotlinx.coroutines.android.a mainDispatcher = MainDispatchers.main;
        kotlinx.coroutines.a.m(androidx.lifecycle.a.b(getLifecycle()),
                CoroutineContexts.plus(JobFactory.newJob(), mainDispatcher), new AdCoroutineDispatcherRunner(
                        new InterAdCountdownJob(textView, this, null), null), 2);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((InterAdManager) this.interAdManager.getValue()).release();

        // The callback is cleared only on this path; a skipped destroy leaves it for the next
        // owner.
        if (!this.skipDismissOnDestroy) {
            AdEventCallback adEventCallback = adCallback;
            if (adEventCallback != null) {
                adEventCallback.onAdDismiss();
            }
            adCallback = null;

            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
