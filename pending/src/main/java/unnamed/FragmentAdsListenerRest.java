package unnamed;

import android.content.Context;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment;

/**
 * One listener serves four fragment types, and kind picks which one. The fragment passed in must
 * match kind, or the casts throw ClassCastException. The rest of the R8-merged listener: the
 * camera kind (0); the home (1, 2 NewHome7) and real-time voice (any other) kinds are in the build
 * as FragmentAdsListener.
 */
public final class FragmentAdsListenerRest implements RewardedAdShowListener {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentAdsListenerRest(BaseFragment fragment, int kind) {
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
            case 0: {
                CameraPreviewFragment fragment = (CameraPreviewFragment) baseFragment;
                // The flag is set only by onAdsRewarded, so the reward is handed out when the ad
                // closes, not when it is earned. The flag is cleared before navigating, so a
                // repeated dismiss does not count or navigate again.
                if (fragment.isAdsRewarded) {
                    fragment.getViewModel().increaseNumberTranslateCamera();
                    fragment.isAdsRewarded = false;
                    fragment.moveToTranslateCamera();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdsRewarded() {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        // This method only records the reward, and onAdsDismiss acts on it. The default kind
        // ignores rewards.
        switch (kind) {
            case 0:
                ((CameraPreviewFragment) baseFragment).isAdsRewarded = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        // Every kind shows the same toast. requireContext throws if the fragment has already been
        // detached.
        switch (kind) {
            case 0:
                androidx.fragment.app.Fragment host = (CameraPreviewFragment) baseFragment;
                Context context = host.requireContext();
                String string = host.getString(R.string.text_no_ads_toShow);
                AndroidUiUtils.showToast(context, string);
                return;

            default:
                return;
        }
    }

}
