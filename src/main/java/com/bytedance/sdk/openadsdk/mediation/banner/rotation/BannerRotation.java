/*
 * Shows a banner inside a container view and, when the slot config gives a rotation interval,
 * keeps replacing it with a freshly loaded ad. A countdown on a work-looper handler fires
 * RotateTask, which posts RotateRunnable to the main thread. RotateRunnable either swaps in an
 * already loaded nextAd or starts loading a new one, and LoadListener swaps that one in when it
 * loads. After each swap, a task posted 250 ms later destroys the old currentAd, promotes nextAd
 * and restarts the countdown. Attach, detach and visibility changes of the container start and
 * stop the countdown, and destroy stops it for good.
 */
package com.bytedance.sdk.openadsdk.mediation.banner.rotation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.AdSlotConfig;
import com.bytedance.sdk.openadsdk.mediation.banner.EventRequest;
import com.bytedance.sdk.openadsdk.mediation.render.RenderListener;

import java.util.HashMap;
import java.util.Map;

public class BannerRotation {

    private final Context context;

    private final String slotId;

    private com.bytedance.sdk.openadsdk.mediation.api.core.slot.AdSlot adSlot;
    private AdSlotConfig adSlotConfig;

    private com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerEventListener adEventListener;
    private com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerAdListener adListener;

    private BannerAd currentAd;
    private BannerAd nextAd;

    private final Handler workHandler;
    private final Handler mainHandler;

    /**
     * 0 turns rotation off: the attach and visibility callbacks skip scheduling and RotateRunnable
     * returns at once.
     */
    private int rotationInterval = 0; // ms

    private int loadState = -1;  // -1：空闲状态；0：正在加载下一条广告；1：加载失败；2：加载成功

    private com.bytedance.sdk.openadsdk.mediation.banner.view.BannerContainerView bannerView;

