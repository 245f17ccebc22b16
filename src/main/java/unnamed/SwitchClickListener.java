/*
 * Dispatches a view click on caseIndex to close or leave one of several ad screens held in target,
 * whose class must match the cast in that case. Cases 7, 9, 11, 13 and 14 notify a static
 * AdEventCallback with onAdDismiss, set that field to null and finish the activity. Cases 7, 9 and
 * 13 do this only while backBlocked is false. Case 10 detaches an ad view from its parent
 * FrameLayout instead, and case 12 starts the app's launch activity. Any caseIndex other than 7
 * and 9 to 14 does nothing.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.activity.IkmInterAdH5View;
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity;
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;
import com.dortalor.android.sdk.activity.IkmOpenAdActivity;
import com.dortalor.android.sdk.activity.IkmOpenBackUpAdActivity;
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback;

import kotlin.Result;

/**
 * The SDK ad screens' role of the fused click listener (its other roles are SwitchClickListenerRest).
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; with target's runtime class it decides the branch on every click.
     */
    public final int caseIndex;
    public final Object target;

    public SwitchClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrameLayout frameLayout;
        switch (this.caseIndex) {
            case 7:
                IKInterAdH5Activity iKInterAdH5Activity = (IKInterAdH5Activity) this.target;
                // While backBlocked is true, the click is ignored entirely: no callback and the
                // activity stays open.
                if (!iKInterAdH5Activity.backBlocked) {
                    AdEventCallback adEventCallback = IKInterAdH5Activity.adCallback;
                    if (adEventCallback != null) {
                        adEventCallback.onAdDismiss();
                    }
                    // The callback is a static field shared by every instance of the activity
                    // class. Clearing it after the call means a later click finds null and does
                    // not notify again.
                    IKInterAdH5Activity.adCallback = null;
                    iKInterAdH5Activity.finish();
                    return;
                }
                return;
            case 9:
                IkmInterAdActivity activity = (IkmInterAdActivity) this.target;
                if (!activity.backBlocked) {
                    AdEventCallback adEventCallback2 = IkmInterAdActivity.adCallback;
                    if (adEventCallback2 != null) {
                        adEventCallback2.onAdDismiss();
                    }
                    IkmInterAdActivity.adCallback = null;
                    activity.finish();
                    return;
                }
                return;
            case 10:
                IkmInterAdH5View inerAdH5View = (IkmInterAdH5View) this.target;
                // This callback comes from the view instance and is not cleared here.
                AdEventCallback adEventCallback3 = inerAdH5View.getAdEventCallback();
                if (adEventCallback3 != null) {
                    adEventCallback3.onAdDismiss();
                }
                // The view's timer is cancelled so it stops ticking once the view is removed.
                CountDownTimer countDownTimer = inerAdH5View.getH5Client();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                try {
                    ViewParent parent = inerAdH5View.getParent();
                    // Only a FrameLayout parent is handled; any other parent, or none, leaves the
                    // view attached.
                    frameLayout = parent instanceof FrameLayout ? (FrameLayout) parent : null;
                    if (frameLayout != null) {
                        frameLayout.removeView(inerAdH5View);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    new Result.Failure(th);
                    return;
                }
            case 11:
                IkmInterBackUpAdActivity activity2 = (IkmInterBackUpAdActivity) this.target;
                // Unlike cases 7, 9 and 13, there is no backBlocked check, so this always
                // dismisses.
                AdEventCallback adEventCallback4 = IkmInterBackUpAdActivity.adCallback;
                if (adEventCallback4 != null) {
                    adEventCallback4.onAdDismiss();
                }
                IkmInterBackUpAdActivity.adCallback = null;
                activity2.finish();
                return;
            case 12:
                IkmLoadingAdActivity activity3 = (IkmLoadingAdActivity) this.target;
                PackageManager packageManager = activity3.getPackageManager();
                // A missing PackageManager, or a package with no launch activity, leaves the
                // intent null.
                Intent launchIntentForPackage = packageManager != null ? packageManager.getLaunchIntentForPackage(activity3.getPackageName()) : null;
                if (launchIntentForPackage != null) {
                    // NEW_TASK lets the start run from this context in a new task; CLEAR_TOP
                    // removes activities above an existing instance of the launch activity.
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                activity3.startActivity(launchIntentForPackage);
                return;
            case 13:
                IkmOpenAdActivity activity4 = (IkmOpenAdActivity) this.target;
                if (!activity4.backBlocked) {
                    // This class names its static callback adListener; it is handled the same way
                    // as adCallback elsewhere.
                    AdEventCallback adEventCallback5 = IkmOpenAdActivity.adListener;
                    if (adEventCallback5 != null) {
                        adEventCallback5.onAdDismiss();
                    }
                    IkmOpenAdActivity.adListener = null;
                    activity4.finish();
                }
                return;
            case 14:
                IkmOpenBackUpAdActivity activity5 = (IkmOpenBackUpAdActivity) this.target;
                // No backBlocked check here either.
                AdEventCallback adEventCallback6 = IkmOpenBackUpAdActivity.adListener;
                if (adEventCallback6 != null) {
                    adEventCallback6.onAdDismiss();
                }
                IkmOpenBackUpAdActivity.adListener = null;
                // Last branch; control simply leaves the switch.
                activity5.finish();
        }
    }
}
