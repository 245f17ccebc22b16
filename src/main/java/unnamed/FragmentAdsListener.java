/*
 * Routes rewarded-ad callbacks to the fragment that showed the ad. For the two home kinds,
 * onAdsRewarded only sets the fragment's isAdsRewarded flag, and onAdsDismiss later consumes it by
 * clearing it and unlocking the feature, so the unlock runs after the ad closes and only if a
 * reward came first. The real-time kind ignores the reward and calls handleButtonStartClick on
 * dismiss. A show failure posts the same no-ads toast for all three kinds handled here.
 */
package unnamed;

import android.content.Context;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome7Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment;

/**
 * One listener serves four fragment types, and kind picks which one. The fragment passed in must
 * match kind, or the casts throw ClassCastException. Split out of the R8-merged listener: the home
 * screens' kinds (1 HomeFragment2, 2 NewHome7) and the real-time voice kind (any other) are here;
 * the camera kind (0) waits in FragmentAdsListenerRest.
 */
public final class FragmentAdsListener implements RewardedAdShowListener {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentAdsListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void doNothing() {
    }

    @Override
    public final void onAdsDismiss() {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) baseFragment;
                // The flag is cleared before unlocking, so a second dismiss without a new reward
                // does nothing, and a dismiss with no reward leaves the feature locked.
                if (fragment.isAdsRewarded) {
                    fragment.isAdsRewarded = false;
                    fragment.handleUnlockFeature();
                }
                return;
            }
            case 2: {
                NewHome7Fragment fragment = (NewHome7Fragment) baseFragment;
                if (fragment.isAdsRewarded) {
                    fragment.isAdsRewarded = false;
                    fragment.handleUnlockFeature();
                }
                return;
            }
            default: {
                TranslateRealTimeFragment fragment = (TranslateRealTimeFragment) baseFragment;
                // The dismiss can arrive after the fragment has left its activity; isAdded skips
                // the handleButtonStartClick call in that case.
                if (fragment.isAdded()) {
                    fragment.handleButtonStartClick(true);
                }
            }
        }
    }

    @Override
    public final void onAdsRewarded() {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 1:
                ((HomeFragment2) baseFragment).isAdsRewarded = true;
                return;
            case 2:
                ((NewHome7Fragment) baseFragment).isAdsRewarded = true;
                return;
            // The real-time kind keeps no reward state, because its dismiss handler runs whether
            // or not a reward was granted.
            default:
                return;
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 1:
                androidx.fragment.app.Fragment host2 = (HomeFragment2) baseFragment;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the failure arrives.
                Context context2 = host2.requireContext();
                AndroidUiUtils.showToast(context2, host2.getString(R.string.text_no_ads_toShow));
                return;
            case 2:
                androidx.fragment.app.Fragment host3 = (NewHome7Fragment) baseFragment;
                Context context3 = host3.requireContext();
                AndroidUiUtils.showToast(context3, host3.getString(R.string.text_no_ads_toShow));
                return;
            default:
                androidx.fragment.app.Fragment host4 = (TranslateRealTimeFragment) baseFragment;
                Context context4 = host4.requireContext();
                AndroidUiUtils.showToast(context4, host4.getString(R.string.text_no_ads_toShow));
                return;
        }
    }

}