    private void cancelRotation() {
        this.workHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Clearing the work handler first leaves at most one rotateTask pending, so repeated attach,
     * visibility or load events restart the countdown instead of stacking timers.
     */
    private void scheduleRotation() {
        this.workHandler.removeCallbacksAndMessages(null);
        this.workHandler.postDelayed(this.rotateTask, this.rotationInterval);
    }

    /**
     * Starts the countdown when the container enters a window and stops it when the container
     * leaves.
     */
    private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            if (BannerRotation.this.rotationInterval == 0) {
                return;
            }
            scheduleRotation();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            cancelRotation();
        }
    };

    /**
     * Every BannerAd gets this internal listener. It forwards to whatever adEventListener is set
     * when the event fires, and a dismiss also cancels the pending rotation.
     */
    private final com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerEventListener adStateListener = new com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerEventListener() {
        @Override
        public void onAdShowed() {
            if (BannerRotation.this.adEventListener != null) {
                BannerRotation.this.adEventListener.onAdShowed();
            }
        }

        @Override
        public void onAdClicked() {
            if (BannerRotation.this.adEventListener != null) {
                BannerRotation.this.adEventListener.onAdClicked();
            }
        }

        @Override
        public void onAdDismissed() {
            cancelRotation();
            if (BannerRotation.this.adEventListener != null) {
                BannerRotation.this.adEventListener.onAdDismissed();
            }
        }

        @Override
        public void onAdShowFailed(@NonNull PAGMErrorModel errorModel) {
            if (BannerRotation.this.adEventListener != null) {
                BannerRotation.this.adEventListener.onAdShowFailed(errorModel);
            }
        }

        @Override
        public void onAdReturnRevenue(HashMap<String, String> extra) {
            if (BannerRotation.this.adEventListener != null) {
                BannerRotation.this.adEventListener.onAdReturnRevenue(extra);
            }
        }
    };

    private final Runnable rotateTask = new RotateTask(this);

    public BannerRotation(@Nullable final Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
        // currentAd is created even without a Context; the container and its listeners exist only
        // for a non-null context, so the code below null-checks bannerView.
        this.currentAd = new BannerAd(context, slotId);
        if (context != null) {
            this.bannerView = new com.bytedance.sdk.openadsdk.mediation.banner.view.BannerContainerView(context);
            this.bannerView.addOnAttachStateChangeListener(this.attachStateListener);
            this.bannerView.setVisibilityChangeListener(new com.bytedance.sdk.openadsdk.mediation.banner.view.BannerContainerView.VisibilityChangeListener() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    if (visible) {
                        if (BannerRotation.this.rotationInterval == 0) {
                            return;
                        }
                        scheduleRotation();
                    } else {
                        cancelRotation();
                    }
                }
            });
        }
        // Timer ticks run on the work looper, and all view changes go through mainHandler.
        this.workHandler = new Handler(com.bytedance.sdk.openadsdk.mediation.base.util.ThreadUtils.getWorkLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        com.bytedance.sdk.openadsdk.mediation.banner.setting.ConfigManager configManager = EventRequest.getConfigManager();
        if (configManager != null) {
            com.bytedance.sdk.openadsdk.mediation.banner.model.SlotConfig bannerConfig = configManager.getSlotConfig(slotId);
            if (bannerConfig != null) {
                int interval = bannerConfig.getRotationInterval();
                if (interval > 0) {
                    // Clamped to 10 s to 5 min: for example, 5000 becomes 10000, 600000 becomes
                    // 300000 and 30000 stays. A non-positive value or a missing config leaves 0,
                    // so the banner never rotates.
                    this.rotationInterval = Math.min(Math.max(interval, 10 * 1000), 5 * 60 * 1000);
                    com.bytedance.sdk.openadsdk.mediation.base.util.Logger.i("PAGMediationSDK", "--- == ------ banner Rotation time:" + this.rotationInterval);
                } else {
                    com.bytedance.sdk.openadsdk.mediation.base.util.Logger.i("PAGMediationSDK", "---==-----banner Carousel time delivery is not available 10*1000 ～ 300*1000 range: " + interval + ", prohibit banner rotation ");
                }
            }

        }

    }

    public void loadAd(
            AdSlotConfig adSlotConfig,
            com.bytedance.sdk.openadsdk.mediation.api.core.slot.AdSlot adSlot,
            com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerLoadListener adListener) {
        // Kept so that each rotation can load its next ad with the same slot settings.
        this.adSlotConfig = adSlotConfig;
        this.adSlot = adSlot;
        this.currentAd.loadAd(adSlotConfig, adSlot, adListener);
    }

    public void setEventListener(com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerEventListener eventListener) {
        this.adEventListener = eventListener;
        if (this.currentAd != null) {
            // The ad gets the internal adStateListener rather than eventListener, so its events
            // pass through the rotation first.
            this.currentAd.setEventListener(this.adStateListener);
        }
    }

    public void setVisibility(boolean visible) {
        if (this.currentAd != null) {
            this.currentAd.setVisibility(visible);
        }
    }

    public void destroy() {
        // Setting the interval to 0 makes any RotateRunnable that still runs return, and it stops
        // the attach and visibility callbacks from rescheduling. Clearing mainHandler drops
        // pending view swaps and promotions.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.rotationInterval = 0;
        this.cancelRotation();
        if (this.bannerView != null) {
            this.bannerView.removeOnAttachStateChangeListener(this.attachStateListener);
        }
        if (this.currentAd != null) {
            this.currentAd.destroy();
        }
        if (this.nextAd != null) {
            this.nextAd.destroy();
        }
    }

    @Nullable
    public View getAdView() {
        if (this.currentAd != null) {
            this.currentAd.setRenderListener((RenderListener) null);
            View adView = this.currentAd.getAdView();
            if (adView != null && this.bannerView != null) {
                // The container holds only the current ad view. An existing parent must release
                // adView first, because Android lets a view have only one parent.
                this.bannerView.removeAllViews();
                ViewParent v = adView.getParent();
                if (v != null && v instanceof ViewGroup) {
                    ((ViewGroup) v).removeView(adView);
                }
                this.bannerView.addView(adView);
                // Callers get the container rather than the ad view, so later rotations can swap
                // content in place; the method returns null without a Context or an ad view.
                return this.bannerView;
            }
        }
        return null;
    }

    /**
     * This getter and the ones below delegate to currentAd, so after a promotion they describe the
     * newly shown ad.
     */
    public boolean isAdReady() {
        if (this.currentAd != null) {
            return this.currentAd.isReady();
        }
        return false;
    }

    public Map<String, Object> getExtraInfo() {
        if (this.currentAd != null) {
            return this.currentAd.getExtraInfo();
        }
        return new HashMap<String, Object>();
    }

    public String getRequestId() {
        if (this.currentAd != null) {
            return this.currentAd.getRequestId();
        }
        return null;
    }

    public AdInfo getAdInfo() {
        if (this.currentAd != null) {
            return this.currentAd.getAdInfo();
        }
        return null;
    }

    public AdInfo getMaterialInfo() {
        if (this.currentAd != null) {
            return this.currentAd.getMaterialInfo();
        }
        return null;
    }

    // 定时触发后切到主线程执行轮播。
    private class RotateTask implements Runnable {

        final BannerRotation rotation;

        public RotateTask(BannerRotation rotation) {
            this.rotation = rotation;
        }

        @Override
        public void run() {
            // Hops from the work looper to the main thread, where the views are touched.
            mainHandler.post(new RotateRunnable(this));
        }

    }

    // 展示已加载好的下一条广告，否则开始加载下一条。
    private class RotateRunnable implements Runnable {

        final RotateTask task;

        public RotateRunnable(RotateTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            if (task.rotation.rotationInterval == 0) {
                return;
            }
            // A hidden container skips this tick without rescheduling; the attach or visibility
            // callbacks restart the timer when it shows again.
            if (task.rotation.bannerView != null
                    && ((task.rotation.bannerView.getWindowVisibility() != View.VISIBLE) || !task.rotation.bannerView.isShown())) {
                return;
            }
            boolean needRotateNext = true;
            // A preloaded ad (state 2) that has a view is shown now: switchView swaps it in, the
            // state returns to idle, and 250 ms later ShowNextTask destroys the old ad and
            // promotes this one. A loaded ad without a view is destroyed and replaced below.
            if (task.rotation.nextAd != null && task.rotation.loadState == 2) {
                View adView = task.rotation.nextAd.getAdView();
                if (adView != null) {
                    needRotateNext = false;
                    task.rotation.loadState = -1;
                    if (task.rotation.bannerView != null) {
                        task.rotation.bannerView.switchView(adView);
                    }
                    mainHandler.postDelayed(new ShowNextTask(this), 250);
                } else if (task.rotation.nextAd != null) {
                    task.rotation.nextAd.destroy();
                }
            }
            if (needRotateNext) {
                // A nextAd that is still loading or has failed is dropped before a new one
                // replaces it. The currentAd check matters because after a promotion nextAd and
                // currentAd are the same object.
                if (task.rotation.nextAd != null && task.rotation.nextAd != task.rotation.currentAd
                        && (task.rotation.loadState == 0 || task.rotation.loadState == 1)) {
                    task.rotation.nextAd.destroy();
                }
                task.rotation.loadState = 0;
                task.rotation.nextAd = new BannerAd(BannerRotation.this.context, BannerRotation.this.slotId);
                task.rotation.nextAd.setEventListener(task.rotation.adStateListener);
                task.rotation.nextAd.setAdListener(task.rotation.adListener);
                // No timer is set here; the LoadListener callbacks reschedule.
                task.rotation.nextAd.loadAd(task.rotation.adSlotConfig, task.rotation.adSlot, new LoadListener(this));
            }
        }
    }

    private class ShowNextTask implements Runnable {

        final RotateRunnable runnable;

        public ShowNextTask(RotateRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // Runs 250 ms after the swap, so the outgoing ad stays alive while the container
            // switches. Promoting nextAd leaves both fields on the same ad, and the countdown
            // restarts from this point.
            if (runnable.task.rotation.currentAd != null) {
                runnable.task.rotation.currentAd.destroy();
            }
            runnable.task.rotation.currentAd = runnable.task.rotation.nextAd;
            runnable.task.rotation.scheduleRotation();

        }

    }

    private class LoadListener implements com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerLoadListener {

        final RotateRunnable runnable;

        public LoadListener(RotateRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onAdLoadFailed(@NonNull AdError adError) {
            // The failed state lets the next tick destroy this ad and load another one; the timer
            // restarts only while the container is visible.
            runnable.task.rotation.loadState = 1;
            if (runnable.task.rotation.bannerView == null) {
                return;
            }
            if ((runnable.task.rotation.bannerView.getWindowVisibility() != View.VISIBLE) || !runnable.task.rotation.bannerView.isShown()) {
                return;
            }
            runnable.task.rotation.scheduleRotation();
        }



        @Override
        public void onAdLoaded() {
            // If the container is missing or hidden, the state stays 2, and once a tick runs again
            // it shows this ad from RotateRunnable's first branch.
            runnable.task.rotation.loadState = 2;
            if (runnable.task.rotation.bannerView == null) {
                return;
            }
            if ((runnable.task.rotation.bannerView.getWindowVisibility() != View.VISIBLE) || !runnable.task.rotation.bannerView.isShown()) {
                return;
            }

            // While the container is visible, the ad is swapped in at once and promoted 250 ms
            // later. An ad without a view is dropped and the code waits one more interval. In both
            // cases the state goes back to idle.
            View adView = runnable.task.rotation.nextAd.getAdView();
            if (adView != null) {
                if (runnable.task.rotation.bannerView != null) {
                    runnable.task.rotation.bannerView.switchView(adView);
                }
                mainHandler.postDelayed(new ShowNextDelayTask(this), 250);
            } else {
                if (runnable.task.rotation.nextAd != null) {
                    runnable.task.rotation.nextAd.destroy();
                }
                runnable.task.rotation.scheduleRotation();
            }

            runnable.task.rotation.loadState = -1;

        }

    }

    private class ShowNextDelayTask implements Runnable {

        final LoadListener listener;

        public ShowNextDelayTask(LoadListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Same promotion as ShowNextTask, for ads shown straight from onAdLoaded.
            if (listener.runnable.task.rotation.currentAd != null) {
                listener.runnable.task.rotation.currentAd.destroy();
            }
            listener.runnable.task.rotation.currentAd = listener.runnable.task.rotation.nextAd;
            listener.runnable.task.rotation.scheduleRotation();

        }

    }

}
