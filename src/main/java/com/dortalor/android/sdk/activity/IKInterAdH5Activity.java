/*
 * Shows an interstitial screen that runs a countdown. On create it reports the show to the static
 * callback and sets up back handling and a close click. It then reads the screen key from the
 * launching intent and starts a countdown job that gets the timer text, the timer image and that
 * key. On destroy it releases the lazily built manager, reports the dismissal, clears the static
 * callback and cancels any countdown timer that was assigned from outside this class.
 */
package com.dortalor.android.sdk.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleKt;

import com.dortalor.sdk.ik_sdk.adui.InterAdH5BackCallback;
import com.dortalor.sdk.ik_sdk.adui.InterAdH5BackCallbackCopy;
import com.dortalor.sdk.ik_sdk.adui.LoadingCountDownTimer;
import com.dortalor.sdk.ik_sdk.adui.InterAdH5CountdownJob;
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.InterAdManager;
import unnamed.SwitchBackInvokedCallback;
import unnamed.SwitchClickListener;
import unnamed.SwitchFunction0;

public final class IKInterAdH5Activity extends AppCompatActivity {

    public LoadingCountDownTimer countDownTimer;
    /**
     * Shared by every instance. The caller sets it before launch, and onDestroy sets it back to
     * null, so each later show needs it set again.
     */
    public static AdEventCallback adCallback;

    /**
     * Nothing in this class clears it. While it stays true, onBackPressed never finishes the
     * screen on its own.
     */
    public boolean backBlocked = true;

    public final Lazy interAdManager = LazyKt.lazy(new SwitchFunction0(this, 17));

    /**
     * The dispatcher's registered callbacks run inside super.onBackPressed(). finish() follows
     * only once backBlocked has been cleared from outside.
     */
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
        EdgeToEdge.enable(this);
        setContentView(R.layout.ikml_inter_activity);

        // On API 33 and above, a platform back callback is registered at priority 0 in addition to
        // the dispatcher callback. Older versions get only the dispatcher callback. The dispatcher
        // callbacks are bound to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new SwitchBackInvokedCallback(this, 1));
            getOnBackPressedDispatcher().addCallback(this, new InterAdH5BackCallback(this));
        } else {
            getOnBackPressedDispatcher().addCallback(this, new InterAdH5BackCallbackCopy(this));
        }

        // The static field is copied to a local once, so the null check and the call use the same
        // reference.
        AdEventCallback adEventCallback = adCallback;
        if (adEventCallback != null) {
            adEventCallback.onAdShowed(0);
        }

        TextView textView = (TextView) findViewById(R.id.interAd_timeAdText);

        View closeContainer = findViewById(R.id.interAd_closeContainer);
        if (closeContainer != null) {
            closeContainer.setOnClickListener(new SwitchClickListener(this, 7));
        }

        // Screen key passed by the caller; empty when missing.
        Intent intent = getIntent();
        String screenAdKey;
        // A null intent or a missing extra both give "", which is passed to the countdown job
        // unchanged.
        if (intent == null || (screenAdKey = intent.getStringExtra("screen_ad_key")) == null) {
            screenAdKey = "";
        }

        ImageView timeAdImage = (ImageView) findViewById(R.id.interAd_timeAdImage);

        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // The job runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleKt.getCoroutineScope(getLifecycle()), mainDispatcher.plus(mainDispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new AdCoroutineRunner(new InterAdH5CountdownJob(textView, this, screenAdKey, timeAdImage, null), null));
    }

    /**
     * Calling getValue() creates the manager if it was never used, so release() always has an
     * instance to act on.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((InterAdManager) this.interAdManager.getValue()).release();

        AdEventCallback adEventCallback = adCallback;
        if (adEventCallback != null) {
            adEventCallback.onAdDismiss();
        }
        adCallback = null;

        // Assigned outside this class, and null when no timer was ever set.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
