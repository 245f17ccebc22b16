/*
 * Shows the plain interstitial screen. It follows the same create sequence as the H5 screen, but
 * reads no screen key, and its countdown job gets only the timer text and the activity. On destroy
 * it always releases the lazily built manager. The dismissal report, the clearing of the static
 * callback and the timer cancel depend on skipDismissOnDestroy.
 */
package com.dortalor.android.sdk.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleKt;

import com.dortalor.sdk.ik_sdk.adui.InterAdActivityBackCallback;
import com.dortalor.sdk.ik_sdk.adui.InterAdActivityBackCallbackCopy;
import com.dortalor.sdk.ik_sdk.adui.LoadingCountDownTimer;
import com.dortalor.sdk.ik_sdk.adui.InterAdCountdownJob;
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.InterAdManager;
import unnamed.SwitchBackInvokedCallback;
import unnamed.SwitchClickListener;
import unnamed.SwitchFunction0;

public final class IkmInterAdActivity extends AppCompatActivity {

    /**
     * Set only from outside this class. When true, onDestroy still releases the manager but skips
     * the dismiss callback, leaves the static callback in place and does not cancel the timer.
     */
    public boolean skipDismissOnDestroy;

    public LoadingCountDownTimer countDownTimer;
    /**
     * Shared by every instance; onDestroy clears it unless skipDismissOnDestroy is set.
     */
    public static AdEventCallback adCallback;

    public final Lazy interAdManager = LazyKt.lazy(new SwitchFunction0(this, 19));

    /**
     * Never cleared in this class. While true, onBackPressed does not finish the screen itself.
     */
    public boolean backBlocked = true;


    /**
     * The registered dispatcher callbacks run inside super.onBackPressed(), and finish() follows
     * only when back is unblocked.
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

        // On API 33 and above, a platform back callback at priority 0 is added beside the
        // dispatcher callback. Below that, only the dispatcher callback is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new SwitchBackInvokedCallback(this, 2));
            getOnBackPressedDispatcher().addCallback(this, new InterAdActivityBackCallback(this));
        } else {
            getOnBackPressedDispatcher().addCallback(this, new InterAdActivityBackCallbackCopy(this));
        }

        AdEventCallback adEventCallback = adCallback;
        if (adEventCallback != null) {
            adEventCallback.onAdShowed(0);
        }

        TextView textView = (TextView) findViewById(R.id.interAd_timeAdText);

        View closeContainer = findViewById(R.id.interAd_closeContainer);
        if (closeContainer != null) {
            closeContainer.setOnClickListener(new SwitchClickListener(this, 9));
        }

        // Unlike the H5 screen, this launch passes the main dispatcher as it is, with no screen
        // key or timer image. The lifecycle scope cancels the job on destroy.
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        kotlinx.coroutines.BuildersKt.launch(LifecycleKt.getCoroutineScope(getLifecycle()),
                mainDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(
                        new InterAdCountdownJob(textView, this, null), null));
    }

    /**
     * The getValue() call creates the manager if it was never used, so release() always has an
     * instance.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((InterAdManager) this.interAdManager.getValue()).release();

        // With the default false, this block reports the dismissal once and clears the static
        // callback, so a later show must set it again.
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
