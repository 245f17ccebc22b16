/*
 * Tells the screen that asked for a full-screen ad when that ad shows, closes or fails to show.
 * Each callback casts target to the type its kind expects and does that screen's follow-up work.
 * It then reports the show or close to TranslateScreenHelper, passing the hosting activity. The
 * two fragment kinds need getActivity() for that report, so a fragment that has left its activity
 * sends none; the activity kind always reports. Dismiss and show failure both end with the same
 * closed report, so the helper sees a close whether or not the ad ever appeared.
 */
package unnamed;

import android.content.Context;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService;
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity;
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateFragment;

/**
 * Routes full-screen ad callbacks by kind: 0 drives a PreviewFileFragment, 1 a
 * QuickTranslateFragment, and any other value a WatchRewardActivity. The target must match that
 * type, or the cast throws ClassCastException. (The WatchRewardActivity kind is built as
 * AdCallbackAdapter; kinds 0 and 1 wait here.)
 */
public final class AdCallbackAdapterRest implements AdShowCallback {
    /**
     * Final and read by every callback, so one adapter serves the one screen type chosen at
     * construction for its whole life.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each callback, not at construction, so a target of the wrong
     * type fails only when the first ad event arrives.
     */
    public final Object target;

    public AdCallbackAdapterRest(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * After the ad closes, the file screen starts its translation and the quick-translate screen
     * counts a usage, each only while the fragment is still added. The reward screen counts a
     * usage through callback kind 2. Each branch then reports the close.
     */
    @Override
    public final void onAdsDismiss() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                PreviewFileFragment previewFileFragment = (PreviewFileFragment) target;
                // Skipped when the fragment was removed while the ad was on screen; the close
                // report below still runs if an activity is attached.
                if (previewFileFragment.isAdded()) {
                    previewFileFragment.getFileTranslateViewModel().translate();
                }
                // getActivity() returns null once the fragment is detached, and then no close
                // report is sent at all.
                androidx.fragment.app.p activity = previewFileFragment.getActivity();
                if (activity != null) {
                    TranslateFloatingHolderService.Companion.getClass();
                    TranslateScreenHelper.onFullScreenAdClosed(activity);
                    return;
                }
                return;
            case 1:
                QuickTranslateFragment quickTranslateFragment = (QuickTranslateFragment) target;
                if (quickTranslateFragment.isAdded()) {
                    quickTranslateFragment.getViewModel().increaseTimesUsage();
                }
                androidx.fragment.app.p activity2 = quickTranslateFragment.getActivity();
                if (activity2 != null) {
                    TranslateFloatingHolderService.Companion.getClass();
                    TranslateScreenHelper.onFullScreenAdClosed(activity2);
                    return;
                }
                return;
            default:
                // No null check is needed here, since the activity is its own host: the usage
                // count and the close report always run for this kind.
                WatchRewardActivity watchRewardActivity = (WatchRewardActivity) target;
                watchRewardActivity.increaseTimesUsage(new WatchRewardCallback(watchRewardActivity, 2));
                TranslateFloatingHolderService.Companion.getClass();
                TranslateScreenHelper.onFullScreenAdClosed(watchRewardActivity);
                return;
        }
    }

    /**
     * Only reports the show, with no screen-specific work; a fragment without an activity skips
     * even that.
     */
    @Override
    public final void onAdsShowed() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                PreviewFileFragment previewFileFragment = (PreviewFileFragment) target;
                androidx.fragment.app.p activity = previewFileFragment.getActivity();
                if (activity != null) {
                    TranslateFloatingHolderService.Companion.getClass();
                    TranslateScreenHelper.onFullScreenAdShowed(activity);
                    return;
                }
                return;
            case 1:
                QuickTranslateFragment quickTranslateFragment = (QuickTranslateFragment) target;
                androidx.fragment.app.p activity2 = quickTranslateFragment.getActivity();
                if (activity2 != null) {
                    TranslateFloatingHolderService.Companion.getClass();
                    TranslateScreenHelper.onFullScreenAdShowed(activity2);
                    return;
                }
                return;
            default:
                TranslateFloatingHolderService.Companion.getClass();
                TranslateScreenHelper.onFullScreenAdShowed((WatchRewardActivity) target);
                return;
        }
    }

    /**
     * For the fragment kinds, a failed show tells the user by toast that no ad is available and
     * then reports a close, so the helper ends in the same state as after a dismiss. The reward
     * kind shows no toast and instead counts a usage with callback kind 3.
     */
    @Override
    public final void onAdsShowFail(IKAdError iKAdError) {
        switch (this.kind) {
            case 0:
                PreviewFileFragment previewFileFragment = (PreviewFileFragment) this.target;
                // Unlike the getActivity() check below, requireContext() throws
                // IllegalStateException when the fragment is detached, so a failure that arrives
                // after detachment stops here, before the toast.
                Context context = previewFileFragment.requireContext();
                String string = previewFileFragment.getString(R.string.text_no_ads_toShow);
                ContextKt.showToast(context, string);
                androidx.fragment.app.p activity = previewFileFragment.getActivity();
                if (activity != null) {
                    TranslateFloatingHolderService.Companion.getClass();
                    TranslateScreenHelper.onFullScreenAdClosed(activity);
                    return;
                }
                return;
            case 1:
                QuickTranslateFragment quickTranslateFragment = (QuickTranslateFragment) this.target;
                Context context2 = quickTranslateFragment.requireContext();
                String string2 = quickTranslateFragment.getString(R.string.text_no_ads_toShow);
                ContextKt.showToast(context2, string2);
                androidx.fragment.app.p activity2 = quickTranslateFragment.getActivity();
                if (activity2 != null) {
                    TranslateFloatingHolderService.Companion.getClass();
                    TranslateScreenHelper.onFullScreenAdClosed(activity2);
                    return;
                }
                return;
            default:
                WatchRewardActivity watchRewardActivity = (WatchRewardActivity) this.target;
                watchRewardActivity.increaseTimesUsage(new WatchRewardCallback(watchRewardActivity, 3));
                TranslateFloatingHolderService.Companion.getClass();
                TranslateScreenHelper.onFullScreenAdClosed(watchRewardActivity);
                return;
        }
    }

    /**
     * Left empty: none of the three screens acts on the rewarded event.
     */
    @Override
    public final void onAdsRewarded() {
    }
}
